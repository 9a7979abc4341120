/*
 * Gives the test suites a hand-wired copy of the app's object graph and the helpers used to drive
 * it. startBackend runs once per test class and sets the base-URL property before any constructor
 * builds Retrofit. Each test then makes its own graph and closes it to release the database. run
 * and await turn a use case's suspending executeNow into a blocking call on the test thread, and
 * success and failure unwrap the Result it returns. signIn chains sign-up, code sending and code
 * validation, and stub calls backend-only routes through a separate OkHttp client.
 */
package backend;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.beldemex.docademic.data.db.DocDb;
import com.beldemex.docademic.data.network.entities.PatientSignUp;
import com.beldemex.docademic.data.network.entities.SendCodeRequest;
import com.beldemex.docademic.data.network.entities.VerifyOTPParams;
import com.beldemex.docademic.domain.entities.Patient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jakewharton.threetenabp.AndroidThreeTen;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.UUID;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.address.mapper.AddressRepository;
import app.analytics.AnalyticsListener;
import app.assist.mapping.AssistMappers;
import app.assist.mapping.AssistRepository;
import app.data.country.CountryRepository;
import app.data.country.CountryResource;
import app.data.docservice.DocServiceRepository;
import app.data.medication.MedicationRepository;
import app.data.prime.PrimeBillingRepository;
import app.db.migrations.AddCompanyAbTestingKeyMigration;
import app.db.migrations.AddPartnerCompanyMigration;
import app.db.migrations.AddPrimeColumnMigration;
import app.db.migrations.CreateAddressesMigration;
import app.db.migrations.CreateRecommendationsMigration;
import app.di.address.AddressModule;
import app.di.address.AddressRepositoryFactory;
import app.di.country.CountryMapperProvider;
import app.di.country.CountryModule;
import app.di.country.CountryRepositoryProvider;
import app.di.factory.AppModule;
import app.di.factory.ContextObjectFactory;
import app.di.factory.ErrorUtilsProvider;
import app.di.factory.MtcRepositoryProvider;
import app.di.factory.PatientMapperFactory;
import app.di.factory.PatientRepositoryProvider;
import app.di.factory.WalletMapperProvider;
import app.di.meds.MedsMapperFactory;
import app.di.meds.MedsModule;
import app.di.meds.MedsRepositoryFactory;
import app.di.network.services.AddressServiceFactory;
import app.di.network.services.ApiWrapperFactory;
import app.di.network.services.AssistServiceFactory;
import app.di.network.services.CountriesServiceFactory;
import app.di.network.services.DocServicesServiceFactory;
import app.di.network.services.GsonFactory;
import app.di.network.services.MedsServiceFactory;
import app.di.network.services.MoshiFactory;
import app.di.network.services.MtcServiceFactory;
import app.di.network.services.PartnersServiceFactory;
import app.di.network.services.PatientServiceFactory;
import app.di.network.services.PaymentMethodsServiceFactory;
import app.di.network.services.PrimeProductServiceFactory;
import app.di.network.services.RecommendationServiceFactory;
import app.di.network.services.RetrofitFactory;
import app.di.network.services.SettingsServiceFactory;
import app.di.partners.PartnerMapperFactory;
import app.di.partners.PartnersModule;
import app.di.partners.PartnersRepositoryFactory;
import app.di.payments.PaymentMethodMapperFactory;
import app.di.payments.PaymentMethodsRepositoryFactory;
import app.di.payments.PaymentsModule;
import app.di.service.AssistMapperProvider;
import app.di.service.AssistRepositoryProvider;
import app.di.service.DocServiceProvider;
import app.di.service.DocServiceRepositoryProvider;
import app.di.service.PaymentMethodProvider;
import app.di.service.PrimeProductRepositoryProvider;
import app.di.service.RecommendationMapperProvider;
import app.di.service.RecommendationRepositoryProvider;
import app.di.service.ServiceModule;
import app.di.settings.SettingsModule;
import app.di.settings.SettingsRepositoryFactory;
import app.domain.core.AsyncUseCase;
import app.domain.core.Result;
import app.domain.login.GetCountriesCachedUseCaseFactory;
import app.domain.login.GetCountriesUseCaseFactory;
import app.domain.login.PatientLoginWithTokenUseCaseFactory;
import app.domain.login.SendPatientCodeUseCase;
import app.domain.login.SignUpUseCase;
import app.domain.login.ValidateOTPUseCase;
import app.eligibility.EligibilityChecker;
import app.network.BaseUrlProvider;
import app.network.HttpClientProvider;
import app.network.InterceptorArrayProvider;
import app.network.InterceptorChainProvider;
import app.network.interceptor.InterceptorProvider;
import app.network.response.ResponseMapper;
import app.partner.PartnerRepository;
import app.patient.PatientRepository;
import app.payment.PaymentMethodRepository;
import app.preferences.SharedPreferenceStorage;
import app.recommendation.RecommendationRepository;
import app.repository.mtc.WalletRepository;
import app.util.FirebaseTokenHandler;
import app.util.ServiceIndexResolver;
import dagger.internal.DoubleCheck;
import e.a.a.p.database.AddressDaoFactory;
import e.a.a.p.database.AssistLiveSourceFactory;
import e.a.a.p.database.DatabaseModule;
import e.a.a.p.database.LocationDaoFactory;
import e.a.a.p.database.PatientDaoFactory;
import e.a.a.p.database.WalletSourceFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * The app's objects joined as the app joins them, against the backend stand-in started in-process:
 * preferences → interceptors → HTTP client → Retrofit → services → response mapping → repositories,
 * each through its DI provider, over a real Room DocDb built as the database factory builds it.
 * Objects the app's graph holds once (the client, Retrofit, the database, the repositories) are
 * held once here too. Analytics cannot be reached from a test: its events go nowhere.
 */
