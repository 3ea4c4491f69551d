/*
 * Runs the script against a Settings rooted at an android folder inside a fresh temporary
 * directory, then checks which projects it includes and where they live. runOn also checks the
 * value run returns and collects the root project's children, keyed by path, into an
 * insertion-ordered map. One test checks the full module list and its order. The other clears the
 * script's Groovy call-site cache and runs an anonymous subclass, and expects the same result each
 * time.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.gradle.api.initialization.ProjectDescriptor;
import org.gradle.api.internal.SettingsInternal;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsScriptTest {
    /**
     * JUnit gives each test a new empty directory, so each test resolves paths against its own
     * root.
     */
    @TempDir
    File dir;

    private Map<String, File> runOn(capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148 script) {
        SettingsInternal settings = RunSettings.createSettings(new File(dir, "android"));
        // run returns a relative File, so this literal matches it whatever the temporary directory
        // is.
        assertEquals(new File("../node_modules/@capacitor/splash-screen/android"), RunSettings.run(script, settings));
        Map<String, File> modules = new LinkedHashMap<>();
        for (ProjectDescriptor child : settings.getRootProject().getChildren()) {
            modules.put(child.getPath(), child.getProjectDir());
        }
        return modules;
    }

    @Test
    void includesEachModuleAtItsFolderUnderNodeModules() {
        Map<String, File> expected = new LinkedHashMap<>();
        File nodeModules = new File(dir, "node_modules");
        // The expected folders sit in dir/node_modules, beside android, so the script's paths must
        // come out resolved from the android folder. Only capacitor-android points at a capacitor
        // subfolder rather than android.
        expected.put(":capacitor-android", new File(nodeModules, "@capacitor/android/capacitor"));
        expected.put(":capacitor-mlkit-barcode-scanning", new File(nodeModules, "@capacitor-mlkit/barcode-scanning/android"));
        expected.put(":capacitor-app", new File(nodeModules, "@capacitor/app/android"));
        expected.put(":capacitor-filesystem", new File(nodeModules, "@capacitor/filesystem/android"));
        expected.put(":capacitor-network", new File(nodeModules, "@capacitor/network/android"));
        expected.put(":capacitor-preferences", new File(nodeModules, "@capacitor/preferences/android"));
        expected.put(":capacitor-splash-screen", new File(nodeModules, "@capacitor/splash-screen/android"));
        Map<String, File> modules = runOn(new capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148());
        // Compared as lists, so the script's order counts too.
        assertEquals(new ArrayList<>(expected.entrySet()), new ArrayList<>(modules.entrySet()));
    }

    @Test
    void runsTheSameAfterTheCacheIsClearedAndInASubclass() throws Exception {
        capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148 script = new capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148();
        Map<String, File> expected = runOn(new capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148());
        // $callSiteArray is the static field in which a compiled Groovy class caches its call
        // sites. Setting it to null forces the next run to rebuild the cache, and assertNotNull
        // then confirms that it was rebuilt.
        Field cache = capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148.class.getDeclaredField("$callSiteArray");
        cache.setAccessible(true);
        cache.set(null, null);
        // script was created before the cache was cleared, so this run checks that an existing
        // instance rebuilds the cache and still includes the same projects.
        assertEquals(expected, runOn(script));
        assertNotNull(cache.get(null));

        // The anonymous subclass makes the runtime class differ from the declaring class, and the
        // script must still include the same projects.
        capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148 subclass = new capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148() {
        };
        assertEquals(expected, runOn(subclass));
        // Each instance must report the meta class of its own runtime class: the subclass for the
        // subclass, and the declared class for the base instance.
        assertEquals(subclass.getClass(), subclass.$getStaticMetaClass().getTheClass());
        assertEquals(capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148.class, script.$getStaticMetaClass().getTheClass());
    }
}
