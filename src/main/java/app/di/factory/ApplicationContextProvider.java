/*
 * Resolves the application-wide Context on each get(): it asks applicationProvider for the
 * application object and returns that object's getApplicationContext(), so consumers get a context
 * that is not tied to an activity.
 */
package app.di.factory;

import android.app.Application;
import android.content.Context;

import com.beldemex.docademic.DocApplication;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationContextProvider implements Provider {

    public final AppModule module;
    public final Provider<DocApplication> applicationProvider;

    public ApplicationContextProvider(AppModule module, Provider<DocApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        Application application = (DocApplication) applicationProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        // The context is checked before it is returned, so a null result throws here instead of
        // reaching the code that asked for it.
        Context applicationContext = application.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        return applicationContext;
    }
}
