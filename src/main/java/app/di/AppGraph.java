/*
 * Wires the app's providers into one graph when it is constructed and serves it through two
 * class-keyed maps and one injector. single wraps a provider in DoubleCheck, so the graph keeps
 * one instance of it, made on the first get. of only retypes a provider, so its get runs on every
 * call. vm and fragment register providers in viewModels and fragments, which viewModelFactory and
 * each injected nav host read. The injector lambdas and inject(app) hand these out, so they rely
 * on the constructor having finished; androidInjector is the last field it assigns.
 */
package app.di;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import app.address.mapper.AddressRepository;
import app.address.ui.AddressBridgeViewModelFactory;
import app.address.ui.AddressDetailsFragmentFactory;
import app.address.ui.AddressEditFragmentFactory;
import app.address.ui.AddressEditViewModel;
import app.address.ui.AddressEditViewModelFactory;
import app.address.ui.AddressListFragmentFactory;
import app.address.ui.AddressListViewModel;
import app.address.ui.AddressListViewModel2;
import app.address.ui.AddressListViewModelFactory;
import app.address.ui.AddressPlacesFragmentFactory;
import app.address.ui.AddressSearchViewModelFactory;
import app.address.usecases.CreateAddressUseCaseFactory;
import app.address.usecases.GetAddressListUseCase;
import app.address.usecases.GetAddressListUseCaseFactory;
import app.address.usecases.ObserveAddressListUseCaseFactory;
import app.address.usecases.SaveAddressUseCaseFactory;
import app.address.usecases.UpdateAddressUseCaseFactory;
import app.analytics.AnalyticsListener;
import app.analytics.AnalyticsPreferenceListener;
import app.analytics.FirebaseAnalyticsTracker;
import app.assist.chat.EnableChatUseCaseFactory;
import app.assist.chat.GetChatStatusUseCaseFactory;
import app.assist.chat.ObserveChatUseCaseFactory;
import app.assist.chat.SendPendingAttachmentUseCaseFactory;
import app.assist.chat.SendTextMessageUseCaseFactory;
import app.assist.chat.SetChatEnabledUseCaseFactory;
import app.assist.chat.UploadImageUseCaseFactory;
import app.assist.mapping.AssistMappers;
import app.assist.mapping.AssistRepository;
import app.assist.rating.HangUpUseCaseFactory;
import app.assist.usecase.AssistLiveDataUseCase;
import app.assist.usecase.AssistLiveDataUseCaseFactory;
import app.assist.usecase.AssistPairFactory;
import app.assist.usecase.AssistRepositoryFactory;
import app.assist.usecase.CancelAssistUseCase;
import app.assist.usecase.CheckAssistStatusUseCaseFactory;
import app.assist.usecase.FcmTokenUseCaseFactory;
import app.assist.usecase.LogoutUseCase;
import app.assist.usecase.LogoutUseCaseFactory;
import app.assist.usecase.MtcLiveDataUseCaseFactory;
import app.assist.usecase.MtcUseCaseFactory;
import app.assist.usecase.NotifyAssistReadyUseCase;
import app.assist.usecase.PatientLiveDataUseCaseFactory;
import app.assist.usecase.PatientUseCase;
import app.assist.usecase.PatientUseCaseFactory;
import app.assist.usecase.RequestAssistFactory;
import app.assist.usecase.SetAssistFinishedUseCaseFactory;
import app.assist.usecase.StartCallUseCaseFactory;
import app.assist.usecase.WalletExportUseCaseFactory;
import app.auth.AuthenticationStateUseCaseFactory;
import app.auth.CheckTokenExpirationUseCase;
import app.auth.CheckTokenExpirationUseCaseFactory;
import app.auth.RefreshTokenUseCaseFactory;
import app.auth.TokenRefreshUseCase;
import app.auth.state.LocationTracker;
import app.chat.data.LocationDao;
import app.chat.data.WalletSource;
import app.config.ConfigFactory;
import app.config.ConfigSource;
import app.data.country.CountryListMapper;
import app.data.country.CountryRepository;
import app.data.country.CountryResource;
import app.data.docservice.DocServiceRepository;
import app.data.medication.MedicationRepository;
import app.data.prime.PrimeBillingRepository;
import app.deeplink.DeepLinkHandler;
import app.di.address.AddressModule;
import app.di.analytics.AnalyticsModule;
import app.di.analytics.AnalyticsTrackerFactory;
import app.di.analytics.LoggerFactory;
import app.di.analytics.SessionTrackerFactory;
import app.di.country.CountryModule;
import app.di.country.CountryRepositoryProvider;
import app.di.factory.AndroidIdProvider;
import app.di.factory.AppModule;
import app.di.factory.ApplicationContextProvider;
import app.di.factory.ContextBoundProvider;
import app.di.factory.ContextObjectFactory;
import app.di.factory.ContextWrapperFactory;
import app.di.factory.ErrorUtilsProvider;
import app.di.factory.GoogleApiAvailabilityProvider;
import app.di.factory.IoDispatcherProvider;
import app.di.factory.LocationProvider;
import app.di.factory.MedicalDeviceProvider;
import app.di.factory.MtcRepositoryProvider;
import app.di.factory.PartnerLoginLinkProvider;
import app.di.factory.PatientMapperFactory;
import app.di.factory.PatientMapperProvider;
import app.di.factory.PatientRepositoryProvider;
import app.di.factory.StripeFactory;
import app.di.factory.WalletMapperProvider;
import app.di.fragment.InjectingFragmentFactory;
import app.di.meds.MedsMapperFactory;
import app.di.meds.MedsModule;
import app.di.meds.MedsRepositoryFactory;
import app.di.messaging.ChatMessageRepositoryFactory;
import app.di.messaging.ChatModule;
import app.di.messaging.ChatStorageFactory;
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
import app.di.payments.PaymentConfigFactory;
import app.di.payments.PaymentHelperFactory;
import app.di.payments.PaymentMethodMapperFactory;
import app.di.payments.PaymentMethodsRepositoryFactory;
import app.di.payments.PaymentSessionFactory;
import app.di.payments.PaymentsModule;
import app.di.service.AssistMapperProvider;
import app.di.service.AssistRepositoryProvider;
import app.di.service.ContextResourceProvider;
import app.di.service.DocServiceProvider;
import app.di.service.DocServiceRepositoryProvider;
import app.di.service.PaymentMethodProvider;
import app.di.service.PrimeBenefitHelperProvider;
import app.di.service.PrimeBenefitUtilProvider;
import app.di.service.PrimeProductRepositoryProvider;
import app.di.service.RecommendationMapperProvider;
import app.di.service.RecommendationRepositoryProvider;
import app.di.service.ResourceUtilProvider;
import app.di.service.ServiceModule;
import app.di.service.StringResolverProvider;
import app.di.settings.SettingsModule;
import app.di.settings.SettingsRepositoryFactory;
import app.domain.login.FindCountryByCodeUseCase;
import app.domain.login.GetCountriesUseCase;
import app.domain.login.GetCountriesUseCaseFactory;
import app.domain.login.GetPartnersUseCase;
import app.domain.login.GetPartnersUseCaseFactory;
import app.domain.login.PartnerLoginLinkUseCase;
import app.domain.login.PatientLoginUseCaseFactory;
import app.domain.login.PatientLoginWithTokenUseCaseFactory;
import app.domain.login.SendPatientCodeUseCase;
import app.domain.login.SendPatientCodeUseCaseFactory;
import app.domain.login.SignUpUseCase;
import app.domain.login.VerifyPatientExistenceUseCaseFactory;
import app.domain.login.VerifyPatientExistenceV2UseCase;
import app.domain.login.VerifyPatientExistenceV2UseCaseFactory;
import app.eligibility.EligibilityChecker;
import app.factory.prime.AssistItem;
import app.factory.prime.CancelPrimeDialogFactory;
import app.factory.prime.CancelPrimeViewModel;
import app.factory.prime.CheckoutFragmentFactory;
import app.factory.prime.DashboardViewModel;
import app.factory.prime.PrimeBannerFragmentFactory;
import app.factory.prime.PrimeBenefitsFactory;
import app.factory.prime.PrimeBenefitsViewModel;
import app.factory.prime.PrimeCheckoutFactory;
import app.factory.prime.PrimeDetailsFactory;
import app.factory.prime.PrimeDetailsViewModel;
import app.factory.prime.PrimeFlowViewModelFactory;
import app.factory.prime.PrimeOptionsFactory;
import app.factory.prime.PrimeProductListFragmentFactory;
import app.factory.prime.PrimeProfileFragmentFactory;
import app.factory.prime.PrimePromotionViewModel;
import app.factory.prime.PrimePromotionalFragmentFactory;
import app.factory.prime.PrimeStateFactory;
import app.factory.prime.PrimeStateViewModel;
import app.factory.prime.PrimeSubscriptionFactory;
import app.factory.prime.PrimeSuccessFragmentFactory;
import app.factory.prime.PrimeViewModelFactory;
import app.factory.recommendation.RecommendationAdapterFactory;
import app.factory.recommendation.RecommendationBridgeViewModel;
import app.factory.recommendation.RecommendationDataFactory;
import app.factory.recommendation.RecommendationDetailFragmentFactory;
import app.factory.recommendation.RecommendationListFragmentFactory;
import app.factory.recommendation.RecommendationListViewModelFactory;
import app.factory.recommendation.RecommendationLoaderFactory;
import app.factory.recommendation.RecommendationViewModel;
import app.login.AccountViewModelFactory;
import app.login.DeviceValidationFragmentFactory;
import app.login.DeviceValidationViewModel;
import app.login.InputViewModel;
import app.login.LoginCodeFragmentProvider;
import app.login.LoginCodeSubmitViewModel;
import app.login.LoginCodeSubmitViewModelProvider;
import app.login.LoginFragmentProvider;
import app.login.LoginViewModel;
import app.login.LoginViewModel2;
import app.login.LoginViewModelFactory;
import app.login.PartnerLoginViewModelProvider;
import app.login.PartnerSearchViewModel;
import app.login.PartnersFragmentProvider;
import app.login.PartnersListFragmentProvider;
import app.login.PatientViewModel;
import app.login.PatientViewModelFactory;
import app.login.ProfileViewModel;
import app.login.ProfileViewModelFactory;
import app.login.SessionViewModelFactory;
import app.login.SignUpFragmentFactory;
import app.login.SignUpViewModelProvider;
import app.login.TermsAndConditionsDialogFactory;
import app.main.ui.features.payments.PaymentMethodViewModelFactory;
import app.network.BaseUrlProvider;
import app.network.HttpClientProvider;
import app.network.InterceptorArrayProvider;
import app.network.InterceptorChainProvider;
import app.network.interceptor.InterceptorProvider;
import app.network.response.ResponseMapper;
import app.partner.PartnerRepository;
import app.patient.PatientRepository;
import app.payment.DefaultPaymentMethodsRepository;
import app.payment.PaymentMethodMapper;
import app.payment.PaymentMethodRepository;
import app.preferences.PreferenceStorage;
import app.presentation.AssistBridgeViewModel;
import app.presentation.AssistViewModel;
import app.presentation.AssistViewModel2;
import app.presentation.BalanceErrorPresenter;
import app.presentation.BalanceErrorPresenterFactory;
import app.presentation.DocServiceViewModel;
import app.presentation.DocServiceViewModelFactory;
import app.presentation.DrawerViewModel;
import app.presentation.FetchAssistViewModelFactory;
import app.presentation.HomeFragmentFactory;
import app.presentation.LocationAssistViewModelFactory;
import app.presentation.LocationUseCaseFactory;
import app.presentation.MtcFragmentFactory;
import app.presentation.MtcViewModelFactory;
import app.presentation.NoServicesFragmentFactory;
import app.presentation.PatientBridgeViewModel;
import app.presentation.QueueFragmentFactory;
import app.presentation.RateFragmentFactory;
import app.presentation.ReadyFragmentFactory;
import app.presentation.ServicesViewModelFactory;
import app.presentation.SocialLinksViewModel;
import app.presentation.SocialLinksViewModelFactory;
import app.presentation.StatusViewModelFactory;
import app.presentation.WalletViewModel;
import app.presentation.WalletViewModelFactory;
import app.push.RemoteMessageListener;
import app.recommendation.RecommendationRepository;
import app.recommendation.usecase.FetchRecommendationUseCase;
import app.recommendation.usecase.FetchRecommendationsUseCaseFactory;
import app.recommendation.usecase.GetRecommendationsUseCase;
import app.recommendation.usecase.GetRecommendationsUseCaseFactory;
import app.recommendation.usecase.ObserveRecommendationsByStateUseCaseFactory;
import app.recommendation.usecase.ObserveRecommendationsByStateUseCaseFactoryProvider;
import app.recommendation.usecase.ObserveRecommendationsUseCaseFactory;
import app.recovery.factory.PrescriptionOrderViewModel;
import app.recovery.factory.RecoveryRepositoryProvider;
import app.recovery.phone.PhoneRecoveryConfirmProvider;
import app.recovery.phone.PhoneRecoveryEmailProvider;
import app.recovery.phone.PhoneRecoveryVerifyProvider;
import app.recovery.phone.PhoneRecoveryViewModel2;
import app.recovery.phone.RecoveryScreenProvider;
import app.repository.mtc.WalletRepository;
import app.ui.call.CallViewModel;
import app.ui.call.chat.ChatMessageAdapter;
import app.ui.call.chat.ChatViewModel;
import app.ui.countries.CountriesFragmentProvider;
import app.ui.countries.CountriesViewModelProvider;
import app.ui.countries.CountrySearchViewModel;
import app.ui.medication.AddressPickerViewModel;
import app.ui.medication.CheckoutViewModelProvider;
import app.ui.medication.ListViewModel;
import app.ui.medication.MedicationBridgeViewModel2;
import app.ui.medication.MedicationCheckoutFragmentProvider;
import app.ui.medication.MedicationListFragmentFactory;
import app.ui.medication.MedicationListViewModel;
import app.ui.medication.MedicationListViewModelFactory;
import app.ui.medication.MedicationOrderDetailFragmentFactory;
import app.ui.medication.MedicationOrderDetailViewModel;
import app.ui.medication.MedicationOrderDetailViewModelFactory;
import app.ui.medication.MedicationOrderFragmentFactory;
import app.ui.medication.MedicationOrderViewModel;
import app.ui.medication.MedicationOrderViewModelFactory;
import app.ui.medication.MedicationProviderListFragmentFactory;
import app.ui.medication.MedicationViewModelProvider;
import app.ui.medication.OrderRepositoryProvider;
import app.ui.medication.PrescriptionFragmentProvider;
import app.ui.medication.PrescriptionViewModelProvider;
import app.ui.navigation.LaunchViewModel;
import app.ui.navigation.LaunchViewModelProvider;
import app.ui.navigation.SplashFragmentProvider;
import app.ui.payments.ActionViewModel;
import app.ui.payments.AddressFormViewModelFactory;
import app.ui.payments.NewPaymentMethodDialogFactory;
import app.ui.payments.PaymentMethodBridgeViewModel;
import app.ui.payments.PaymentMethodFragmentFactory;
import app.ui.payments.PaymentMethodPresenterFactory;
import app.ui.payments.PaymentMethodViewModel2;
import app.ui.payments.PaymentMethodViewModelFactory2;
import app.usecase.meds.CancelMedsOrderUseCaseFactory;
import app.usecase.meds.ConfirmMedsPaymentUseCase;
import app.usecase.meds.ConfirmMedsPaymentUseCaseFactory;
import app.usecase.meds.FetchPrescriptionOrdersUseCaseFactory;
import app.usecase.meds.FetchPrescriptionUseCaseFactory;
import app.usecase.meds.OrderMedsPaymentUseCaseFactory;
import app.usecase.meds.OrderMedsUseCaseFactory;
import app.usecase.payment.CreatePaymentMethodUseCase;
import app.usecase.payment.DeletePaymentMethodUseCaseFactory;
import app.usecase.payment.GetPaymentMethodsUseCaseFactory;
import app.usecase.payment.PaymentSyncUseCaseFactory;
import app.usecase.payment.SavePaymentMethodUseCaseFactory;
import app.usecase.phonerecovery.PhoneRecoveryConfirmUseCaseFactory;
import app.usecase.phonerecovery.PhoneVerifyUseCaseFactory;
import app.usecase.prime.CancelPrimeSubscriptionUseCaseFactory;
import app.usecase.prime.GetPrimeProfileUseCaseFactory;
import app.usecase.prime.PrimeStatusUseCaseFactory;
import app.usecase.prime.SubscribeToPrimePlanUseCaseFactory;
import app.usecase.prime.UpdateSubscriptionPaymentMethodUseCaseFactory;
import app.usecase.settings.FetchSettingsUseCaseFactory;
import app.util.FirebaseTokenHandler;
import app.util.LinkHighlighter;
import app.util.NotificationHelper;
import app.util.PrimePriceCardBuilder;
import app.util.RecommendationTextFormatter;
import app.util.StringResolver;
import app.viewmodel.factory.ViewModelFactory;
import app.viewmodel.factory.ViewModelFactoryProvider;
import app.work.factory.ChildWorkerFactory;
import app.work.factory.DelegatingWorkerFactory;
import app.work.factory.SyncAssistWorkerFactoryProvider;
import com.beldemex.docademic.CallActivity;
import com.beldemex.docademic.DocApplication;
import com.beldemex.docademic.LauncherActivity;
import com.beldemex.docademic.LoginActivity;
import com.beldemex.docademic.MainActivity;
import com.beldemex.docademic.UpdateActivity;
import com.beldemex.docademic.data.db.DocDb;
import com.beldemex.docademic.services.DocFirebaseMessagingService;
import com.beldemex.docademic.ui.address.AddressDetailsFragment;
import com.beldemex.docademic.ui.address.AddressEditFragment;
import com.beldemex.docademic.ui.address.AddressListFragment;
import com.beldemex.docademic.ui.address.AddressPlacesFragment;
import com.beldemex.docademic.ui.call.CallFragment;
import com.beldemex.docademic.ui.call.chat.ChatFragment;
import com.beldemex.docademic.ui.call.chat.OnlyChatFragment;
import com.beldemex.docademic.ui.commons.InjectingNavHostFragment;
import com.beldemex.docademic.ui.countries.CountriesFragment;
import com.beldemex.docademic.ui.home.HomeFragment;
import com.beldemex.docademic.ui.home.MTCFragment;
import com.beldemex.docademic.ui.home.NoServicesFragment;
import com.beldemex.docademic.ui.home.QueueFragment;
import com.beldemex.docademic.ui.home.RateFragment;
import com.beldemex.docademic.ui.home.ReadyFragment;
import com.beldemex.docademic.ui.launch.SplashFragment;
import com.beldemex.docademic.ui.login.DeviceValidationFragment;
import com.beldemex.docademic.ui.login.LoginCodeFragment;
import com.beldemex.docademic.ui.login.LoginFragment;
import com.beldemex.docademic.ui.login.PartnersFragment;
import com.beldemex.docademic.ui.login.PartnersListFragment;
import com.beldemex.docademic.ui.login.SignUpFragment;
import com.beldemex.docademic.ui.login.TermsAndConditionsDialog;
import com.beldemex.docademic.ui.meds.MedicationCheckoutFragment;
import com.beldemex.docademic.ui.meds.MedicationListFragment;
import com.beldemex.docademic.ui.meds.MedicationOrderDetailFragment;
import com.beldemex.docademic.ui.meds.MedicationOrderFragment;
import com.beldemex.docademic.ui.meds.MedicationProviderListFragment;
import com.beldemex.docademic.ui.meds.PrescriptionFragment;
import com.beldemex.docademic.ui.payments.NewPaymentMethodDialog;
import com.beldemex.docademic.ui.payments.PaymentMethodFragment;
import com.beldemex.docademic.ui.prime.CancelPrimeDialog;
import com.beldemex.docademic.ui.prime.CheckoutFragment;
import com.beldemex.docademic.ui.prime.PrimeBannerFragment;
import com.beldemex.docademic.ui.prime.PrimeProductListFragment;
import com.beldemex.docademic.ui.prime.PrimeProfileFragment;
import com.beldemex.docademic.ui.prime.PrimePromotionalFragment;
import com.beldemex.docademic.ui.prime.PrimeSuccessFragment;
import com.beldemex.docademic.ui.recommendations.RecommendationDetailFragment;
import com.beldemex.docademic.ui.recommendations.RecommendationListFragment;
import com.beldemex.docademic.ui.recovery.PhoneRecoveryConfirmFragment;
import com.beldemex.docademic.ui.recovery.PhoneRecoveryEmailFragment;
import com.beldemex.docademic.ui.recovery.PhoneRecoveryVerifyFragment;
import com.beldemex.docademic.work.SyncAssistWorker;
import com.stripe.android.Stripe;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import e.a.a.p.database.AddressDaoFactory;
import e.a.a.p.database.AssistDaoFactory;
import e.a.a.p.database.AssistLiveSourceFactory;
import e.a.a.p.database.DatabaseModule;
import e.a.a.p.database.DocDatabaseFactory;
import e.a.a.p.database.FirebaseFirestoreFactory;
import e.a.a.p.database.LocationDaoFactory;
import e.a.a.p.database.PatientDaoFactory;
import e.a.a.p.database.WalletSourceFactory;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The app's object graph, joined by hand from the app's own providers and factories in the order
 * AppComponent joins them (AppComponent itself stays out of the build: see the README). One graph
 * serves every screen: a single view-model map behind each activity's ViewModelFactory, a single
 * fragment map behind each nav host's InjectingFragmentFactory, and one injector for the
 * activities, the nav hosts and the messaging service.
 */
