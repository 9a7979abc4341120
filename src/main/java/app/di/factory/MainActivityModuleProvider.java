/*
 * A new ActivityModule, bound to the held main-activity subcomponent, is built on every get()
 * call.
 */
package app.di.factory;

import javax.inject.Provider;

public class MainActivityModuleProvider implements Provider<Object> {
    public final AppComponentImpl.MainActivitySubcomponent module;

    public MainActivityModuleProvider(AppComponentImpl.MainActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ActivityModule();
    }
}