public final class AppGraph {
    /** The app id this device signs in with. */
    public static final String DEVICE_ID = "device-one";

    /** Starts the stand-in on a free port and points the app's base-URL setting at it. */
    public static Backend startBackend() throws IOException {
        // Port 0 lets the system choose a free port, and url() reports the address actually bound.
        Backend backend = Backend.start(0);
        // Must be set before the first AppGraph is constructed, because the constructor builds
        // Retrofit from the base-URL provider.
        System.setProperty("backend.url", backend.url());
        return backend;
    }

    public final Backend backend;
    public final Application context;
    public final SharedPreferenceStorage preferences;
    public final InterceptorProvider interceptors;
    public final Retrofit retrofit;
    public final ResponseMapper responses;
    public final DocDb db;
    /**
     * One cache per graph, handed to the country repository through a lambda.
     */
    public final CountryResource countryCache = new CountryResource();
    /**
     * Any listener method returns null; methods declared by Object, such as equals, hashCode and
     * toString, are forwarded to this AppGraph instead.
     */
    public final AnalyticsListener analytics = (AnalyticsListener) Proxy.newProxyInstance(
            AnalyticsListener.class.getClassLoader(), new Class<?>[] {AnalyticsListener.class},
            (proxy, method, args) -> method.getDeclaringClass() == Object.class ? method.invoke(this, args) : null);
    /**
     * Makes a new FirebaseTokenHandler on every get(), unlike the repositories, which are held
     * once.
     */
    public final Provider<FirebaseTokenHandler> firebaseAuth = FirebaseTokenHandler::new;

    /**
     * All of these except assistMappers are wrapped by single, so repeated get() calls on one
     * graph return one instance.
     */
    public final Provider<PatientRepository> patients;
    public final Provider<CountryRepository> countries;
    public final Provider<PartnerRepository> partners;
    public final Provider<EligibilityChecker> settings;
    public final Provider<WalletRepository> wallet;
    public final Provider<AddressRepository> addresses;
    public final Provider<PaymentMethodRepository> paymentMethods;
    public final Provider<RecommendationRepository> recommendations;
    public final Provider<AssistRepository> assists;
    public final Provider<AssistMappers> assistMappers;
    public final Provider<DocServiceRepository> docServices;
    public final Provider<MedicationRepository> meds;
    public final Provider<PrimeBillingRepository> prime;

