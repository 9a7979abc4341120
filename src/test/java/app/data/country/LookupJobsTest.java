/*
 * Checks four lookup flows against a backend started once for the class: the country list and its
 * cache, a country search typed before the data arrives, the partner list, the wallet balance
 * written into the local database, and a version-eligibility check controlled by a system
 * property. Each test builds a fresh AppGraph over the shared backend and closes it afterwards, so
 * the country cache and any signed-in account do not carry over between tests. Use cases go
 * through AppGraph.run, and success unwraps their outcome for the assertions.
 */
package app.data.country;

import static backend.AppGraph.run;
import static backend.AppGraph.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.MutableLiveData;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.domain.entities.Country;
import com.beldemex.docademic.domain.entities.LoginMethod;
import com.beldemex.docademic.domain.entities.Partner;
import com.beldemex.docademic.ui.login.LoginScreens;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import app.assist.usecase.MtcUseCase;
import app.db.entity.DBPatient;
import app.domain.login.GetCountriesUseCase;
import app.domain.login.GetPartnersUseCase;
import app.ui.countries.CountrySearchViewModel;
import app.usecase.settings.FetchSettingsUseCase;
import app.util.LinkHighlighter;
import app.util.LokaliseStringResolver;
import backend.AppGraph;
import backend.Backend;
import kotlin.Unit;

/** Jobs 5, 6, 49 and 52: countries, partner companies, the balance and the app-version check. */
@RunWith(AndroidJUnit4.class)
public class LookupJobsTest {
    /**
     * Shared by every test in the class and stopped once after the last one; startBackend must run
     * before any AppGraph is built over it.
     */
    private static Backend backend;
    private AppGraph app;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppGraph.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void buildApp() {
        app = new AppGraph(backend);
    }

    @After
    public void closeApp() {
        app.close();
    }

    @Test
    public void theCountriesAreFetchedOnceThenServedFromTheCache() throws Exception {
        GetCountriesUseCase countries = new GetCountriesUseCase(app.countries.get());
        List<Country> first = success(run(countries, Unit.INSTANCE));
        assertEquals(21, first.size());
        assertEquals(new Country("México", "MX", "52"), first.stream().filter(c -> c.getCode().equals("MX")).findFirst().get());
        // The first fetch leaves its list in the country cache.
        assertSame(first, app.countryCache.value);
        // assertSame rather than assertEquals: the second run must hand back the very list held in
        // the cache, which shows no second fetch built a new one.
        assertSame(first, success(run(countries, Unit.INSTANCE)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSearchTypedBeforeTheCountriesComeFiltersThem() throws Exception {
        CountrySearchViewModel search = new CountrySearchViewModel(new GetCountriesUseCase(app.countries.get()),
                new LokaliseStringResolver(app.context), new LinkHighlighter());
        List<List<Country>> shown = new ArrayList<>();
        search.filteredDataSet.observeForever(shown::add);
        ((MutableLiveData<String>) search.query$delegate.getValue()).setValue("mex");
        // Waits until the newest emitted list is non-null, since earlier emissions may be null
        // while loading; the newest list must then hold only Mexico.
        LoginScreens.until(() -> !shown.isEmpty() && shown.get(shown.size() - 1) != null);
        assertEquals("MX", shown.get(shown.size() - 1).get(0).getCode());
        assertEquals(1, shown.get(shown.size() - 1).size());
    }

    @Test
    public void thePartnersComeWithTheirLoginMethod() throws Exception {
        List<Partner> partners = success(run(new GetPartnersUseCase(app.partners.get()), Unit.INSTANCE));
        assertEquals(3, partners.size());
        assertEquals(new Partner("partner-aurora", "Seguros Aurora", LoginMethod.WITH_EMAIL,
                "https://partners.example/logos/aurora.png"), partners.get(0));
        assertEquals(LoginMethod.WITH_PHONE, partners.get(2).getLoginMethod());
    }

    @Test
    public void theBalanceIsFetchedIntoTheStoredPatient() throws Exception {
        Backend.Account account = app.signIn();
        account.mtcBalance = 12.5;
        account.usdBalance = 2.25;

        // True means the balance call succeeded; the two balances set on the backend account then
        // appear as floats in the stored wallet row, next to the account's access token.
        assertEquals(true, success(run(new MtcUseCase(app.wallet.get()), Unit.INSTANCE)));
        DBPatient stored = app.db.walletSource().getWalletInfo();
        assertEquals(12.5f, stored.mtcBalance.mtc, 0f);
        assertEquals(2.25f, stored.mtcBalance.usd, 0f);
        assertEquals(account.accessToken, stored.credentials.token);
    }

    @Test
    public void thisVersionIsEligibleUntilTheBackendServesOnlyNewerOnes() throws Exception {
        FetchSettingsUseCase settings = new FetchSettingsUseCase(app.settings.get());
        assertEquals(true, success(run(settings, Unit.INSTANCE)));
        // Raises the minimum version the backend accepts to 1.1, which the test expects this build
        // to fall below; the finally block clears it so later tests see the default again.
        System.setProperty("backend.minAppVersion", "1.1");
        try {
            assertEquals(false, success(run(settings, Unit.INSTANCE)));
        } finally {
            System.clearProperty("backend.minAppVersion");
        }
    }
}
