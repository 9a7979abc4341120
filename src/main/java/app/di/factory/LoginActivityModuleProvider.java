/*
 * get() returns a new ActivityModule created as an inner instance of the held login-activity
 * subcomponent, one per call.
 */
package app.di.factory;

import javax.inject.Provider;

public class LoginActivityModuleProvider implements Provider<Object> {
    public final AppComponentImpl.LoginActivitySubcomponent module;

    public LoginActivityModuleProvider(AppComponentImpl.LoginActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ActivityModule();
    }
}
