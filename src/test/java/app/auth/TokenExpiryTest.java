/*
 * Checks CheckTokenExpirationUseCase against real shared preferences and Remote Config's in-app
 * defaults. Each case writes the access and refresh token timestamps as a number of hours before
 * now. It then reads the status from the use case's Success result.
 */
package app.auth;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.TimeUnit;

import com.jakewharton.threetenabp.AndroidThreeTen;

import app.config.AppConfigDefaults;
import app.config.FirebaseConfigSource;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.domain.core.Result;
import app.preferences.SharedPreferenceStorage;

/** The session rule at launch: lifetimes from Remote Config's defaults, two hours' margin. */
@RunWith(AndroidJUnit4.class)
public class TokenExpiryTest {
    private SharedPreferenceStorage preferences;
    private CheckTokenExpirationUseCase check;

    @Before
    public void setUp() {
        // The zone rules, as the application loads them at its start.
        AndroidThreeTen.init(ApplicationProvider.getApplicationContext());
        preferences = new SharedPreferenceStorage(ApplicationProvider.getApplicationContext());
        // The lifetimes come from the config defaults, which the application gives Remote Config.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(AppConfigDefaults.defaults);
        check = new CheckTokenExpirationUseCase(preferences, new FirebaseConfigSource());
    }

    /**
     * Ages are subtracted from the current time, so an age of 21 hours stores a timestamp 21 hours
     * before now. A result other than Success would fail the cast.
     */
    private Object statusWithTokensAged(long tokenHours, long refreshHours) {
        long now = System.currentTimeMillis();
        preferences.setTokenTimestamp(now - TimeUnit.HOURS.toMillis(tokenHours));
        preferences.setRefreshTokenTimestamp(now - TimeUnit.HOURS.toMillis(refreshHours));
        return ((Result.Success<?>) check.execute(null)).data;
    }

    @Test
    public void nothingStoredMeansNoSession() {
        // With no timestamps written, the status is NONE.
        assertEquals(TokenExpirationStatus.NONE, ((Result.Success<?>) check.execute(null)).data);
    }

    @Test
    public void theAccessTokenExpiresTwoHoursBeforeItsDay() {
        // 21 hours is still valid and 23 hours is expired, so the access limit lies between them,
        // consistent with a day less two hours, or 22 hours.
        assertEquals(TokenExpirationStatus.VALID, statusWithTokensAged(21, 21));
        assertEquals(TokenExpirationStatus.TOKEN_EXPIRED, statusWithTokensAged(23, 23));
    }

    @Test
    public void anExpiredRefreshTokenOutranksAnExpiredAccessToken() {
        // The access token is expired in both cases. At 364 days the refresh token still passes
        // and the status is TOKEN_EXPIRED, while at 365 days REFRESH_TOKEN_EXPIRED takes
        // precedence.
        assertEquals(TokenExpirationStatus.TOKEN_EXPIRED, statusWithTokensAged(24, 364 * 24));
        assertEquals(TokenExpirationStatus.REFRESH_TOKEN_EXPIRED, statusWithTokensAged(24, 365 * 24));
    }
}
