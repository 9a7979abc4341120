/*
 * Looks up the device's Android ID each time get() runs, through the content resolver of the
 * application that applicationProvider supplies; nothing is cached between calls.
 */
package app.di.factory;

import android.app.Application;
import android.provider.Settings;

import com.beldemex.docademic.DocApplication;

import java.util.Objects;

import javax.inject.Provider;

public final class AndroidIdProvider implements Provider {

    public final AppModule module;
    public final Provider<DocApplication> applicationProvider;

    public AndroidIdProvider(AppModule module, Provider<DocApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        Application application = (DocApplication) applicationProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "app");
        // Reads the "android_id" secure setting; the check after it throws if the platform returns
        // null, so callers never receive a null ID.
        String string = Settings.Secure.getString(application.getContentResolver(), "android_id");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "Settings.Secure.getStrin\u2026ttings.Secure.ANDROID_ID)");
        return string;
    }
}
