/*
 * Gives a settings script a Settings object to run against, outside a normal Gradle build.
 * createSettings makes a Settings rooted at the given directory. run attaches the script to it and
 * executes it, and main chains the two and prints each included project's path and folder.
 * createSettings has to come first, because run takes the script source and the services from the
 * Settings it returns.
 */
import java.io.File;

import org.gradle.api.initialization.ProjectDescriptor;
import org.gradle.api.internal.GradleInternal;
import org.gradle.api.internal.SettingsInternal;
import org.gradle.api.internal.initialization.ScriptHandlerFactory;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.internal.properties.GradleProperties;
import org.gradle.groovy.scripts.ScriptSource;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.initialization.SettingsFactory;
import org.gradle.internal.reflect.Instantiator;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.internal.service.ServiceRegistry;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does Gradle's part as host: builds a real Settings for a settings directory, then creates,
 * initialises and runs the compiled settings script on it, as Gradle's script runner does.
 */
public class RunSettings {
    public static SettingsInternal createSettings(File dir) {
        // ProjectBuilder gives a throwaway project whose Gradle instance supplies the services,
        // start parameter and class loader scope that SettingsFactory needs.
        ProjectInternal project = (ProjectInternal) ProjectBuilder.builder().build();
        GradleInternal gradle = project.getGradle();
        ServiceRegistry services = gradle.getServices();
        // The settings source is an empty text resource named settings, and run later passes it to
        // the script through getSettingsScript.
        ScriptSource source = new TextResourceScriptSource(new StringTextResource("settings", ""));
        return new SettingsFactory(services.get(Instantiator.class), services, services.get(ScriptHandlerFactory.class))
            .createSettings(gradle, dir, source, services.get(GradleProperties.class), gradle.getStartParameter(), gradle.getClassLoaderScope())
            .getSettings();
    }

    public static Object run(capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148 script, SettingsInternal settings) {
        // The steps go in Gradle's order: source first, then init with the Settings as target,
        // then run. The value run returns is the script's last evaluated expression.
        script.setScriptSource(settings.getSettingsScript());
        script.init(settings, settings.getServices());
        return script.run();
    }

    public static void main(String[] args) {
        // args[0] is the settings directory, made absolute against the working directory so that
        // project folders resolve from a fixed root.
        SettingsInternal settings = createSettings(new File(args[0]).getAbsoluteFile());
        System.out.println("run() returned " + run(new capacitor_settings_6hqjjrh40pvoe6g7ps9vjs148(), settings));
        for (ProjectDescriptor child : settings.getRootProject().getChildren()) {
            System.out.println(child.getPath() + " " + child.getProjectDir());
        }
    }
}
