/*
 * Maps configuration key names to fixed default values of mixed types.
 */
package app.config;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.util.Map;

public final class AppConfigDefaults {

    /**
     * Holds no state; the map is static and can be read without this instance.
     */
    public static final AppConfigDefaults INSTANCE = new AppConfigDefaults();

    /**
     * Value types differ by key: the page id is a Long, while the token lifetimes and sync
     * interval are Integers, so readers must cast each entry to the boxed type used here. Building
     * the map from pairs keeps the listed key order.
     */
    public static final Map<String, Object> defaults = MapsKt.mapOf(
            new Pair<>("FACEBOOK_PAGE_ID", 0L),
            new Pair<>("FACEBOOK_USER", "SampleClinicOficial"),
            new Pair<>("INSTAGRAM_USER", "sampleclinic.oficial"),
            new Pair<>("TWITTER_USER", "sampleclinic_official"),
            new Pair<>("TERMS_URL", "https://cdn.sampleclinic.example/documents/legal/es-mx/Terminos+y+Condiciones.pdf"),
            new Pair<>("PRIVACY_URL", "https://cdn.sampleclinic.example/documents/legal/es-mx/AVISO+DE+PRIVACIDAD+APP.pdf"),
            new Pair<>("PRIVACY_NOTICE_URL", "https://cdn.sampleclinic.example/documents/legal/es-mx/AVISO+DE+PRIVACIDAD+APP.pdf"),
            new Pair<>("AUTH_TOKEN_LIFETIME_IN_DAYS", 1),
            new Pair<>("REFRESH_TOKEN_LIFETIME_IN_DAYS", 365),
            new Pair<>("ASSIST_SYNC_INTERVAL_IN_MINUTES", 2),
            new Pair<>("CONTACT_MAIL", "contacto@sampleclinic.example"),
            new Pair<>("PRIME_PRICE", "$20.00 MXN"),
            new Pair<>("DOC_MEDS_ENABLED", false));
}
