/*
 * Each get() creates a new ActivityModule bound to the held launcher-activity subcomponent;
 * instances are not shared.
 */
package app.di.factory;

import javax.inject.Provider;

public class LauncherActivityModuleProvider implements Provider<Object> {
    public final AppComponentImpl.LauncherActivitySubcomponent module;

    public LauncherActivityModuleProvider(AppComponentImpl.LauncherActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ActivityModule();
    }
}