    public AppGraph(Backend backend) {
        this.backend = backend;
        context = ApplicationProvider.getApplicationContext();
        // Loads ThreeTen's time-zone data before any date conversion in the mappers.
        AndroidThreeTen.init(context);
        // One module instance is shared by every provider below that takes it.
        AppModule appModule = new AppModule();
        Provider<Context> contextProvider = () -> context;

        // The order of these steps matters, because each step calls get() on providers that read
        // fields set just above: interceptors need preferences, the client needs interceptors, and
        // Retrofit needs the client.
        preferences = (SharedPreferenceStorage) new ContextObjectFactory(appModule, contextProvider).get();
        Provider<?> interceptorArray = new InterceptorArrayProvider(() -> preferences);
        interceptors = (InterceptorProvider) new InterceptorChainProvider(cast(interceptorArray)).get();
        // Held once, so every get() returns the same client.
        Provider<?> client = single(new HttpClientProvider(() -> interceptors));
        // The Moshi, Gson and base-URL arguments are the holders' shared INSTANCE providers.
        retrofit = (Retrofit) new RetrofitFactory(cast(MoshiFactory.MoshiHolder.INSTANCE), cast(client),
                cast(BaseUrlProvider.BaseUrlHolder.INSTANCE), cast(GsonFactory.GsonHolder.INSTANCE)).get();
        Provider<Retrofit> retrofitProvider = () -> retrofit;
        // One ResponseMapper, built here, is handed to every repository below through
        // responseProvider.
        responses = (ResponseMapper) new ErrorUtilsProvider(appModule, contextProvider, cast(new ApiWrapperFactory(retrofitProvider))).get();
        Provider<ResponseMapper> responseProvider = () -> responses;

        // As the database factory builds doc_app.db; queries run on the calling thread here.
        db = Room.databaseBuilder(context, DocDb.class, "doc_app.db")
                .addMigrations(new AddPrimeColumnMigration(1, 2), new CreateRecommendationsMigration(2, 3),
                        new AddCompanyAbTestingKeyMigration(3, 4), new AddPartnerCompanyMigration(4, 5),
                        new CreateAddressesMigration(5, 6))
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
        // Each DAO and source factory below reads the single database through dbProvider.
        DatabaseModule databaseModule = new DatabaseModule();
        Provider<DocDb> dbProvider = () -> db;

        // The patient repository gets the wallet source, its mapper, the service, the shared
        // preferences and the no-op analytics.
        patients = single(new PatientRepositoryProvider(appModule, responseProvider,
                cast(new WalletSourceFactory(databaseModule, dbProvider)), cast(new PatientMapperFactory(appModule)),
                cast(new PatientServiceFactory(retrofitProvider)), () -> preferences, () -> analytics));
        CountryModule countryModule = new CountryModule();
        countries = single(new CountryRepositoryProvider(countryModule, responseProvider, cast(() -> countryCache),
                cast(new CountriesServiceFactory(retrofitProvider)), cast(new CountryMapperProvider(countryModule))));
        PartnersModule partnersModule = new PartnersModule();
        partners = single(new PartnersRepositoryFactory(partnersModule, responseProvider,
                cast(new PartnersServiceFactory(retrofitProvider)), cast(new PartnerMapperFactory(partnersModule))));
        // The EligibilityChecker is provided by the settings repository factory.
        settings = single(new SettingsRepositoryFactory(new SettingsModule(), cast(new SettingsServiceFactory(retrofitProvider))));
        // Uses a second WalletSourceFactory over the same database as the patient repository,
        // together with the assist live source.
        wallet = single(new MtcRepositoryProvider(appModule, cast(new MtcServiceFactory(retrofitProvider)), responseProvider,
                cast(new WalletSourceFactory(databaseModule, dbProvider)),
                cast(new AssistLiveSourceFactory(databaseModule, dbProvider)), cast(new WalletMapperProvider(appModule))));
        // Countries for address mapping come through the cached use case built on this graph's
        // country repository.
        Provider<?> findCountryByCode = new GetCountriesCachedUseCaseFactory(cast(new GetCountriesUseCaseFactory(countries)));
        addresses = single(new AddressRepositoryFactory(new AddressModule(), responseProvider,
                cast(new AddressServiceFactory(retrofitProvider)), cast(new AddressDaoFactory(databaseModule, dbProvider)),
                cast(new app.address.mapper.AddressRepositoryFactory(cast(findCountryByCode)))));
        PaymentsModule paymentsModule = new PaymentsModule();
        paymentMethods = single(new PaymentMethodsRepositoryFactory(paymentsModule,
                cast(new PaymentMethodsServiceFactory(retrofitProvider)), cast(new PaymentMethodMapperFactory(paymentsModule)),
                responseProvider));
        ServiceModule serviceModule = new ServiceModule();
        recommendations = single(new RecommendationRepositoryProvider(serviceModule,
                cast(new RecommendationServiceFactory(retrofitProvider)), responseProvider,
                cast(new PatientDaoFactory(databaseModule, dbProvider)), cast(new RecommendationMapperProvider(serviceModule))));
        // Left unwrapped, so each get() goes straight to the provider; assists receives this
        // provider itself.
        assistMappers = cast(new AssistMapperProvider(serviceModule));
        assists = single(new AssistRepositoryProvider(serviceModule, responseProvider,
                cast(new LocationDaoFactory(databaseModule, dbProvider)), cast(new AssistServiceFactory(retrofitProvider)),
                assistMappers));
        docServices = single(new DocServiceRepositoryProvider(serviceModule, cast(new DocServicesServiceFactory(retrofitProvider)),
                responseProvider, cast(new DocServiceProvider(serviceModule)), () -> new ServiceIndexResolver(analytics)));
        MedsModule medsModule = new MedsModule();
        meds = single(new MedsRepositoryFactory(medsModule, cast(new MedsServiceFactory(retrofitProvider)),
                cast(new MedsMapperFactory(medsModule)), responseProvider));
        // Prime gets its own PaymentMethodProvider over a new payment-method mapper factory.
        prime = single(new PrimeProductRepositoryProvider(serviceModule, cast(new PrimeProductServiceFactory(retrofitProvider)),
                cast(new PaymentMethodProvider(serviceModule, cast(new PaymentMethodMapperFactory(paymentsModule)))),
                responseProvider));
    }

