/*
 * Every get() builds a new ActivityModule as an inner instance of the held update-activity
 * subcomponent.
 */
package app.di.factory;

import javax.inject.Provider;

public class UpdateActivityModuleProvider implements Provider<Object> {
    public final AppComponentImpl.UpdateActivitySubcomponent module;

    public UpdateActivityModuleProvider(AppComponentImpl.UpdateActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ActivityModule();
    }
}
