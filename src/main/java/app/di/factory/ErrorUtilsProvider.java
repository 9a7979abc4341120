/*
 * Produces a new ResponseHandler on every get(), built from the context and the RetrofitHolder
 * that its two providers supply.
 */
package app.di.factory;

import android.content.Context;

import app.network.response.ResponseHandler;
import app.util.RetrofitHolder;

import java.util.Objects;

import javax.inject.Provider;

public final class ErrorUtilsProvider implements Provider {

    public final AppModule module;
    public final Provider<Context> contextProvider;
    public final Provider<RetrofitHolder> errorUtilsProvider;

    public ErrorUtilsProvider(AppModule module, Provider<Context> contextProvider, Provider<RetrofitHolder> errorUtilsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.errorUtilsProvider = errorUtilsProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        Context context = contextProvider.get();
        // The provider named errorUtilsProvider yields a RetrofitHolder, which becomes the
        // handler's second constructor argument.
        RetrofitHolder errorUtils = errorUtilsProvider.get();
        Objects.requireNonNull(module);
        // A null context or holder throws here, and the handler is not created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorUtils, "errorUtils");
        return new ResponseHandler(context, errorUtils);
    }
}
