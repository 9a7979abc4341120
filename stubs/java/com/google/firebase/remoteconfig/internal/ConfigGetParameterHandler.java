package com.google.firebase.remoteconfig.internal;

import java.util.Map;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Stand-in part of Firebase Remote Config (see FirebaseRemoteConfig): reads a value from the
 * activated values first and the defaults second, as the app's config source does.
 */
public class ConfigGetParameterHandler {
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    public static Map<String, String> getConfigsFromCache(ConfigCacheClient cache) {
        return cache.get();
    }

    public static String getStringFromCache(ConfigCacheClient cache, String key) {
        Map<String, String> configs = cache.get();
        return configs == null ? null : configs.get(key);
    }

    public static Long getLongFromCache(ConfigCacheClient cache, String key) {
        String value = getStringFromCache(cache, key);
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static void logParameterValueDoesNotExist(String key, String type) {
        Timber.w("No value of type '%s' exists for parameter key '%s'.", type, key);
    }

    /** Tells the listeners that an activated value was read; none are registered here. */
    public void callListeners(String key, Map<String, String> configs) {
    }
}
