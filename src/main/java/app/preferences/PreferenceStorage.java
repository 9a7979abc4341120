/*
 * Getters and setters for the app's persisted flags, token timestamps and fallback token, so
 * callers can read and write them without knowing the storage behind them.
 */
package app.preferences;

public interface PreferenceStorage {
    void setShouldShowPartnersMessage(final boolean value);

    void setAnalyticsEnabled(final boolean value);

    void setRefreshTokenTimestamp(final long value);

    boolean getShouldShowPromoScreen();

    long getTokenTimestamp();

    void setShouldShowPromoScreen(final boolean value);

    boolean getAnalyticsEnabled();

    void setTokenTimestamp(final long value);

    long getRefreshTokenTimestamp();

    void setTokenFallback(final String value);

    String getTokenFallback();

    boolean getShouldShowPartnersMessage();
}