public final class AppGraph {
    /**
     * Yields the DocApplication passed to the constructor; the context, the database and the
     * device id are all derived from it.
     */
    public final Provider<DocApplication> application;
    public final Provider<Context> context;
    public final Provider<PreferenceStorage> preferences;
    public final Provider<InterceptorProvider> interceptors;
    /**
     * The one Retrofit that every service factory in the constructor is built on, so all services
     * share its HTTP client and interceptors.
     */
    public final Provider<Retrofit> retrofit;
    public final Provider<ResponseMapper> responseMapper;
    /**
     * A single database; each DAO provider made from it is a single too, so each DAO is made once
     * per graph.
     */
    public final Provider<DocDb> db;
    public final Provider<StringResolver> stringResolver;
    public final Provider<ConfigSource> config;
    public final Provider<AnalyticsListener> analytics;
    public final Provider<FirebaseTokenHandler> firebaseTokenHandler;
    public final Provider<LinkHighlighter> linkHighlighter;
    public final Provider<LocationTracker> locationTracker;
    /**
     * A single, so the partner-login view model, the token login use case and the
     * device-validation view model all see the same id.
     */
    public final Provider<String> deviceId;
    public final Provider<Stripe> stripe;
    public final Provider<PatientRepository> patientRepository;
    public final Provider<CountryRepository> countryRepository;
    public final Provider<PartnerRepository> partnerRepository;
    public final Provider<EligibilityChecker> settingsRepository;
    public final Provider<RecommendationRepository> recommendationRepository;
    public final Provider<AddressRepository> addressRepository;
    public final Provider<WalletRepository> walletRepository;
    public final Provider<DocServiceRepository> docServiceRepository;
    public final Provider<AssistRepository> assistRepository;
    public final Provider<PrimeBillingRepository> primeRepository;
    public final Provider<PaymentMethodRepository> paymentMethodRepository;
    public final Provider<MedicationRepository> medicationRepository;
    /**
     * Written with its package because app.data.chat.ChatRepository, the type the chat use cases
     * take, is a different class built over this one in the chat section.
     */
    public final Provider<app.chat.data.ChatRepository> chatMessages;
    public final Provider<DeepLinkHandler> deepLinkHandler;
    /**
     * Keyed by the exact view model class. Each class is put once in the constructor, so no entry
     * replaces another. The CheckoutViewModel, ProductViewModel and PaymentMethodViewModel classes
     * from different packages are distinct keys, which is why those are written with their
     * packages.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
    /**
     * Read through a new InjectingFragmentFactory for each injected nav host, so every host sees
     * the same entries. As with viewModels, each fragment class is put once.
     */
    public final Map<Class<? extends Fragment>, Provider<Fragment>> fragments = new HashMap<>();
    public final Provider<ViewModelFactory> viewModelFactory;
    /**
     * Assigned as the constructor's last step. The injector lambdas reach it through
     * androidInjector() only when they run, which can happen only after the dispatcher exists, so
     * they see it assigned.
     */
    public final DispatchingAndroidInjector<Object> androidInjector;
    public final Provider<RemoteMessageListener> remoteMessageListener;
    /**
     * inject(app) maps SyncAssistWorker to this provider in the application's worker factory.
     */
    public final Provider<ChildWorkerFactory> workerFactory;

