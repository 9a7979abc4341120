package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config, whose values come from Google's servers. It holds the
 * defaults the app gives it; no server can be reached here, so a fetch brings nothing new and the
 * activated values stay those set by the last activation (none, unless given).
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** The reader the app's config source asks, over the activated and the default values. */
    public final ConfigGetParameterHandler getHandler =
            new ConfigGetParameterHandler(new ConfigCacheClient(), new ConfigCacheClient());

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Sets the in-app defaults, read when no activated value holds the key. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        getHandler.defaultConfigsCache.put(values);
        return Tasks.forResult(null);
    }

    /** Fetches and activates; with no server there is nothing new, so the answer is false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}
