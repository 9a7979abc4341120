package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import e.e.c.c0.m.m_2;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * Every call asks the Firebase Remote Config instance directly; this class keeps no values of its
 * own.
 */
public final class FirebaseConfigSource implements ConfigSource {

    @Inject
    public FirebaseConfigSource() {
    }

    @Override
    public boolean getBoolean(String keyName) {
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        m_2 handler = FirebaseRemoteConfig.getInstance().g;
        // The first cache wins; the second one is only the fallback
        String primaryValue = m_2.d(handler.c, keyName);
        if (primaryValue != null) {
            // A primary value matching neither pattern is not treated as false; it falls through
            // to the fallback lookup.
            if (m_2.e_4.matcher(primaryValue).matches()) {
                // Only hits in the first cache are passed to handler.a; fallback hits never are.
                handler.a(keyName, m_2.b(handler.c));
                return true;
            }
            if (m_2.f.matcher(primaryValue).matches()) {
                handler.a(keyName, m_2.b(handler.c));
                return false;
            }
        }
        String fallbackValue = m_2.d(handler.d, keyName);
        if (fallbackValue != null) {
            if (m_2.e_4.matcher(fallbackValue).matches()) {
                return true;
            }
            if (m_2.f.matcher(fallbackValue).matches()) {
                return false;
            }
        }
        // Reached when both caches lack the key or hold unparseable text; the result is then
        // false.
        m_2.e(keyName, "Boolean");
        return false;
    }

    @Override
    public long getLong(String keyName) {
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        m_2 handler = FirebaseRemoteConfig.getInstance().g;
        Long primaryValue = m_2.c(handler.c, keyName);
        long longValue;
        if (primaryValue != null) {
            handler.a(keyName, m_2.b(handler.c));
            longValue = primaryValue;
        } else {
            Long fallbackValue = m_2.c(handler.d, keyName);
            if (fallbackValue != null) {
                longValue = fallbackValue;
            } else {
                // Missing from both caches gives 0, which looks the same as a stored 0.
                m_2.e(keyName, "Long");
                longValue = 0L;
            }
        }
        return longValue;
    }

    @Override
    public String getString(String keyName) {
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        m_2 handler = FirebaseRemoteConfig.getInstance().g;
        String string = m_2.d(handler.c, keyName);
        if (string != null) {
            handler.a(keyName, m_2.b(handler.c));
        } else {
            string = m_2.d(handler.d, keyName);
            if (string == null) {
                m_2.e(keyName, "String");
                // Missing from both caches gives an empty string, so callers never receive null.
                string = "";
            }
        }
        Intrinsics.checkNotNullExpressionValue(string, "FirebaseRemoteConfig.get\u2026ance().getString(keyName)");
        return string;
    }
}