    /**
     * DoubleCheck memoizes: the first get calls the wrapped provider under a lock and stores the
     * result, and later gets return that same object. A dependency wrapped here is therefore made
     * at most once per graph. The casts are unchecked, so a target type that doesn't match what
     * the provider yields fails with ClassCastException where the value is used, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T> Provider<T> single(Provider<?> provider) {
        return (Provider<T>) DoubleCheck.provider((Provider<Object>) provider);
    }

    /**
     * Only retypes the provider, with no caching, so get reaches the wrapped provider each time.
     * of(p) returns p itself, so retyping a single keeps its one instance, as analyticsListener
     * does with analytics.
     */
    @SuppressWarnings("unchecked")
    private static <T> Provider<T> of(Provider<?> provider) {
        return (Provider<T>) provider;
    }

    /**
     * HashMap.put replaces any earlier entry for the same class, so registering a class a second
     * time would keep only the later provider.
     */
    private void vm(Class<? extends ViewModel> type, Provider<?> provider) {
        viewModels.put(type, of(provider));
    }

    /**
     * Follows the same rule as vm: a later put for a fragment class replaces the earlier one.
     */
    private void fragment(Class<? extends Fragment> type, Provider<?> provider) {
        fragments.put(type, of(provider));
    }

    /**
     * Only joins providers: no object behind single exists until its first get. A provider must be
     * assigned before a later line passes it on. The maps are the exception, because the factory
     * that reads viewModels takes it before it is filled.
     */
    public AppGraph(DocApplication app) {
        // One instance of each of these modules serves every factory that takes it; the other
        // modules are created just before their section first needs them.
        AppModule appModule = new AppModule();
        DatabaseModule databaseModule = new DatabaseModule();
        AnalyticsModule analyticsModule = new AnalyticsModule();
        ServiceModule serviceModule = new ServiceModule();
        // InstanceFactory returns the given object on each get, so it needs no single.
        application = InstanceFactory.create(app);
        // The single Context behind the preferences, strings, analytics, Stripe, location,
        // notifications, response mapper, chat adapter and call view model providers.
        context = single(new ApplicationContextProvider(appModule, application));
        // The single PreferenceStorage. The interceptors, the patient repository, the login and
        // logout use cases, several view models and MainActivity's cacheManager all receive this
        // same object.
        preferences = single(new ContextObjectFactory(appModule, context));
        // Both the interceptor array and the chain are singles. The HTTP client, the login and
        // token use cases, the launch view model, the push listener, the worker factory and
        // MainActivity therefore share one InterceptorProvider, and whatever it holds is seen by
        // all of them.
        interceptors = single(new InterceptorChainProvider(single(new InterceptorArrayProvider(preferences))));
        // Made from a shared Moshi, a shared Gson and the single HTTP client; the base URL holder
        // is passed as it is, without single.
        retrofit = single(new RetrofitFactory(single(MoshiFactory.MoshiHolder.INSTANCE),
                single(new HttpClientProvider(interceptors)), BaseUrlProvider.BaseUrlHolder.INSTANCE,
                single(GsonFactory.GsonHolder.INSTANCE)));
        // Shared by most repositories in the constructor; the settings repository is built without
        // it.
        responseMapper = single(new ErrorUtilsProvider(appModule, context, single(new ApiWrapperFactory(retrofit))));
        db = single(new DocDatabaseFactory(databaseModule, application));
        // Kept as locals because two users share each. locationDao goes to the assist repository
        // and the chat store. walletSource goes to the patient and wallet repositories.
        Provider<LocationDao> locationDao = single(new LocationDaoFactory(databaseModule, db));
        Provider<WalletSource> walletSource = single(new WalletSourceFactory(databaseModule, db));
        // Every view model provider registered in the constructor takes this one StringResolver.
        stringResolver = single(new ContextWrapperFactory(appModule, context));
        config = single(new MedicalDeviceProvider(appModule));
        // inject(app) casts this instance to FirebaseAnalyticsTracker, so ContextBoundProvider
        // must yield that class. The IoDispatcherProvider it takes is not wrapped in single.
        analytics = single(new ContextBoundProvider(appModule, context, preferences, new IoDispatcherProvider(appModule)));
        firebaseTokenHandler = single(new SessionTrackerFactory(analyticsModule));
        linkHighlighter = single(new LoggerFactory(analyticsModule));
        // Not wrapped in single, so each get reaches LocationProvider again. The assist view model
        // and the prime-flow view model each take this provider.
        locationTracker = new LocationProvider(appModule, context);
        deviceId = single(new AndroidIdProvider(appModule, application));
        stripe = single(new StripeFactory(appModule, context));
        // The patient repository that the code sending, login, recovery, notification and
        // chat-sending use cases are built on; its mapper and service are singles of their own.
        patientRepository = single(new PatientRepositoryProvider(appModule, responseMapper, walletSource,
                single(new PatientMapperFactory(appModule)), single(new PatientServiceFactory(retrofit)), preferences, analytics));
        CountryModule countryModule = new CountryModule();
        // CountryResource::new is memoized by single, but CountryListMapper::new is not, so each
        // get on the latter constructs a new mapper.
        countryRepository = single(new CountryRepositoryProvider(countryModule, responseMapper, single(CountryResource::new),
                single(new CountriesServiceFactory(retrofit)), CountryListMapper::new));
        PartnersModule partnersModule = new PartnersModule();
        partnerRepository = single(new PartnersRepositoryFactory(partnersModule, responseMapper,
                single(new PartnersServiceFactory(retrofit)), new PartnerMapperFactory(partnersModule)));
        // The settings repository is stored under the EligibilityChecker type; only the launch
        // view model's settings fetch uses it.
        settingsRepository = single(new SettingsRepositoryFactory(new SettingsModule(), single(new SettingsServiceFactory(retrofit))));
        recommendationRepository = single(new RecommendationRepositoryProvider(serviceModule,
                single(new RecommendationServiceFactory(retrofit)), responseMapper,
                single(new PatientDaoFactory(databaseModule, db)), single(new RecommendationMapperProvider(serviceModule))));
        // Neither provider is a single. Each get of findCountryByCode makes a new
        // FindCountryByCodeUseCase over a new get of getCountries. The address mapper and the
        // sign-up view model both take findCountryByCode, and the country search view model takes
        // getCountries.
        Provider<GetCountriesUseCase> getCountries = new GetCountriesUseCaseFactory(countryRepository);
        Provider<FindCountryByCodeUseCase> findCountryByCode = () -> new FindCountryByCodeUseCase(getCountries.get());
        // Two classes named AddressRepositoryFactory meet here. The app.di.address one builds the
        // repository. The app.address.mapper one is passed in with findCountryByCode.
        addressRepository = single(new app.di.address.AddressRepositoryFactory(new AddressModule(), responseMapper,
                single(new AddressServiceFactory(retrofit)), single(new AddressDaoFactory(databaseModule, db)),
                new app.address.mapper.AddressRepositoryFactory(findCountryByCode)));
        // The wallet repository shares walletSource with the patient repository and also takes the
        // database's assist live source.
        walletRepository = single(new MtcRepositoryProvider(appModule, single(new MtcServiceFactory(retrofit)), responseMapper,
                walletSource, single(new AssistLiveSourceFactory(databaseModule, db)), single(new WalletMapperProvider(appModule))));
        docServiceRepository = single(new DocServiceRepositoryProvider(serviceModule, single(new DocServicesServiceFactory(retrofit)),
                responseMapper, single(new DocServiceProvider(serviceModule)), single(new AnalyticsTrackerFactory(analyticsModule, analytics))));
        // Shared by the assist repository and the AssistPairFactory given to the assist bridge
        // view model.
        Provider<AssistMappers> assistMappers = single(new AssistMapperProvider(serviceModule));
        assistRepository = single(new AssistRepositoryProvider(serviceModule, responseMapper, locationDao,
                single(new AssistServiceFactory(retrofit)), assistMappers));
        PaymentsModule paymentsModule = new PaymentsModule();
        // Unwrapped, and handed both to the prime PaymentMethodProvider and to the payment methods
        // repository.
        Provider<PaymentMethodMapper> paymentMethodMapper = new PaymentMethodMapperFactory(paymentsModule);
        primeRepository = single(new PrimeProductRepositoryProvider(serviceModule, single(new PrimeProductServiceFactory(retrofit)),
                single(new PaymentMethodProvider(serviceModule, paymentMethodMapper)), responseMapper));
        // Unlike the repositories above, this one and medicationRepository are not singles.
        // MainActivity's injection casts its result to DefaultPaymentMethodsRepository, so the
        // factory must return that class.
        paymentMethodRepository = new PaymentMethodsRepositoryFactory(paymentsModule,
                single(new PaymentMethodsServiceFactory(retrofit)), paymentMethodMapper, responseMapper);
        MedsModule medsModule = new MedsModule();
        medicationRepository = new MedsRepositoryFactory(medsModule, single(new MedsServiceFactory(retrofit)),
                new MedsMapperFactory(medsModule), responseMapper);
        // One chat store, made over Firestore, the shared locationDao and stringResolver.
        // CallActivity, both chat fragments and the chat repository in the chat section all get
        // this same instance.
        chatMessages = single(new AssistDaoFactory(databaseModule, single(new FirebaseFirestoreFactory(databaseModule)),
                locationDao, stringResolver));
        // The lambda makes a new PartnerLoginLinkUseCase over the single partner repository each
        // time it is called; the handler itself is a single shared by the sign-up view model and
        // LauncherActivity.
        deepLinkHandler = single(new PartnerLoginLinkProvider(appModule, () -> new PartnerLoginLinkUseCase(partnerRepository.get())));
        // InstanceFactory keeps a reference to viewModels while the map is still empty. The vm
        // calls that follow add to that same HashMap, so the factory sees them. Passing a copy
        // here would leave the factory with no entries.
        viewModelFactory = new ViewModelFactoryProvider(InstanceFactory.create(viewModels));

        // The start and the login
        Provider<CheckTokenExpirationUseCase> checkTokenExpiration = new CheckTokenExpirationUseCaseFactory(preferences, config);
        // Only the launch view model takes the refresh use case; it is built with the patient
        // repository, the shared interceptors, the preferences and firebaseTokenHandler.
        Provider<TokenRefreshUseCase> tokenRefresh = new RefreshTokenUseCaseFactory(patientRepository, interceptors, preferences,
                firebaseTokenHandler);
        Provider<SendPatientCodeUseCase> sendCode = new SendPatientCodeUseCaseFactory(patientRepository);
        Provider<VerifyPatientExistenceV2UseCase> verifyExistenceV2 = new VerifyPatientExistenceV2UseCaseFactory(patientRepository);
        // Built with the patient, recommendation and address repositories, the preferences and
        // firebaseTokenHandler. The profile view model and the patient bridge view model each take
        // it.
        Provider<LogoutUseCase> logout = new LogoutUseCaseFactory(patientRepository, recommendationRepository, addressRepository,
                preferences, firebaseTokenHandler);
        Provider<PatientUseCase> patient = new PatientUseCaseFactory(patientRepository);
        Provider<GetRecommendationsUseCase> syncRecommendations = new GetRecommendationsUseCaseFactory(recommendationRepository);
        Provider<GetPartnersUseCase> getPartners = new GetPartnersUseCaseFactory(partnerRepository);
        // The launch view model gets the settings fetch, an authentication state check built with
        // the token expiry check, the token refresh, the interceptors and the preferences.
        vm(LaunchViewModel.class, new LaunchViewModelProvider(new FetchSettingsUseCaseFactory(settingsRepository),
                new AuthenticationStateUseCaseFactory(patientRepository, interceptors, checkTokenExpiration), tokenRefresh,
                interceptors, preferences, stringResolver));
        vm(CountrySearchViewModel.class, new CountriesViewModelProvider(getCountries, stringResolver, linkHighlighter));
        vm(ProfileViewModel.class, new ProfileViewModelFactory(new GoogleApiAvailabilityProvider(appModule), stringResolver, logout));
        // The key, not the factory's name, decides which view model a screen gets. LoginViewModel2
        // comes from SignUpViewModelProvider and LoginViewModel from
        // PartnerLoginViewModelProvider.
        vm(LoginViewModel2.class, new SignUpViewModelProvider(stringResolver, analytics, verifyExistenceV2, sendCode, preferences,
                findCountryByCode, deepLinkHandler));
        // The token login use case and the view model both take deviceId, so they share one id.
        vm(LoginViewModel.class, new PartnerLoginViewModelProvider(stringResolver, deviceId, sendCode,
                new PatientLoginWithTokenUseCaseFactory(patientRepository, preferences, interceptors, firebaseTokenHandler, deviceId),
                new VerifyPatientExistenceUseCaseFactory(patientRepository), analytics, preferences));
        // DeviceValidationViewModel uses the plain patient login, with the same interceptors,
        // preferences and firebaseTokenHandler as the token login.
        vm(DeviceValidationViewModel.class, new LoginViewModelFactory(stringResolver, analytics,
                new PatientLoginUseCaseFactory(patientRepository, preferences, interceptors, firebaseTokenHandler), preferences, deviceId));
        // The lambda builds a new SignUpUseCase over the patient repository on each get.
        vm(PatientViewModel.class, new PatientViewModelFactory(() -> new SignUpUseCase(patientRepository.get()), sendCode,
                stringResolver, analytics));
        vm(InputViewModel.class, new SessionViewModelFactory(stringResolver, verifyExistenceV2, sendCode, analytics));
        vm(PartnerSearchViewModel.class, new AccountViewModelFactory(getPartners, stringResolver));
        vm(LoginCodeSubmitViewModel.class, new LoginCodeSubmitViewModelProvider(stringResolver, preferences, config, linkHighlighter));
        // Besides the two recovery use cases, this view model takes the same unwrapped
        // recommendation sync and patient providers that the main-screen view models take.
        vm(PhoneRecoveryViewModel2.class, new RecoveryScreenProvider(stringResolver, new PhoneRecoveryConfirmUseCaseFactory(patientRepository),
                new PhoneVerifyUseCaseFactory(patientRepository), config, syncRecommendations, patient));
        vm(PrescriptionOrderViewModel.class, new RecoveryRepositoryProvider(stringResolver));
        // The login-area fragments take analytics and viewModelFactory; where of wraps
        // viewModelFactory, it only retypes it.
        fragment(SplashFragment.class, new SplashFragmentProvider(analytics));
        fragment(CountriesFragment.class, new CountriesFragmentProvider(analytics, of(viewModelFactory)));
        fragment(LoginFragment.class, new LoginFragmentProvider(analytics, viewModelFactory));
        fragment(DeviceValidationFragment.class, new DeviceValidationFragmentFactory(analytics, of(viewModelFactory)));
        fragment(SignUpFragment.class, new SignUpFragmentFactory(analytics, viewModelFactory));
        fragment(PartnersListFragment.class, new PartnersListFragmentProvider(analytics, viewModelFactory));
        fragment(PartnersFragment.class, new PartnersFragmentProvider(analytics, viewModelFactory));
        // Of the login-area fragments, only the terms dialog also takes config.
        fragment(TermsAndConditionsDialog.class, new TermsAndConditionsDialogFactory(analytics, config, viewModelFactory));
        fragment(PhoneRecoveryVerifyFragment.class, new PhoneRecoveryVerifyProvider(analytics, viewModelFactory));
        fragment(PhoneRecoveryEmailFragment.class, new PhoneRecoveryEmailProvider(analytics, viewModelFactory));
        fragment(PhoneRecoveryConfirmFragment.class, new PhoneRecoveryConfirmProvider(analytics, viewModelFactory));

        // The main screen and its areas
        Provider<NotificationHelper> notifications = new PatientMapperProvider(appModule, context, patientRepository);
        // Shared by the push listener, the worker factory and the assist bridge view model; it is
        // unwrapped, so each of them gets what CheckAssistStatusUseCaseFactory makes on its get.
        Provider<NotifyAssistReadyUseCase> notifyAssistReady = new CheckAssistStatusUseCaseFactory(assistRepository, notifications);
        // Shared by the assist bridge view model and the call view model.
        Provider<AssistLiveDataUseCase> assistLiveData = new AssistLiveDataUseCaseFactory(assistRepository);
        Provider<FetchRecommendationUseCase> fetchRecommendations = new FetchRecommendationsUseCaseFactory(recommendationRepository);
        // Shared by AssistViewModel2 and the app.presentation ProductViewModel.
        Provider<CancelAssistUseCase> cancelAssist = new AssistRepositoryFactory(assistRepository);
        Provider<RecommendationTextFormatter> textFormatter = new ResourceUtilProvider(serviceModule, context, stringResolver);
        Provider<PrimePriceCardBuilder> priceCards = new PrimeBenefitUtilProvider(serviceModule);
        // Used twice by the address list: inside the observe use case and on its own.
        Provider<GetAddressListUseCase> getAddressList = new GetAddressListUseCaseFactory(addressRepository);
        // Shared by the meds order view model and the meds order detail view model.
        Provider<ConfirmMedsPaymentUseCase> confirmMedsPayment = new ConfirmMedsPaymentUseCaseFactory(medicationRepository);
        // of(analytics) is analytics itself, so the main-area screens get the same analytics
        // single as the login area.
        Provider<AnalyticsListener> analyticsListener = of(analytics);
        // Written with its package because app.presentation has its own AssistViewModelFactory.
        // This one yields the RemoteMessageListener that DocFirebaseMessagingService is given.
        remoteMessageListener = of(new app.di.factory.AssistViewModelFactory(appModule, interceptors, patientRepository,
                notifyAssistReady, fetchRecommendations, notifications));
        workerFactory = of(new SyncAssistWorkerFactoryProvider(notifyAssistReady, interceptors, config));
        // The assist bridge view model combines the live assist, the ready notification and an
        // assist pair built from the shared assist mappers.
        vm(AssistBridgeViewModel.class, new FetchAssistViewModelFactory(stringResolver, assistLiveData, notifyAssistReady,
                new AssistPairFactory(assistRepository, assistMappers), config));
        vm(PatientBridgeViewModel.class, new ServicesViewModelFactory(stringResolver, new PatientLiveDataUseCaseFactory(patientRepository),
                patient, logout, preferences));
        // WalletExportUseCaseFactory is an object held in a holder and not wrapped, like
        // FcmTokenUseCaseFactory in the assist view model.
        vm(WalletViewModel.class, new WalletViewModelFactory(stringResolver, new MtcLiveDataUseCaseFactory(walletRepository),
                new MtcUseCaseFactory(walletRepository), WalletExportUseCaseFactory.InstanceHolder.INSTANCE));
        vm(DrawerViewModel.class, new MtcViewModelFactory(stringResolver, config, analyticsListener, preferences));
        vm(RecommendationBridgeViewModel.class, new RecommendationDataFactory(stringResolver,
                new ObserveRecommendationsByStateUseCaseFactory(recommendationRepository)));
        vm(app.main.ui.features.payments.PaymentMethodViewModel.class, new PaymentMethodViewModelFactory(stringResolver));
        // Written with its package because of app.di.factory.AssistViewModelFactory; this one
        // takes the service location use case, the location tracker and the recommendation sync.
        vm(AssistViewModel.class, new app.presentation.AssistViewModelFactory(new LocationUseCaseFactory(docServiceRepository),
                FcmTokenUseCaseFactory.InstanceHolder.INSTANCE, locationTracker, stringResolver, analyticsListener, syncRecommendations));
        // AssistViewModel2 takes the shared cancel use case and a start-call use case over the
        // assist repository.
        vm(AssistViewModel2.class, new LocationAssistViewModelFactory(cancelAssist, new StartCallUseCaseFactory(assistRepository),
                stringResolver, analyticsListener));
        vm(app.presentation.ProductViewModel.class, new StatusViewModelFactory(cancelAssist, stringResolver, analyticsListener));
        // RequestAssistFactory and the view model each get their own
        // SetAssistFinishedUseCaseFactory; both are built over the single assist repository.
        vm(DocServiceViewModel.class, new DocServiceViewModelFactory(stringResolver, new RequestAssistFactory(assistRepository,
                new SetAssistFinishedUseCaseFactory(assistRepository)), new SetAssistFinishedUseCaseFactory(assistRepository), analyticsListener));
        vm(BalanceErrorPresenter.class, new BalanceErrorPresenterFactory(stringResolver, analyticsListener));
        vm(SocialLinksViewModel.class, new SocialLinksViewModelFactory(stringResolver, config, analyticsListener));
        // This loader takes the recommendation repository directly rather than a use case.
        vm(RecommendationViewModel.class, new RecommendationLoaderFactory(stringResolver, recommendationRepository, config));
        // The recommendation ProductViewModel takes textFormatter, which the recommendation list
        // fragment's adapter also uses, and the unwrapped fetchRecommendations that the push
        // listener also takes.
        vm(app.factory.recommendation.ProductViewModel.class, new RecommendationListViewModelFactory(stringResolver, textFormatter,
                new ObserveRecommendationsUseCaseFactory(recommendationRepository), fetchRecommendations,
                new ObserveRecommendationsByStateUseCaseFactoryProvider(recommendationRepository),
                new ContextResourceProvider(serviceModule, context, stringResolver), analyticsListener, config));
        // The prime view models each take stringResolver and use cases over the single prime
        // repository.
        vm(CancelPrimeViewModel.class, new PrimeOptionsFactory(stringResolver, new CancelPrimeSubscriptionUseCaseFactory(primeRepository),
                analyticsListener));
        // The prime checkout shares the single Stripe instance and priceCards with the fragments
        // that take them.
        vm(app.factory.prime.CheckoutViewModel.class, new PrimeCheckoutFactory(stringResolver,
                new SubscribeToPrimePlanUseCaseFactory(primeRepository), new UpdateSubscriptionPaymentMethodUseCaseFactory(primeRepository),
                stripe, priceCards, analyticsListener));
        vm(DashboardViewModel.class, new PrimeViewModelFactory(stringResolver, new GetPrimeProfileUseCaseFactory(primeRepository), config,
                analyticsListener, linkHighlighter));
        // AssistItem is registered as a view model class. Its prime status use case reads the
        // prime and patient repositories and config.
        vm(AssistItem.class, new PrimeFlowViewModelFactory(stringResolver, locationTracker, config,
                new PrimeStatusUseCaseFactory(primeRepository, patientRepository, config), analyticsListener, linkHighlighter));
        vm(PrimeBenefitsViewModel.class, new PrimeBenefitsFactory(stringResolver, analyticsListener));
        vm(PrimeDetailsViewModel.class, new PrimeDetailsFactory(stringResolver, analyticsListener));
        vm(PrimePromotionViewModel.class, new PrimeSubscriptionFactory(stringResolver, config, analyticsListener));
        vm(PrimeStateViewModel.class, new PrimeStateFactory(stringResolver));
        // getAddressList goes both into the observe use case and straight to the view model.
        vm(AddressListViewModel.class, new AddressListViewModelFactory(stringResolver,
                new ObserveAddressListUseCaseFactory(getAddressList, addressRepository), getAddressList));
        // AddressListViewModel2 stores this SaveAddressUseCase as deleteAddressUseCase, and its
        // deleteAddress runs it with the swiped address.
        vm(AddressListViewModel2.class, new AddressBridgeViewModelFactory(stringResolver, new SaveAddressUseCaseFactory(addressRepository),
                analyticsListener));
        vm(AddressEditViewModel.class, new AddressEditViewModelFactory(stringResolver, new UpdateAddressUseCaseFactory(addressRepository)));
        // The address CheckoutViewModel stores this CreateAddressUseCase as placeOrderUseCase and
        // reports its result through orderCallback.
        vm(app.address.ui.CheckoutViewModel.class, new AddressSearchViewModelFactory(stringResolver,
                new CreateAddressUseCaseFactory(addressRepository)));
        vm(MedicationBridgeViewModel2.class, new OrderRepositoryProvider(stringResolver));
        // ListViewModel fetches prescriptions and prescription orders from the unwrapped
        // medication repository provider.
        vm(ListViewModel.class, new MedicationViewModelProvider(stringResolver, new FetchPrescriptionUseCaseFactory(medicationRepository),
                new FetchPrescriptionOrdersUseCaseFactory(medicationRepository), config));
        vm(AddressPickerViewModel.class, new PrescriptionViewModelProvider(stringResolver,
                new CancelMedsOrderUseCaseFactory(medicationRepository), analyticsListener));
        vm(MedicationListViewModel.class, new MedicationListViewModelFactory(stringResolver));
        // The meds checkout view model, its checkout fragment and the prime checkout share the
        // single Stripe instance.
        vm(app.ui.medication.CheckoutViewModel.class, new CheckoutViewModelProvider(stringResolver,
                new OrderMedsUseCaseFactory(medicationRepository), new OrderMedsPaymentUseCaseFactory(medicationRepository), stripe,
                analyticsListener));
        vm(MedicationOrderViewModel.class, new MedicationOrderViewModelFactory(stringResolver, confirmMedsPayment, analyticsListener));
        vm(MedicationOrderDetailViewModel.class, new MedicationOrderDetailViewModelFactory(stringResolver, confirmMedsPayment));
        // The payment method bridge reads the list, while ActionViewModel saves and deletes, each
        // over the unwrapped payment methods repository.
        vm(PaymentMethodBridgeViewModel.class, new PaymentMethodPresenterFactory(stringResolver,
                new GetPaymentMethodsUseCaseFactory(paymentMethodRepository)));
        vm(ActionViewModel.class, new PaymentMethodViewModelFactory2(stringResolver, new SavePaymentMethodUseCaseFactory(paymentMethodRepository),
                new DeletePaymentMethodUseCaseFactory(paymentMethodRepository), analyticsListener));
        vm(PaymentMethodViewModel2.class, new AddressFormViewModelFactory(stringResolver, analyticsListener,
                new PaymentSessionFactory(paymentsModule)));
        // Built with the shared context and the unwrapped payment methods repository.
        Provider<CreatePaymentMethodUseCase> createPaymentMethod = new PaymentSyncUseCaseFactory(context, paymentMethodRepository);
        // Built directly: each get makes a new PaymentMethodViewModel from the string resolver, a
        // new use case from the payment sync factory and the analytics single.
        vm(app.ui.payments.PaymentMethodViewModel.class, () -> new app.ui.payments.PaymentMethodViewModel(stringResolver.get(),
                createPaymentMethod.get(), analytics.get()));
        // The login code fragment is registered in this section with analyticsListener, which is
        // the same provider as analytics.
        fragment(LoginCodeFragment.class, new LoginCodeFragmentProvider(viewModelFactory, analyticsListener));
        // HomeFragment takes one more provider, retyped by of, built from StringResolverProvider
        // over the shared string resolver.
        fragment(HomeFragment.class, new HomeFragmentFactory(analyticsListener, viewModelFactory,
                of(new StringResolverProvider(serviceModule, stringResolver))));
        fragment(MTCFragment.class, new MtcFragmentFactory(analyticsListener, viewModelFactory));
        fragment(PrimeBannerFragment.class, new PrimeBannerFragmentFactory(viewModelFactory, analyticsListener));
        fragment(NoServicesFragment.class, new NoServicesFragmentFactory(viewModelFactory, analyticsListener));
        fragment(QueueFragment.class, new QueueFragmentFactory(analyticsListener, viewModelFactory));
        fragment(ReadyFragment.class, new ReadyFragmentFactory(analyticsListener, viewModelFactory));
        fragment(RateFragment.class, new RateFragmentFactory(analyticsListener, viewModelFactory));
        // The four address fragments share one ViewModelFactory source; which of the address view
        // models each one asks for decides the use case it works with.
        fragment(AddressListFragment.class, new AddressListFragmentFactory(analyticsListener, viewModelFactory));
        fragment(AddressDetailsFragment.class, new AddressDetailsFragmentFactory(analyticsListener, viewModelFactory));
        fragment(AddressEditFragment.class, new AddressEditFragmentFactory(analyticsListener, viewModelFactory));
        fragment(AddressPlacesFragment.class, new AddressPlacesFragmentFactory(analyticsListener, viewModelFactory));
        fragment(PrescriptionFragment.class, new PrescriptionFragmentProvider(analyticsListener, viewModelFactory));
        fragment(MedicationProviderListFragment.class, new MedicationProviderListFragmentFactory(analyticsListener, viewModelFactory));
        fragment(MedicationListFragment.class, new MedicationListFragmentFactory(analyticsListener, viewModelFactory));
        // The meds checkout fragment also takes the string resolver and the single Stripe
        // instance.
        fragment(MedicationCheckoutFragment.class, new MedicationCheckoutFragmentProvider(analyticsListener, viewModelFactory,
                stringResolver, stripe));
        fragment(MedicationOrderFragment.class, new MedicationOrderFragmentFactory(analyticsListener, viewModelFactory));
        fragment(MedicationOrderDetailFragment.class, new MedicationOrderDetailFragmentFactory(analyticsListener, viewModelFactory));
        // The payment helper and the payment config come from unwrapped PaymentsModule factories,
        // retyped by of.
        fragment(PaymentMethodFragment.class, new PaymentMethodFragmentFactory(analyticsListener, viewModelFactory,
                of(new PaymentHelperFactory(paymentsModule)), of(new PaymentConfigFactory(paymentsModule))));
        fragment(NewPaymentMethodDialog.class, new NewPaymentMethodDialogFactory(analyticsListener, viewModelFactory));
        fragment(PrimePromotionalFragment.class, new PrimePromotionalFragmentFactory(analyticsListener, viewModelFactory));
        // priceCards is unwrapped; the prime checkout view model and the prime profile fragment
        // take the same provider.
        fragment(PrimeProductListFragment.class, new PrimeProductListFragmentFactory(analyticsListener, viewModelFactory,
                of(new PrimeBenefitHelperProvider(serviceModule, stringResolver, priceCards))));
        fragment(CheckoutFragment.class, new CheckoutFragmentFactory(analyticsListener, stringResolver, viewModelFactory, stripe));
        fragment(PrimeSuccessFragment.class, new PrimeSuccessFragmentFactory(analyticsListener, viewModelFactory));
        fragment(PrimeProfileFragment.class, new PrimeProfileFragmentFactory(analyticsListener, viewModelFactory, priceCards, stringResolver));
        fragment(CancelPrimeDialog.class, new CancelPrimeDialogFactory(analyticsListener, viewModelFactory));
        // The adapter factory is given textFormatter, which the recommendation ProductViewModel
        // also takes.
        fragment(RecommendationListFragment.class, new RecommendationListFragmentFactory(analyticsListener, viewModelFactory,
                new RecommendationAdapterFactory(stringResolver, textFormatter)));
        fragment(RecommendationDetailFragment.class, new RecommendationDetailFragmentFactory(analyticsListener, viewModelFactory));

        // The call and its chat
        ChatModule chatModule = new ChatModule();
        // Not a single: each chat use case factory reaches it separately, and every result is
        // built over the one chatMessages store.
        Provider<app.data.chat.ChatRepository> chat = new ChatMessageRepositoryFactory(chatModule, chatMessages);
        Provider<ChatMessageAdapter> chatAdapter = new ChatStorageFactory(chatModule, context);
        // A new HangUpUseCaseFactory is made on each get; assistLiveData is shared with the assist
        // bridge view model.
        vm(CallViewModel.class, () -> new CallViewModel(stringResolver.get(), assistLiveData.get(),
                new HangUpUseCaseFactory(assistRepository).get(), context.get(), analytics.get()));
        // Each get builds every chat use case again. The enable-chat use case reads the active
        // assist and throws InvalidAssistForCallException before the chat repository is touched
        // when that assist has no id.
        vm(ChatViewModel.class, () -> new ChatViewModel(stringResolver.get(), new ObserveChatUseCaseFactory(chat).get(),
                new EnableChatUseCaseFactory(assistRepository, chat).get(), new SendTextMessageUseCaseFactory(patientRepository, chat).get(),
                new SendPendingAttachmentUseCaseFactory(patientRepository, chat).get(),
                new UploadImageUseCaseFactory(assistRepository, chat).get(), new GetChatStatusUseCaseFactory(chat).get(),
                new SetChatEnabledUseCaseFactory(chat).get()));
        // Constructed here with the current analytics and ViewModelFactory instances on each get.
        fragment(CallFragment.class, () -> new CallFragment(analytics.get(), viewModelFactory.get()));
        // OnlyChatFragment and ChatFragment get the same chatMessages store, but each gets a
        // chatAdapter from an unwrapped provider.
        fragment(OnlyChatFragment.class, () -> new OnlyChatFragment(analytics.get(), viewModelFactory.get(), chatMessages.get(),
                chatAdapter.get()));
        fragment(ChatFragment.class, () -> new ChatFragment(chatMessages.get(), analytics.get(), viewModelFactory.get(), chatAdapter.get()));

        // Keyed by the class being injected. Each entry is a provider of an
        // AndroidInjector.Factory whose create ignores its argument. That create returns an
        // injector which casts the object it is given and sets its fields.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        // androidInjector() is read when this injector runs, after the constructor has assigned
        // the field.
        injectors.put(LauncherActivity.class, () -> instance -> activity -> {
            LauncherActivity launcher = (LauncherActivity) activity;
            launcher.androidInjector = androidInjector();
            launcher.viewModelFactory = viewModelFactory.get();
            launcher.deepLinkHandler = deepLinkHandler.get();
        });
        injectors.put(LoginActivity.class, () -> instance -> activity -> {
            LoginActivity login = (LoginActivity) activity;
            login.androidInjector = androidInjector();
            login.viewModelFactory = viewModelFactory.get();
        });
        injectors.put(UpdateActivity.class, () -> instance -> activity -> {
            UpdateActivity update = (UpdateActivity) activity;
            update.androidInjector = androidInjector();
            update.viewModelFactory = viewModelFactory.get();
        });
        // MainActivity receives the shared interceptors and preferences, and a payment methods
        // repository cast to DefaultPaymentMethodsRepository; that cast throws during injection if
        // the factory yields another class.
        injectors.put(MainActivity.class, () -> instance -> activity -> {
            MainActivity main = (MainActivity) activity;
            main.androidInjector = androidInjector();
            main.viewModelFactory = viewModelFactory.get();
            main.interceptorProvider = interceptors.get();
            main.cacheManager = preferences.get();
            main.paymentMethodsRepository = (DefaultPaymentMethodsRepository) paymentMethodRepository.get();
        });
        injectors.put(CallActivity.class, () -> instance -> activity -> {
            CallActivity call = (CallActivity) activity;
            call.androidInjector = androidInjector();
            call.viewModelFactory = viewModelFactory.get();
            // messageDao is the same chat store that the chat fragments and the chat repository
            // use.
            call.messageDao = chatMessages.get();
        });
        // Each injection of the service calls get on the unwrapped listener provider.
        injectors.put(DocFirebaseMessagingService.class, () -> instance -> service ->
                ((DocFirebaseMessagingService) service).remoteMessageListener = remoteMessageListener.get());
        // Each injected nav host gets its own InjectingFragmentFactory over the one shared
        // fragments map.
        injectors.put(InjectingNavHostFragment.class, () -> instance -> host ->
                ((InjectingNavHostFragment) host).fragmentFactory = new InjectingFragmentFactory(fragments));
        // Built last, from the class-keyed map and no string-keyed entries, so every injector
        // entry must be put before this line.
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /** Fills the application's members, as AppComponent's injection of it does. */
    public void inject(DocApplication app) {
        // The application gets the same dispatcher that serves the activities, the messaging
        // service and the nav hosts.
        app.androidInjector = androidInjector;
        // A new ConfigFactory on each call; no other part of the graph is given it.
        app.remoteConfigManager = new ConfigFactory();
        // Casts the analytics single, the same object the screens receive, to
        // FirebaseAnalyticsTracker.
        app.analyticsPreferenceListener = new AnalyticsPreferenceListener((FirebaseAnalyticsTracker) analytics.get());
        // Only SyncAssistWorker is mapped. The worker factory provider is not a single, so each
        // get reaches SyncAssistWorkerFactoryProvider.
        app.workerFactory = new DelegatingWorkerFactory(Collections.singletonMap(SyncAssistWorker.class, workerFactory));
    }
}