    public void close() {
        // Only the database is released here; each test class stops the backend itself.
        db.close();
    }

    /** The use case that checks a one-time code and signs in from a known device, as its factory builds it. */
    public ValidateOTPUseCase validateOtp() {
        // The device id is fixed to DEVICE_ID; tests that need another device build the factory
        // themselves.
        return (ValidateOTPUseCase) new PatientLoginWithTokenUseCaseFactory(patients, () -> preferences,
                () -> interceptors, firebaseAuth, () -> DEVICE_ID).get();
    }

    /** Signs up a new patient ("Ana", born 1990-04-12) and signs in from this device through the app's use cases. */
    public Backend.Account signIn() throws Exception {
        // A random e-mail keeps accounts apart on a backend shared by a whole test class.
        return signIn("ana-" + UUID.randomUUID() + "@example.com");
    }

    /** As {@link #signIn()}, with this e-mail. */
    public Backend.Account signIn(String email) throws Exception {
        // Signs up without a phone; the new patient id then drives the code sending and the
        // validation.
        Patient patient = success(run(new SignUpUseCase(patients.get()),
                new kotlin.Pair<>(false, new PatientSignUp("Ana López", "1990-04-12", "f", email, "MX", null))));
        success(run(new SendPatientCodeUseCase(patients.get()), new SendCodeRequest(patient.getId())));
        // The code is read from the backend's account record instead of being delivered to the
        // patient.
        Backend.Account account = backend.accounts.get(patient.getId());
        // Validating on DEVICE_ID completes the sign-in; the account returned holds the backend's
        // copies of the tokens.
        success(run(validateOtp(), new VerifyOTPParams(account.code, patient.getId(), DEVICE_ID, null, 8)));
        // As a patient who has seen the Prime promotion at an earlier start: the main screen opens on home.
        preferences.setShouldShowPromoScreen(false);
        return account;
    }

