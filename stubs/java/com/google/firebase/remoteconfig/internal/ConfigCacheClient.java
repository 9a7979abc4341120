package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in part of Firebase Remote Config (see FirebaseRemoteConfig): one set of values, kept in
 * memory.
 */
public class ConfigCacheClient {
    private Map<String, String> configs;

    public synchronized void put(Map<String, String> values) {
        configs = Collections.unmodifiableMap(new HashMap<>(values));
    }

    synchronized Map<String, String> get() {
        return configs;
    }
}
