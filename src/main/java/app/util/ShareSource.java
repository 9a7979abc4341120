/*
 * Injected holder that bundles a Context and a StringResolver for share code such as
 * ShareBitmapTarget.
 */
package app.util;

import android.content.Context;

import javax.inject.Inject;

public final class ShareSource {
    public final Context context;
    public final StringResolver stringResolver;

    @Inject
    public ShareSource(Context context, StringResolver stringResolver) {
        this.context = context;
        this.stringResolver = stringResolver;
    }
}
