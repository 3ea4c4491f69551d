/*
 * Registers seven Gradle subprojects named with a leading colon and sets each one's projectDir to
 * a File built from a relative path under ../node_modules. run() makes these dynamic calls through
 * a CallSite array whose 21 slots are named by $createCallSiteArray_1, three consecutive slots per
 * module: include, File constructor, project lookup. The array is built lazily and held in a
 * SoftReference, and both the constructor and run() fetch it through $getCallSiteArray, which
 * rebuilds and instruments it again after collection. Any failure in run() is rethrown unchecked.
 */
import java.io.File;
import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148 extends org.gradle.groovy.scripts.DefaultScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";
    private static final String contentHash = "4ed34fe1d457fc019ba7d8d68f4246fd";
    /**
     * Filled on the first $getStaticMetaClass call for this exact class and reused afterwards.
     */
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentHash;
    }

    public capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148() {
        super();
        // Fetching the call sites here builds them before run() needs them.
        capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148.$getCallSiteArray();
    }

    public Object run() {
        CallSite[] __siteArray = capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148.$getCallSiteArray();
        try {
            // The include must come before the project lookup in the next statement, since Gradle
            // settings resolve project(":capacitor-android") only for paths already included.
            __siteArray[0].callCurrent(this, ":capacitor-android");
            // Sets the projectDir property of the descriptor returned by slot 2 to the new File
            // from slot 1, so the module is read from the node_modules folder instead of a
            // directory named after the project path.
            ScriptBytecodeAdapter.setProperty(__siteArray[1].callConstructor(File.class, "../node_modules/@capacitor/android/capacitor"), null, __siteArray[2].callCurrent(this, ":capacitor-android"), "projectDir");
            __siteArray[3].callCurrent(this, ":capacitor-mlkit-barcode-scanning");
            ScriptBytecodeAdapter.setProperty(__siteArray[4].callConstructor(File.class, "../node_modules/@capacitor-mlkit/barcode-scanning/android"), null, __siteArray[5].callCurrent(this, ":capacitor-mlkit-barcode-scanning"), "projectDir");
            __siteArray[6].callCurrent(this, ":capacitor-app");
            ScriptBytecodeAdapter.setProperty(__siteArray[7].callConstructor(File.class, "../node_modules/@capacitor/app/android"), null, __siteArray[8].callCurrent(this, ":capacitor-app"), "projectDir");
            __siteArray[9].callCurrent(this, ":capacitor-filesystem");
            ScriptBytecodeAdapter.setProperty(__siteArray[10].callConstructor(File.class, "../node_modules/@capacitor/filesystem/android"), null, __siteArray[11].callCurrent(this, ":capacitor-filesystem"), "projectDir");
            __siteArray[12].callCurrent(this, ":capacitor-network");
            ScriptBytecodeAdapter.setProperty(__siteArray[13].callConstructor(File.class, "../node_modules/@capacitor/network/android"), null, __siteArray[14].callCurrent(this, ":capacitor-network"), "projectDir");
            __siteArray[15].callCurrent(this, ":capacitor-preferences");
            ScriptBytecodeAdapter.setProperty(__siteArray[16].callConstructor(File.class, "../node_modules/@capacitor/preferences/android"), null, __siteArray[17].callCurrent(this, ":capacitor-preferences"), "projectDir");
            __siteArray[18].callCurrent(this, ":capacitor-splash-screen");
            // The last File is kept in a local because the script returns it as its result.
            Object splashScreenDir = __siteArray[19].callConstructor(File.class, "../node_modules/@capacitor/splash-screen/android");
            ScriptBytecodeAdapter.setProperty(splashScreenDir, null, __siteArray[20].callCurrent(this, ":capacitor-splash-screen"), "projectDir");
            return splashScreenDir;
        } catch (Throwable t) {
            // The throw only satisfies the compiler, because throwAsUncheckedException raises the
            // exception itself.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected groovy.lang.MetaClass $getStaticMetaClass() {
        // Subclasses take the initMetaClass path, because the cached ClassInfo describes only this
        // class.
        if (this.getClass() != capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "include";
        names[1] = "<$constructor$>";
        names[2] = "project";
        names[3] = "include";
        names[4] = "<$constructor$>";
        names[5] = "project";
        names[6] = "include";
        names[7] = "<$constructor$>";
        names[8] = "project";
        names[9] = "include";
        names[10] = "<$constructor$>";
        names[11] = "project";
        names[12] = "include";
        names[13] = "<$constructor$>";
        names[14] = "project";
        names[15] = "include";
        names[16] = "<$constructor$>";
        names[17] = "project";
        names[18] = "include";
        names[19] = "<$constructor$>";
        names[20] = "project";
    }

    private static CallSiteArray $createCallSiteArray() {
        // 21 slots equal seven modules times three calls; adding a module means growing this size
        // and adding three names whose indices match those used in run().
        String[] names = new String[21];
        $createCallSiteArray_1(names);
        return new CallSiteArray(capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148.class, names);
    }

    // Call sites are cached softly and rebuilt once the reference has been cleared.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The cast and get() run only when a reference exists; a cleared reference yields null and
        // leads to a rebuild.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // Every rebuilt array passes through Gradle's Instrumented hook before it is cached.
        Instrumented.groovyCallSites(array);
        return array;
    }
}
