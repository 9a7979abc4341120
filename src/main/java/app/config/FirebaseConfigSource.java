/*
 * Reads Firebase Remote Config values by key through the remote config handler, checking the
 * activated cache first and the defaults cache second. When a key is in neither cache, each getter
 * logs that the parameter is missing and returns a fixed value: false, 0 or the empty string.
 * Reads answered from the activated cache pass that cache's configs to the handler's listeners.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class FirebaseConfigSource implements ConfigSource {

    @Inject
    public FirebaseConfigSource() {
    }

    @Override
    public boolean getBoolean(String keyName) {
        // Throws at once for a null key, before either cache is touched.
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        ConfigGetParameterHandler handler = FirebaseRemoteConfig.getInstance().getHandler;
        // The first cache wins; the second one is only the fallback
        String primaryValue = ConfigGetParameterHandler.getStringFromCache(handler.activatedConfigsCache, keyName);
        // An activated value that matches neither pattern counts as a miss and falls through to
        // the defaults cache. For example, an unmatched activated value over a default that
        // matches TRUE_REGEX returns true.
        if (primaryValue != null) {
            if (ConfigGetParameterHandler.TRUE_REGEX.matcher(primaryValue).matches()) {
                // Only hits in the first cache are passed to handler.callListeners; fallback hits never are.
                handler.callListeners(keyName, ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache));
                return true;
            }
            if (ConfigGetParameterHandler.FALSE_REGEX.matcher(primaryValue).matches()) {
                handler.callListeners(keyName, ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache));
                return false;
            }
        }
        String fallbackValue = ConfigGetParameterHandler.getStringFromCache(handler.defaultConfigsCache, keyName);
        if (fallbackValue != null) {
            if (ConfigGetParameterHandler.TRUE_REGEX.matcher(fallbackValue).matches()) {
                return true;
            }
            if (ConfigGetParameterHandler.FALSE_REGEX.matcher(fallbackValue).matches()) {
                return false;
            }
        }
        // Reached when neither cache holds a value that matches either boolean pattern.
        ConfigGetParameterHandler.logParameterValueDoesNotExist(keyName, "Boolean");
        return false;
    }

    @Override
    public long getLong(String keyName) {
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        ConfigGetParameterHandler handler = FirebaseRemoteConfig.getInstance().getHandler;
        // A null here sends the read to the defaults cache, and then to 0 if that is also null.
        Long primaryValue = ConfigGetParameterHandler.getLongFromCache(handler.activatedConfigsCache, keyName);
        long longValue;
        if (primaryValue != null) {
            handler.callListeners(keyName, ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache));
            longValue = primaryValue;
        } else {
            Long fallbackValue = ConfigGetParameterHandler.getLongFromCache(handler.defaultConfigsCache, keyName);
            if (fallbackValue != null) {
                longValue = fallbackValue;
            } else {
                ConfigGetParameterHandler.logParameterValueDoesNotExist(keyName, "Long");
                longValue = 0L;
            }
        }
        return longValue;
    }

    @Override
    public String getString(String keyName) {
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        ConfigGetParameterHandler handler = FirebaseRemoteConfig.getInstance().getHandler;
        String string = ConfigGetParameterHandler.getStringFromCache(handler.activatedConfigsCache, keyName);
        if (string != null) {
            // A defaults hit or the empty-string result returns without notifying listeners; only
            // the missing-parameter case is logged.
            handler.callListeners(keyName, ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache));
        } else {
            string = ConfigGetParameterHandler.getStringFromCache(handler.defaultConfigsCache, keyName);
            if (string == null) {
                ConfigGetParameterHandler.logParameterValueDoesNotExist(keyName, "String");
                string = "";
            }
        }
        // string is non-null on every path above, so this check passes.
        Intrinsics.checkNotNullExpressionValue(string, "FirebaseRemoteConfig.get\u2026ance().getString(keyName)");
        return string;
    }
}
