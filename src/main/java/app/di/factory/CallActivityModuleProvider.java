/*
 * Each get() builds a new ActivityModule as an inner instance of the held call-activity
 * subcomponent; no instance is reused.
 */
package app.di.factory;

import javax.inject.Provider;

public class CallActivityModuleProvider implements Provider<Object> {
    public final AppComponentImpl.CallActivitySubcomponent module;

    public CallActivityModuleProvider(AppComponentImpl.CallActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ActivityModule();
    }
}