    /** A suspending call, as Kotlin calls it from Java: the continuation is the last argument. */
    public interface Suspending<T> {
        /**
         * Returns either the result or the coroutine suspension marker, as a compiled suspend
         * function does.
         */
        Object call(Continuation<? super T> continuation);
    }

    /** Runs a suspending call to its end on this thread. */
    public static <T> T await(Suspending<T> call) throws InterruptedException {
        // runBlocking starts the call in a new coroutine and blocks this thread until the call
        // completes.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.call(continuation));
    }

    /** Runs a use case as its callers do with executeNow(input). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <R> Result<R> run(AsyncUseCase useCase, Object input) throws InterruptedException {
        // Raw types let any use case be passed in; the continuation is cast to fit executeNow's
        // parameter.
        return await(continuation -> useCase.executeNow(input, (Continuation) continuation));
    }

    /**
     * Runs a use case on a worker thread, as the view models run it (on the IO dispatcher), while
     * the main looper keeps turning: for a use case that waits on a task completed on the main thread.
     */
    public static <R> Result<R> runInBackground(AsyncUseCase<?, R> useCase, Object input) throws Exception {
        FutureTask<Result<R>> task = new FutureTask<>(() -> run(useCase, input));
        new Thread(task, "use-case").start();
        // Waits up to ten seconds, idling the main looper every 5 ms so that the main-thread work
        // the use case awaits can finish.
        for (long end = System.currentTimeMillis() + 10_000; !task.isDone() && System.currentTimeMillis() < end; Thread.sleep(5)) {
            ShadowLooper.idleMainLooper();
        }
        // Waits one more second; it throws TimeoutException if the task is still running, or
        // ExecutionException if run threw.
        return task.get(1, TimeUnit.SECONDS);
    }

    /** The data of a successful result; a failed one fails the test with its exception. */
    @SuppressWarnings("unchecked")
    public static <T> T success(Result<?> result) {
        // A Result.Error fails the test with the use case's exception as the cause, so the report
        // shows the real failure.
        if (result instanceof Result.Error) throw new AssertionError("use case failed", ((Result.Error) result).exception);
        // The cast to T is unchecked, so a caller expecting the wrong type fails where the value
        // is assigned.
        return (T) ((Result.Success<?>) result).data;
    }

    /** What a failed use case threw (the cause of its UseCaseException). */
    public static Throwable failure(Result<?> result) {
        if (!(result instanceof Result.Error)) throw new AssertionError("use case did not fail: " + result);
        // Returns the wrapped cause, for example a NetworkCallException whose localeKey names the
        // server's error.
        return ((Result.Error) result).exception.getCause();
    }

    /** A stand-in-only call (the doctor's side, a payment's confirmation); the reply's data. */
    public JsonObject stub(String method, String path, String json) throws IOException {
        // GET requests carry no body; other methods send JSON, or an empty object when json is
        // null.
        RequestBody body = method.equals("GET") ? null : RequestBody.create(MediaType.get("application/json"), json == null ? "{}" : json);
        // The path's leading character is dropped before appending, so "/stub/x" becomes url() +
        // "stub/x".
        Request request = new Request.Builder().url(backend.url() + path.substring(1)).method(method, body).build();
        // A bare client without the app's interceptors, so these calls carry none of the patient's
        // tokens.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // A non-successful status fails the test and shows the path and the whole reply.
            if (!response.isSuccessful()) throw new AssertionError(path + " refused: " + envelope);
            // Returns the data object when it is one; otherwise the whole reply is returned.
            return envelope.get("data").isJsonObject() ? envelope.getAsJsonObject("data") : envelope;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> Provider<T> cast(Provider<?> provider) {
        // Only adapts the generic type to the provider parameters; nothing is checked at run time.
        return (Provider<T>) provider;
    }

    /** Held once, as the app's graph scopes it. */
    @SuppressWarnings("unchecked")
    private static <T> Provider<T> single(Provider<?> provider) {
        // DoubleCheck creates the instance on the first get() and returns that same instance on
        // every later call.
        return DoubleCheck.provider((Provider<T>) provider);
    }
}
