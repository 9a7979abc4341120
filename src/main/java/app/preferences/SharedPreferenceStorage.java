/*
 * Implements PreferenceStorage on a single SharedPreferences file, opened lazily from the
 * application context on first access. Each stored value has its own delegate object holding its
 * key and default. Every getter and setter forwards to that delegate together with the matching
 * entry of the static properties array. That array's order, from token timestamp to partners
 * message, must stay aligned with the indexes used in the accessors.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

import kotlin.LazyKt;

public final class SharedPreferenceStorage implements PreferenceStorage
{
    /**
     * Property references passed to the delegates. The delegates only null-check them, and the
     * keys they actually use come from their constructors.
     */
    public static final KProperty[] properties;
    public final Lazy<SharedPreferences> preferences;
    public final LongPreference tokenTimestamp;
    public final LongPreference refreshTokenTimestamp;
    public final BooleanPreference analyticsEnabled;
    public final StringPreference tokenFallback;
    public final BooleanPreference shouldShowPromoScreen;
    public final BooleanPreference shouldShowPartnersMessage;

    @Inject
    public SharedPreferenceStorage(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Shared by every delegate, so the file is opened only once, when a value is first read or
        // written.
        this.preferences = LazyKt.lazy(new Function0<SharedPreferences>() {
            @Override
            public SharedPreferences invoke() {
                // Mode 0 is MODE_PRIVATE, which limits the file to this app.
                return context.getApplicationContext().getSharedPreferences("doc_app", 0);
            }
        });
        // Both timestamps default to 0, so 0 means no value has been stored yet.
        this.tokenTimestamp = new LongPreference(this.preferences, "token_timestamp", 0L);
        this.refreshTokenTimestamp = new LongPreference(this.preferences, "refresh_token_timestamp", 0L);
        this.analyticsEnabled = new BooleanPreference(this.preferences, "analytics_enabled", false);
        // Defaults to an empty string, which AuthInterceptor treats as having no fallback token.
        this.tokenFallback = new StringPreference(this.preferences, "token_fallback", "");
        // The promo screen is shown until this is set to false, while the analytics and partners
        // flags start as false.
        this.shouldShowPromoScreen = new BooleanPreference(this.preferences, "should_show_promo_screen", true);
        this.shouldShowPartnersMessage = new BooleanPreference(this.preferences, "should_show_partners_message", false);
    }

    @Override
    public void setShouldShowPartnersMessage(final boolean b) {
        // Index 5 is the shouldShowPartnersMessage entry of the static array.
        this.shouldShowPartnersMessage.store(this, SharedPreferenceStorage.properties[5], b);
    }

    @Override
    public void setAnalyticsEnabled(final boolean b) {
        this.analyticsEnabled.store(this, SharedPreferenceStorage.properties[2], b);
    }

    @Override
    public void setRefreshTokenTimestamp(final long n) {
        this.refreshTokenTimestamp.store(this, SharedPreferenceStorage.properties[1], n);
    }

    @Override
    public boolean getShouldShowPromoScreen() {
        return this.shouldShowPromoScreen.getValue(this, SharedPreferenceStorage.properties[4]);
    }

    @Override
    public long getTokenTimestamp() {
        return this.tokenTimestamp.getValue(this, SharedPreferenceStorage.properties[0]);
    }

    @Override
    public void setShouldShowPromoScreen(final boolean b) {
        this.shouldShowPromoScreen.store(this, SharedPreferenceStorage.properties[4], b);
    }

    @Override
    public boolean getAnalyticsEnabled() {
        return this.analyticsEnabled.getValue(this, SharedPreferenceStorage.properties[2]);
    }

    @Override
    public void setTokenTimestamp(final long n) {
        this.tokenTimestamp.store(this, SharedPreferenceStorage.properties[0], n);
    }

    @Override
    public long getRefreshTokenTimestamp() {
        return this.refreshTokenTimestamp.getValue(this, SharedPreferenceStorage.properties[1]);
    }

    @Override
    public void setTokenFallback(final String s) {
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        // Goes through setValue instead of store, because StringPreference has no separate store
        // method.
        this.tokenFallback.setValue(this, SharedPreferenceStorage.properties[3], s);
    }

    @Override
    public String getTokenFallback() {
        // Never null: a missing key yields the empty default, and the delegate maps a null read to
        // an empty string.
        return this.tokenFallback.getValue(this, SharedPreferenceStorage.properties[3]);
    }

    @Override
    public boolean getShouldShowPartnersMessage() {
        return this.shouldShowPartnersMessage.getValue(this, SharedPreferenceStorage.properties[5]);
    }

    static {
        // Built once in the static initializer. Each entry names a property and its JVM getter
        // signature, and index i is the one used by the matching getter and setter.
        properties = new KProperty[] {
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "tokenTimestamp", "getTokenTimestamp()J", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "refreshTokenTimestamp", "getRefreshTokenTimestamp()J", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "analyticsEnabled", "getAnalyticsEnabled()Z", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "tokenFallback", "getTokenFallback()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "shouldShowPromoScreen", "getShouldShowPromoScreen()Z", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPreferenceStorage.class, "shouldShowPartnersMessage", "getShouldShowPartnersMessage()Z", 0))
        };
    }
}
