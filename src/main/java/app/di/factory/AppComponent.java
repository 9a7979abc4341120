/*
 * Builds the app's object graph by hand. The AppComponent constructor creates the app-level
 * providers in dependency order, each one given fields already assigned above it.
 * AppComponent.a(Object) takes the DocApplication and sets its dispatching injector, worker
 * factory and remote config object. Five activity subcomponents (Launcher, Login, Main, Call,
 * Update) and an FCM service subcomponent are inner classes, so they read the app-level provider
 * fields directly. Each activity subcomponent builds its own use-case and view-model providers in
 * its constructor, and each owns a nested nav-host subcomponent that gives
 * InjectingNavHostFragment a fragment factory over that activity's fragment providers.
 */
package app.di.factory;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.beldemex.docademic.CallActivity;
import com.beldemex.docademic.DocApplication;
import com.beldemex.docademic.LauncherActivity;
import com.beldemex.docademic.LoginActivity;
import com.beldemex.docademic.MainActivity;
import com.beldemex.docademic.UpdateActivity;
import com.beldemex.docademic.data.db.DocDb;
import com.beldemex.docademic.data.network.entities.NetworkCountry;
import com.beldemex.docademic.data.network.entities.NetworkDocService;
import com.beldemex.docademic.data.network.services.AddressService;
import com.beldemex.docademic.data.network.services.AssistService;
import com.beldemex.docademic.data.network.services.CountriesService;
import com.beldemex.docademic.data.network.services.DocServicesService;
import com.beldemex.docademic.data.network.services.MTCService;
import com.beldemex.docademic.data.network.services.MedsService;
import com.beldemex.docademic.data.network.services.PartnersService;
import com.beldemex.docademic.data.network.services.PatientService;
import com.beldemex.docademic.data.network.services.PaymentMethodsService;
import com.beldemex.docademic.data.network.services.PrimeProductService;
import com.beldemex.docademic.data.network.services.RecommendationService;
import com.beldemex.docademic.data.network.services.SettingsService;
import com.beldemex.docademic.domain.entities.Country;
import com.beldemex.docademic.domain.entities.DocService;
import com.beldemex.docademic.domain.entities.EthWallet;
import com.beldemex.docademic.domain.entities.PaymentMethod;
import com.beldemex.docademic.domain.entities.PrimeProduct;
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

import dagger.android.DispatchingAndroidInjector;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import o.q.n0;

import retrofit2.Retrofit;

import app.analytics.AnalyticsListener;
import app.config.ConfigFactory;
import app.config.ConfigSource;
import app.common.ValueHolder;
import app.chat.data.AddressDao;
import app.chat.data.AssistLiveSource;
import app.client.core.data.local.dao.ChatRepository;
import app.chat.data.LocationDao;
import app.chat.data.PatientDao;
import app.chat.data.WalletSource;
import app.db.entity.Wallet;
import app.preferences.PreferenceStorage;
import app.network.response.ResponseMapper;
import app.network.interceptor.InterceptorProvider;
import app.address.mapper.AddressMapper;
import app.client.core.data.repository.address.AddressMapperFactory;
import app.address.mapper.AddressRepository;
import app.assist.mapping.AssistMappers;
import app.assist.mapping.AssistRepository;
import app.client.core.data.repository.chat.ChatMessageRepository;
import app.data.country.CountryRepository;
import app.data.medication.MedicationMappers;
import app.data.medication.MedicationRepository;
import app.partner.PartnerMapper;
import app.partner.PartnerRepository;
import app.patient.PatientMapper;
import app.patient.PatientRepository;
import app.payment.DefaultPaymentMethodsRepository;
import app.payment.PaymentMethodMapper;
import app.payment.PaymentMethodRepository;
import app.data.prime.PrimeBillingRepository;
import app.data.prime.PrimeProductMapper;
import app.client.core.data.repository.recommendations.RecommendationMapper;
import app.recommendation.RecommendationRepository;
import app.data.docservice.DocServiceRepository;
import app.eligibility.EligibilityChecker;
import app.repository.mtc.WalletRepository;
import app.ui.binding2.DoctorDetailBinding;
import app.ui.binding2.PaymentMethodBinding;
import app.ui.binding2.PrimeProductBinding;
import app.deeplink.DeepLinkHandler;
import app.di.analytics.AnalyticsModule;
import app.di.analytics.LoggerFactory;
import app.client.core.di.analytics.ServiceIndexResolverFactory;
import app.di.analytics.SessionTrackerFactory;
import app.client.core.di.data.database.AddressDaoFactory;
import e.a.a.p.database.AssistDaoFactory;
import app.client.core.di.data.database.ChatRepositoryFactory;
import e.a.a.p.database.DatabaseModule;
import e.a.a.p.database.DocDatabaseFactory;
import e.a.a.p.database.FirebaseFirestoreFactory;
import app.client.core.di.data.database.LocationDaoFactory;
import app.client.core.di.data.database.PatientDaoFactory;
import app.client.core.di.data.database.WalletSourceFactory;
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
import app.di.address.AddressModule;
import app.client.core.di.modules.address.AddressRepositoryFactory;
import app.client.core.di.modules.call.AdapterFactory;
import app.di.messaging.ChatMessageRepositoryFactory;
import app.di.messaging.ChatModule;
import app.client.core.di.modules.countries.CountryListHolderProvider;
import app.di.country.CountryMapperProvider;
import app.di.country.CountryModule;
import app.di.country.CountryRepositoryProvider;
import app.di.fragment.InjectingFragmentFactory;
import app.di.meds.MedsMapperFactory;
import app.di.meds.MedsModule;
import app.di.meds.MedsRepositoryFactory;
import app.di.partners.PartnerMapperFactory;
import app.di.partners.PartnersModule;
import app.di.partners.PartnersRepositoryFactory;
import app.di.payments.PaymentConfigFactory;
import app.client.core.di.modules.payments.PaymentMethodAdapterProvider;
import app.di.payments.PaymentMethodMapperFactory;
import app.di.payments.PaymentMethodsRepositoryFactory;
import app.di.payments.PaymentsModule;
import app.client.core.di.modules.payments.SwipeCallbackProvider;
import app.di.service.AssistMapperProvider;
import app.di.service.AssistRepositoryProvider;
import app.di.service.ContextResourceProvider;
import app.client.core.di.modules.services.DocServiceAdapterProvider;
import app.di.service.DocServiceProvider;
import app.di.service.DocServiceRepositoryProvider;
import app.di.service.PrimeBenefitUtilProvider;
import app.client.core.di.modules.services.PrimeProductAdapterProvider;
import app.client.core.di.modules.services.PrimeProductMapperFactory;
import app.di.service.PrimeProductRepositoryProvider;
import app.di.service.RecommendationMapperProvider;
import app.di.service.RecommendationRepositoryProvider;
import app.di.service.ResourceUtilProvider;
import app.di.service.ServiceModule;
import app.di.settings.SettingsModule;
import app.di.settings.SettingsRepositoryFactory;
import app.viewmodel.factory.ViewModelFactory;
import app.viewmodel.factory.ViewModelFactoryProvider;
import app.client.core.domain.address.DeleteAddressUseCase;
import app.client.core.domain.address.DeleteAddressUseCaseFactory;
import app.client.core.domain.address.GetAddressUseCase;
import app.client.core.domain.address.GetAddressUseCaseFactory;
import app.client.core.domain.address.GetAddressesUseCase;
import app.client.core.domain.address.GetAddressesUseCaseFactory;
import app.address.usecases.SaveAddressUseCase;
import app.address.usecases.SaveAddressUseCaseFactory;
import app.address.usecases.UpdateAddressUseCase;
import app.address.usecases.UpdateAddressUseCaseFactory;
import app.client.core.domain.assist.AssistRatingUseCase;
import app.client.core.domain.assist.AssistRatingUseCaseFactory;
import app.client.core.domain.assist.AssistReadyUseCase;
import app.client.core.domain.assist.AssistReadyUseCaseFactory;
import app.client.core.domain.assist.AssistSessionUseCase;
import app.client.core.domain.assist.AssistSessionUseCaseFactory;
import app.client.core.domain.assist.AssistStatusUseCase;
import app.client.core.domain.assist.AssistStatusUseCaseFactory;
import app.assist.usecase.CheckAssistStatusUseCaseFactory;
import app.client.core.domain.assist.DocServiceFilter;
import app.client.core.domain.assist.GetAssistUseCase;
import app.client.core.domain.assist.GetAssistUseCaseFactory;
import app.assist.usecase.NotifyAssistReadyUseCase;
import app.client.core.domain.assist.PatientProfileUseCase;
import app.domain.login.PatientProfileUseCaseFactory;
import app.client.core.domain.assist.PatientStatusUseCase;
import app.client.core.domain.assist.PatientStatusUseCaseFactory;
import app.client.core.domain.assist.RateAssistUseCase;
import app.client.core.domain.assist.RateAssistUseCaseFactory;
import app.client.core.domain.assist.SignOutUseCase;
import app.client.core.domain.assist.SignOutUseCaseFactory;
import app.client.core.domain.assist.WalletBalanceUseCase;
import app.client.core.domain.assist.WalletBalanceUseCaseFactory;
import app.client.core.domain.assist.WalletDisplayHelper;
import app.client.core.domain.assist.WalletHistoryUseCase;
import app.client.core.domain.assist.WalletHistoryUseCaseFactory;
import app.assist.usecase.CallAssistUseCase;
import app.client.core.domain.call.CallAssistUseCaseFactory;
import app.client.core.domain.call.chat.AssistChatUseCase;
import app.client.core.domain.call.chat.AssistChatUseCaseFactory;
import app.client.core.domain.call.chat.ChatSettingsUseCase;
import app.client.core.domain.call.chat.ChatSettingsUseCaseFactory;
import app.client.core.domain.call.chat.CloseChatUseCase;
import app.client.core.domain.call.chat.CloseChatUseCaseFactory;
import app.client.core.domain.call.chat.LoadMessagesUseCase;
import app.client.core.domain.call.chat.LoadMessagesUseCaseFactory;
import app.client.core.domain.call.chat.ObserveMessagesUseCase;
import app.client.core.domain.call.chat.ObserveMessagesUseCaseFactory;
import app.client.core.domain.call.chat.PatientAttachmentUseCase;
import app.client.core.domain.call.chat.PatientAttachmentUseCaseFactory;
import app.client.core.domain.call.chat.PatientChatUseCase;
import app.client.core.domain.call.chat.PatientChatUseCaseFactory;
import app.client.core.domain.launch.LaunchConfigUseCase;
import app.client.core.domain.launch.LaunchConfigUseCaseFactory;
import app.client.core.domain.launch.RefreshSessionUseCase;
import app.client.core.domain.launch.RefreshSessionUseCaseFactory;
import app.client.core.domain.launch.StartupUseCase;
import app.client.core.domain.launch.StartupUseCaseFactory;
import app.auth.state.LocationTracker;
import app.client.core.domain.login.CheckSessionUseCase;
import app.client.core.domain.login.CheckSessionUseCaseFactory;
import app.domain.login.FindCountryByCodeUseCase;
import app.client.core.domain.login.FindCountryByCodeUseCaseFactory;
import app.domain.login.GetCountriesUseCase;
import app.domain.login.GetCountriesUseCaseFactory;
import app.domain.login.GetPartnersUseCase;
import app.domain.login.GetPartnersUseCaseFactory;
import app.client.core.domain.login.GetPatientUseCase;
import app.client.core.domain.login.GetPatientUseCaseFactory;
import app.domain.login.PartnerLoginLinkUseCase;
import app.client.core.domain.login.PartnerLoginLinkUseCaseFactory;
import app.client.core.domain.login.RegisterUseCase;
import app.client.core.domain.login.RegisterUseCaseFactory;
import app.client.core.domain.login.RequestLoginCodeUseCase;
import app.client.core.domain.login.RequestLoginCodeUseCaseFactory;
import app.client.core.domain.login.ValidateDeviceUseCase;
import app.client.core.domain.login.ValidateDeviceUseCaseFactory;
import app.client.core.domain.login.VerifyLoginCodeUseCase;
import app.client.core.domain.login.VerifyLoginCodeUseCaseFactory;
import app.domain.core.ListTransformer;
import app.domain.core.Transformer;
import app.client.core.domain.meds.GetMedicationOrdersUseCase;
import app.client.core.domain.meds.GetMedicationOrdersUseCaseFactory;
import app.client.core.domain.meds.GetMedicationProvidersUseCase;
import app.client.core.domain.meds.GetMedicationProvidersUseCaseFactory;
import app.client.core.domain.meds.GetMedicationsUseCase;
import app.client.core.domain.meds.GetMedicationsUseCaseFactory;
import app.client.core.domain.meds.GetPrescriptionUseCase;
import app.client.core.domain.meds.GetPrescriptionUseCaseFactory;
import app.client.core.domain.meds.MedicationCheckoutUseCase;
import app.client.core.domain.meds.MedicationCheckoutUseCaseFactory;
import app.client.core.domain.meds.MedicationPaymentUseCase;
import app.client.core.domain.meds.MedicationPaymentUseCaseFactory;
import app.client.core.domain.payments.AddPaymentMethodUseCase;
import app.client.core.domain.payments.AddPaymentMethodUseCaseFactory;
import app.client.core.domain.payments.DefaultPaymentMethodUseCase;
import app.client.core.domain.payments.DefaultPaymentMethodUseCaseFactory;
import app.usecase.payment.DeletePaymentMethodUseCase;
import app.usecase.payment.DeletePaymentMethodUseCaseFactory;
import app.usecase.payment.GetPaymentMethodsUseCase;
import app.usecase.payment.GetPaymentMethodsUseCaseFactory;
import app.client.core.domain.prime.CancelPrimeUseCase;
import app.client.core.domain.prime.CancelPrimeUseCaseFactory;
import app.usecase.prime.GetPrimeProductsUseCase;
import app.client.core.domain.prime.GetPrimeProductsUseCaseFactory;
import app.client.core.domain.prime.PrimeCheckoutUseCase;
import app.client.core.domain.prime.PrimeCheckoutUseCaseFactory;
import app.client.core.domain.prime.PrimePurchaseUseCase;
import app.client.core.domain.prime.PrimePurchaseUseCaseFactory;
import app.client.core.domain.prime.PrimeSubscriptionUseCase;
import app.client.core.domain.prime.PrimeSubscriptionUseCaseFactory;
import app.client.core.domain.recommendations.FetchRecommendationsUseCase;
import app.recommendation.usecase.FetchRecommendationsUseCaseFactory;
import app.recommendation.usecase.GetRecommendationsUseCase;
import app.recommendation.usecase.GetRecommendationsUseCaseFactory;
import app.client.core.domain.recommendations.RecommendationCountUseCase;
import app.client.core.domain.recommendations.RecommendationCountUseCaseFactory;
import app.client.core.domain.recommendations.RecommendationDetailUseCase;
import app.client.core.domain.recommendations.RecommendationDetailUseCaseFactory;
import app.client.core.domain.recommendations.RecommendationFileUseCase;
import app.client.core.domain.recommendations.RecommendationFileUseCaseFactory;
import app.client.core.domain.recovery.RecoveryEmailUseCase;
import app.client.core.domain.recovery.RecoveryEmailUseCaseFactory;
import app.client.core.domain.recovery.RecoveryVerifyUseCase;
import app.client.core.domain.recovery.RecoveryVerifyUseCaseFactory;
import app.client.core.domain.settings.GetSettingsUseCase;
import app.client.core.domain.settings.GetSettingsUseCaseFactory;
import app.push.RemoteMessageListener;
import app.network.BaseUrlHolder;
import app.network.HttpClientProvider;
import app.network.InterceptorArrayProvider;
import app.network.InterceptorChainProvider;
import app.ui.base.BaseListAdapter;
import app.ui.base.SwipeCallback;
import app.address.ui.AddressDetailsFragmentFactory;
import app.client.core.ui.address.AddressDetailsViewModel;
import app.client.core.ui.address.AddressDetailsViewModelFactory;
import app.address.ui.AddressEditFragmentFactory;
import app.address.ui.AddressEditViewModel;
import app.address.ui.AddressEditViewModelFactory;
import app.client.core.ui.address.AddressFormViewModel;
import app.ui.payments.AddressFormViewModelFactory;
import app.address.ui.AddressListFragmentFactory;
import app.address.ui.AddressListViewModel;
import app.address.ui.AddressListViewModelFactory;
import app.address.ui.AddressPlacesFragmentFactory;
import app.ui.call.CallFragmentFactory;
import app.ui.call.CallViewModel;
import app.ui.call.CallViewModelFactory;
import app.ui.call.chat.ChatFragmentFactory;
import app.ui.call.chat.ChatMessageAdapter;
import app.ui.call.chat.ChatViewModel;
import app.ui.call.chat.ChatViewModelFactory;
import app.ui.call.chat.OnlyChatFragmentFactory;
import app.ui.countries.CountriesFragmentProvider;
import app.ui.countries.CountriesViewModelProvider;
import app.ui.countries.CountrySearchViewModel;
import app.presentation.AssistViewModel;
import app.client.core.ui.home.AssistViewModelFactory;
import app.client.core.ui.home.DocServicesSource;
import app.client.core.ui.home.DocServicesSourceFactory;
import app.presentation.HomeFragmentFactory;
import app.client.core.ui.home.HomeNavigationViewModel;
import app.client.core.ui.home.HomeNavigationViewModelFactory;
import app.client.core.ui.home.HomeViewModel;
import app.client.core.ui.home.HomeViewModelFactory;
import app.presentation.MtcFragmentFactory;
import app.presentation.NoServicesFragmentFactory;
import app.client.core.ui.home.NoServicesViewModel;
import app.client.core.ui.home.NoServicesViewModelFactory;
import app.login.PatientViewModel;
import app.login.PatientViewModelFactory;
import app.presentation.QueueFragmentFactory;
import app.client.core.ui.home.QueueViewModel;
import app.client.core.ui.home.QueueViewModelFactory;
import app.presentation.RateFragmentFactory;
import app.client.core.ui.home.RateViewModel;
import app.client.core.ui.home.RateViewModelFactory;
import app.presentation.ReadyFragmentFactory;
import app.client.core.ui.home.ReadyViewModel;
import app.client.core.ui.home.ReadyViewModelFactory;
import app.client.core.ui.home.SessionViewModel;
import app.login.SessionViewModelFactory;
import app.presentation.WalletViewModel;
import app.presentation.WalletViewModelFactory;
import app.client.core.ui.launch.LaunchViewModel;
import app.ui.navigation.LaunchViewModelProvider;
import app.ui.navigation.SplashFragmentProvider;
import app.client.core.ui.login.DeviceConfirmViewModel;
import app.client.core.ui.login.DeviceConfirmViewModelFactory;
import app.login.DeviceValidationFragmentFactory;
import app.login.DeviceValidationViewModel;
import app.client.core.ui.login.DeviceValidationViewModelFactory;
import app.login.LoginCodeFragmentProvider;
import app.client.core.ui.login.LoginCodeViewModel;
import app.client.core.ui.login.LoginCodeViewModelFactory;
import app.login.LoginFragmentProvider;
import app.login.LoginViewModel;
import app.login.LoginViewModelFactory;
import app.login.PartnersFragmentProvider;
import app.login.PartnersListFragmentProvider;
import app.client.core.ui.login.PartnersViewModel;
import app.client.core.ui.login.PartnersViewModelFactory;
import app.login.ProfileViewModel;
import app.login.ProfileViewModelFactory;
import app.login.SignUpFragmentFactory;
import app.client.core.ui.login.SignUpViewModel;
import app.client.core.ui.login.SignUpViewModelFactory;
import app.login.TermsAndConditionsDialogFactory;
import app.client.core.ui.login.TermsViewModel;
import app.client.core.ui.login.TermsViewModelFactory;
import app.client.core.ui.meds.MedicationCartViewModel;
import app.client.core.ui.meds.MedicationCartViewModelFactory;
import app.ui.medication.MedicationCheckoutFragmentProvider;
import app.client.core.ui.meds.MedicationCheckoutViewModel;
import app.client.core.ui.meds.MedicationCheckoutViewModelFactory;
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
import app.client.core.ui.meds.MedicationProviderListViewModel;
import app.client.core.ui.meds.MedicationProviderListViewModelFactory;
import app.ui.medication.PrescriptionFragmentProvider;
import app.client.core.ui.meds.PrescriptionViewModel;
import app.client.core.ui.meds.PrescriptionViewModelFactory;
import app.ui.payments.NewPaymentMethodDialogFactory;
import app.client.core.ui.payments.NewPaymentMethodViewModel;
import app.client.core.ui.payments.NewPaymentMethodViewModelFactory;
import app.client.core.ui.payments.PaymentConfigViewModel;
import app.client.core.ui.payments.PaymentConfigViewModelFactory;
import app.ui.payments.PaymentMethodFragmentFactory;
import app.client.core.ui.payments.PaymentMethodListViewModel;
import app.client.core.ui.payments.PaymentMethodListViewModelFactory;
import app.client.core.ui.payments.PaymentSelectionViewModel;
import app.client.core.ui.payments.PaymentSelectionViewModelFactory;
import app.factory.prime.CancelPrimeDialogFactory;
import app.factory.prime.CancelPrimeViewModel;
import app.client.core.ui.prime.CancelPrimeViewModelFactory;
import app.factory.prime.CheckoutFragmentFactory;
import app.client.core.ui.prime.CheckoutViewModel;
import app.client.core.ui.prime.CheckoutViewModelFactory;
import app.factory.prime.PrimeBannerFragmentFactory;
import app.client.core.ui.prime.PrimeBannerViewModel;
import app.client.core.ui.prime.PrimeBannerViewModelFactory;
import app.client.core.ui.prime.PrimeInfoViewModel;
import app.client.core.ui.prime.PrimeInfoViewModelFactory;
import app.factory.prime.PrimeProductListFragmentFactory;
import app.client.core.ui.prime.PrimeProductListViewModel;
import app.client.core.ui.prime.PrimeProductListViewModelFactory;
import app.factory.prime.PrimeProfileFragmentFactory;
import app.client.core.ui.prime.PrimeProfileViewModel;
import app.client.core.ui.prime.PrimeProfileViewModelFactory;
import app.factory.prime.PrimePromotionalFragmentFactory;
import app.client.core.ui.prime.PrimePromotionalViewModel;
import app.client.core.ui.prime.PrimePromotionalViewModelFactory;
import app.factory.prime.PrimeSuccessFragmentFactory;
import app.client.core.ui.prime.PrimeSuccessViewModel;
import app.client.core.ui.prime.PrimeSuccessViewModelFactory;
import app.factory.recommendation.RecommendationAdapter;
import app.factory.recommendation.RecommendationAdapterFactory;
import app.factory.recommendation.RecommendationDetailFragmentFactory;
import app.client.core.ui.recommendations.RecommendationDetailViewModel;
import app.client.core.ui.recommendations.RecommendationDetailViewModelFactory;
import app.client.core.ui.recommendations.RecommendationFileViewModel;
import app.client.core.ui.recommendations.RecommendationFileViewModelFactory;
import app.factory.recommendation.RecommendationListFragmentFactory;
import app.client.core.ui.recommendations.RecommendationListViewModel;
import app.factory.recommendation.RecommendationListViewModelFactory;
import app.recovery.phone.PhoneRecoveryConfirmProvider;
import app.recovery.phone.PhoneRecoveryEmailProvider;
import app.recovery.phone.PhoneRecoveryVerifyProvider;
import app.client.core.ui.recovery.PhoneRecoveryViewModel;
import app.client.core.ui.recovery.PhoneRecoveryViewModelFactory;
import app.recovery.factory.PrescriptionOrderViewModel;
import app.recovery.factory.RecoveryRepositoryProvider;
import app.util.EmptyHolder;
import app.util.FirebaseTokenHandler;
import app.util.LinkHighlighter;
import app.util.NotificationHelper;
import app.util.PrimePriceCardBuilder;
import app.util.RecommendationTextFormatter;
import app.util.RetrofitHolder;
import app.util.ServiceIndexResolver;
import app.util.ShareSource;
import app.util.StringResolver;
import app.work.factory.DelegatingWorkerFactory;
import app.work.factory.SyncAssistWorkerFactoryProvider;

/**
 * The app-level providers live in public fields so the inner subcomponent classes can read them
 * through the enclosing instance without receiving them as arguments. A subcomponent reads those
 * fields when its own constructor runs. A subcomponent built before this constructor finished
 * would see null for every field not yet assigned, and the requireNonNull checks in the
 * subcomponent constructors would then throw.
 */
public final class AppComponent implements p.a.a_2 {
    /**
     * Holds the PaymentsModule passed to the constructor. In the constructor it feeds the
     * payment-method mapper, payment-methods repository, payment-method list adapter, swipe
     * callback and the PaymentConfigFactory behind emptyHolderProvider.
     */
    public final PaymentsModule networkModule;
    /**
     * The six injector fields starting here are built with this component as their only argument,
     * at the very start of the constructor. AppComponent.a(Object) and the a(Object) of every
     * activity subcomponent register them under LauncherActivity, LoginActivity, MainActivity,
     * CallActivity, UpdateActivity and DocFirebaseMessagingService, in that order.
     */
    public Provider<Object> launcherActivityInjector;
    public Provider<Object> loginActivityInjector;
    public Provider<Object> mainActivityInjector;
    public Provider<Object> callActivityInjector;
    public Provider<Object> updateActivityInjector;
    public Provider<Object> fcmServiceInjector;
    /**
     * Holds the DocApplication given to the constructor, passed through p.b.c. The context
     * provider, the database factory and AndroidIdProvider all take it as an input, so it is the
     * root of both the Context chain and the local database chain.
     */
    public Provider<DocApplication> docApplicationProvider;
    /**
     * Built by ApplicationContextProvider from AppModule and the application provider, and stored
     * without the p.b.b check used on most fields. Among others, it feeds the preference storage,
     * analytics listener, string resolver, Stripe, location tracker, response mapper and chat
     * message adapter providers.
     */
    public Provider<Context> contextProvider;
    /**
     * Filled from MoshiFactory's shared instance and typed as e.j.a.y. Its only use is as the
     * first argument of RetrofitFactory, so it takes part in building the one Retrofit provider
     * that every network service here comes from.
     */
    public Provider<e.j.a.y> picassoProvider;
    /**
     * PreferenceStorage provider, built by ContextObjectFactory from AppModule and the Context. It
     * starts the HTTP chain: interceptor array, interceptor chain, HTTP client, then Retrofit. It
     * is also handed directly to the patient repository, analytics listener, sign-out, login-code,
     * device-validation, launch and startup providers.
     */
    public Provider<PreferenceStorage> cacheManagerProvider;
    /**
     * Array of r.x built from the preference storage provider. Its only consumer is
     * InterceptorChainProvider, which turns it into the InterceptorProvider that the HTTP client
     * provider takes.
     */
    public Provider<r.x[]> interceptorArrayProvider;
    /**
     * Despite its name, this holds InterceptorProvider instances. Besides feeding the HTTP client,
     * the same provider object goes to the sync worker factory, the remote message listener,
     * MainActivity.interceptorProvider and the login-code, device-validation, refresh-session,
     * startup and launch view-model providers.
     */
    public Provider<InterceptorProvider> apiResponseMapperProvider;
    /**
     * Typed r.i.a_2 and built by HttpClientProvider from the interceptor provider. RetrofitFactory
     * is its only consumer, so changes to the interceptor chain reach every network service
     * through this one field.
     */
    public Provider<r.i.a_2> httpClientProvider;
    public Provider<Gson> gsonProvider;
    /**
     * Single Retrofit provider. Every *ServiceFactory built in the constructor, and
     * ApiWrapperFactory, take this field as their only argument.
     */
    public Provider<Retrofit> retrofitProvider;
    /**
     * RetrofitHolder built from Retrofit by ApiWrapperFactory. Its only consumer is
     * ApiResponseMapperProvider, so the response mapper sits on top of the whole HTTP chain.
     */
    public Provider<RetrofitHolder> retrofitHolderProvider;
    /**
     * ResponseMapper shared by most repositories built here: assist, patient, country, partners,
     * recommendation, address, MTC wallet, doc services, prime products, payment methods and meds.
     * MainActivity's directly built DefaultPaymentMethodsRepository gets it too. The settings and
     * chat repositories do not take it.
     */
    public Provider<ResponseMapper> responseMapperProvider;
    /**
     * Local database provider. Every DAO and source provider built later (LocationDao,
     * WalletSource, PatientDao, AddressDao and the AssistDaoFactory source) takes this field.
     */
    public Provider<DocDb> docDbProvider;
    /**
     * LocationDao shared by two consumers: the assist repository and the chat repository.
     */
    public Provider<LocationDao> locationDaoProvider;
    public Provider<AssistService> assistServiceProvider;
    public Provider<AssistMappers> assistMappersProvider;
    /**
     * Holds AssistRepository instances despite the field name. It feeds the assist-ready
     * notification use case and every assist-related use case in the Main and Call subcomponents:
     * status, session, get, ready, rate, rating, call, assist chat and close chat.
     */
    public Provider<AssistRepository> chatRoomProvider;
    /**
     * WalletSource read from the local database. The same provider object is given to both the
     * patient repository and the MTC wallet repository.
     */
    public Provider<WalletSource> docDbSourceProvider;
    /**
     * Holds PatientMapper instances built by PatientMapperFactory from AppModule. Its only
     * consumer is the patient repository provider.
     */
    public Provider<PatientMapper> userPreferencesProvider;
    public Provider<PatientService> patientServiceProvider;
    /**
     * Typed l.a.b0, built by AppScopeFactory from AppModule and stored without the p.b.b check.
     * Its only consumer is ContextBoundProvider, which builds the analytics listener.
     */
    public Provider<l.a.b0> workerFactoryProvider;
    /**
     * AnalyticsListener passed to nearly every view model and fragment provider in the
     * subcomponents. It is also an input of the patient repository and of the service index
     * resolver, so those repositories can report through the same listener provider.
     */
    public Provider<AnalyticsListener> analyticsListenerProvider;
    public Provider<PatientRepository> patientRepositoryProvider;
    /**
     * Supplies NotificationHelper instances despite the field name, built by PatientMapperProvider
     * from the Context and the patient repository. The assist-ready use case and the remote
     * message listener both take this same provider object.
     */
    public Provider<NotificationHelper> assistViewModelProvider;
    /**
     * Supplies NotifyAssistReadyUseCase instances despite the field name. It combines the assist
     * repository with the notification helper and is shared by the sync worker factory, the remote
     * message listener and MainActivity's AssistViewModel.
     */
    public Provider<NotifyAssistReadyUseCase> assistRepositoryProvider;
    /**
     * ConfigSource from MedicalDeviceProvider. It reaches the sync worker factory, the launch
     * config use case, the terms dialog and many Main view models (session, no-services, prime,
     * recommendation, recovery, prescription).
     */
    public Provider<ConfigSource> configSourceProvider;
    /**
     * Provider for SyncAssistWorker.Factory. AppComponent.a(Object) registers it under
     * SyncAssistWorker.class when it builds the application's worker factory.
     */
    public Provider<SyncAssistWorker.Factory> syncAssistWorkerFactoryProvider;
    /**
     * Holder for the country list from CountryModule, stored without the p.b.b check. It is one of
     * the three inputs, along with the countries service and the country transformer, that the
     * country repository combines.
     */
    public Provider<ValueHolder<List<Country>>> countryListHolderProvider;
    public Provider<CountriesService> countriesServiceProvider;
    public Provider<Transformer<List<NetworkCountry>, List<Country>>> countryTransformerProvider;
    public Provider<CountryRepository> countryRepositoryProvider;
    public Provider<GetCountriesUseCase> getCountriesUseCaseProvider;
    /**
     * StringResolver provider built from AppModule and the Context. Almost every view model,
     * several adapters, the chat repository and the recommendation text formatter take it.
     */
    public Provider<StringResolver> resourceProviderProvider;
    /**
     * Built by LoggerFactory from the analytics module but typed LinkHighlighter. The countries,
     * prime product list, prime profile and terms view models take it.
     */
    public Provider<LinkHighlighter> linkHighlighterProvider;
    /**
     * Countries view-model provider built once at app level. It is put into the view-model set of
     * every activity subcomponent, so each activity resolves CountrySearchViewModel through this
     * same provider object.
     */
    public Provider<CountrySearchViewModel> countriesViewModelProvider;
    public Provider<SettingsService> settingsServiceProvider;
    /**
     * Holds the EligibilityChecker produced by SettingsRepositoryFactory. Its only consumer is the
     * launcher's GetSettingsUseCase.
     */
    public Provider<EligibilityChecker> eligibilityCheckerProvider;
    /**
     * FirebaseTokenHandler produced by SessionTrackerFactory from the analytics module. It is used
     * by sign-out in Main and Login, and by the request-login-code, validate-device and startup
     * use cases.
     */
    public Provider<FirebaseTokenHandler> firebaseTokenHandlerProvider;
    public Provider<PartnersService> partnersServiceProvider;
    public Provider<PartnerMapper> partnerMapperProvider;
    public Provider<PartnerRepository> partnerRepositoryProvider;
    public Provider<PartnerLoginLinkUseCase> partnerLoginLinkUseCaseProvider;
    /**
     * DeepLinkHandler built from the partner login-link use case. LoginViewModel takes the
     * provider, and LauncherActivity receives an instance from it directly in its a(Object).
     */
    public Provider<DeepLinkHandler> deepLinkHandlerProvider;
    /**
     * Typed e.e.a.d.e.d and built from AppModule. Both DeviceValidationViewModel factories, in
     * Main and in Login, take it as their first argument.
     */
    public Provider<e.e.a.d.e.d> googleApiAvailabilityProvider;
    public Provider<RecommendationService> recommendationServiceProvider;
    public Provider<PatientDao> patientDaoProvider;
    /**
     * Holds RecommendationMapper instances despite the field name. The recommendation repository
     * is its only consumer.
     */
    public Provider<RecommendationMapper> pricingMapperProvider;
    public Provider<RecommendationRepository> recommendationRepositoryProvider;
    public Provider<AddressService> addressServiceProvider;
    public Provider<AddressDao> addressDaoProvider;
    public Provider<FindCountryByCodeUseCase> findCountryByCodeUseCaseProvider;
    public Provider<AddressMapper> addressMapperProvider;
    public Provider<AddressRepository> addressRepositoryProvider;
    /**
     * String provider built from the application by AndroidIdProvider. The request-login-code use
     * case, the login-code view model and the device-confirm view model read it.
     */
    public Provider<String> androidIdProvider;
    public Provider<MTCService> mtcServiceProvider;
    /**
     * AssistLiveSource produced by AssistDaoFactory from the local database. It is used only as an
     * input of the MTC wallet repository.
     */
    public Provider<AssistLiveSource> assistLiveSourceProvider;
    public Provider<Transformer<Wallet, EthWallet>> walletTransformerProvider;
    public Provider<WalletRepository> walletRepositoryProvider;
    public Provider<DocServicesService> docServicesServiceProvider;
    public Provider<ListTransformer<NetworkDocService, DocService>> docServiceListTransformerProvider;
    /**
     * ServiceIndexResolver built from the analytics module and the analytics listener. It is used
     * only by the doc service repository.
     */
    public Provider<ServiceIndexResolver> serviceIndexResolverProvider;
    public Provider<DocServiceRepository> docServiceRepositoryProvider;
    public Provider<LocationTracker> locationTrackerProvider;
    public Provider<PrimeProductService> primeProductServiceProvider;
    public Provider<PaymentMethodMapper> paymentMethodMapperProvider;
    public Provider<PrimeProductMapper> primeProductMapperProvider;
    /**
     * PrimeBillingRepository. The Main subcomponent builds five prime use cases from it: get
     * products, subscription, checkout, purchase and cancel.
     */
    public Provider<PrimeBillingRepository> primeBillingRepositoryProvider;
    /**
     * Stripe client provider built from the Context. It goes to the prime checkout and medication
     * checkout view models and to their two fragments.
     */
    public Provider<Stripe> stripeProvider;
    public Provider<PrimePriceCardBuilder> primePriceCardBuilderProvider;
    public Provider<RecommendationTextFormatter> recommendationTextFormatterProvider;
    public Provider<ShareSource> shareSourceProvider;
    public Provider<PaymentMethodsService> paymentMethodsServiceProvider;
    public Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;
    /**
     * EmptyHolder from PaymentConfigFactory. Its only consumer is PaymentConfigViewModel in the
     * Main subcomponent.
     */
    public Provider<EmptyHolder> emptyHolderProvider;
    public Provider<MedsService> medsServiceProvider;
    public Provider<MedicationMappers> medicationMappersProvider;
    public Provider<MedicationRepository> medicationRepositoryProvider;
    /**
     * The three adapter providers and the swipe callback starting here are stored without the
     * p.b.b check. Only Main's nav-host fragment factories consume them: home, prime product list
     * and payment method.
     */
    public Provider<BaseListAdapter<DocService, DoctorDetailBinding>> docServiceListAdapterProvider;
    public Provider<BaseListAdapter<PrimeProduct, PrimeProductBinding>> primeProductListAdapterProvider;
    public Provider<BaseListAdapter<PaymentMethod, PaymentMethodBinding>> paymentMethodListAdapterProvider;
    public Provider<SwipeCallback> swipeCallbackProvider;
    /**
     * Firestore provider built from the database module with no other input. Its only consumer is
     * the chat repository.
     */
    public Provider<FirebaseFirestore> firestoreProvider;
    /**
     * ChatRepository built from Firestore, LocationDao and the string resolver. The Call
     * subcomponent reads it for the activity's messageDao, the chat message repository and both
     * chat fragment factories.
     */
    public Provider<ChatRepository> chatRepositoryProvider;
    public Provider<FetchRecommendationsUseCase> fetchRecommendationUseCaseProvider;
    /**
     * Holds the RemoteMessageListener despite the field name. FcmServiceSubcomponent reads it when
     * it injects DocFirebaseMessagingService.
     */
    public Provider<RemoteMessageListener> mainViewModelFactoryProvider;

    /**
     * Each module argument is used only as an input to provider constructors below, and
     * networkModule is also stored in a field. The assignment order is the dependency order: a
     * provider receives the current value of each field it is given, so moving a line above the
     * assignment of one of its inputs would pass null into that provider.
     */
    public AppComponent(AppModule appModule, DatabaseModule databaseModule, AnalyticsModule analyticsModule,
            PartnersModule partnersModule, SettingsModule settingsModule, AddressModule addressModule,
            ServiceModule serviceModule, PaymentsModule networkModule, MedsModule medsModule,
            CountryModule countryModule, DocApplication application, LauncherActivityInjectorProvider i) {
        this.networkModule = networkModule;
        // The injector providers are created before any other field is set. Their constructors
        // therefore run while this component's other provider fields are still null.
        launcherActivityInjector = new LauncherActivityInjectorProvider(this);
        loginActivityInjector = new LoginActivityInjectorProvider(this);
        mainActivityInjector = new MainActivityInjectorProvider(this);
        callActivityInjector = new CallActivityInjectorProvider(this);
        updateActivityInjector = new UpdateActivityInjectorProvider(this);
        fcmServiceInjector = new FcmServiceInjectorProvider(this);
        // The application instance passed to the constructor goes into p.b.c here. The context
        // provider below, the database factory and AndroidIdProvider all start from this field.
        docApplicationProvider = new p.b.c(application);
        // Stored as built, without the p.b.b check applied to most of the fields below.
        contextProvider = new ApplicationContextProvider(appModule, docApplicationProvider);
        // Scoped bindings are wrapped in a double-check provider unless they already are one.
        Provider provider = MoshiFactory.InstanceHolder.INSTANCE;
        // The same check-and-wrap line repeats for each wrapped field below, with the raw local
        // provider reused as scratch. Example: the shared MoshiFactory instance is not a p.b.b, so
        // a new p.b.b around it becomes picassoProvider. A value that already was a p.b.b would be
        // stored unchanged, so no provider ends up wrapped twice.
        picassoProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // ContextObjectFactory needs contextProvider, so this line must stay after the context
        // assignment. Its result becomes the preference storage at the head of the HTTP chain.
        provider = new ContextObjectFactory(appModule, contextProvider);
        cacheManagerProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // Interceptors are derived from the preference storage provider. Reordering this above the
        // cacheManagerProvider assignment would hand InterceptorArrayProvider a null provider.
        provider = new InterceptorArrayProvider(cacheManagerProvider);
        interceptorArrayProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // Turns the interceptor array into the InterceptorProvider. Both the HTTP client and
        // several use cases share this result.
        provider = new InterceptorChainProvider(interceptorArrayProvider);
        apiResponseMapperProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The HTTP client depends only on the interceptor provider, so any change to interceptors
        // reaches every Retrofit-based service.
        provider = new HttpClientProvider(apiResponseMapperProvider);
        httpClientProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // Gson comes from GsonFactory's shared instance and is wrapped like the other app-level
        // bindings before RetrofitFactory takes it.
        provider = GsonFactory.InstanceHolder.INSTANCE;
        gsonProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // RetrofitFactory combines four inputs: the MoshiFactory provider, the HTTP client,
        // BaseUrlHolder's shared instance and Gson. BaseUrlHolder is passed as a constant instance
        // rather than a field of this component.
        provider = new RetrofitFactory(picassoProvider, httpClientProvider, BaseUrlHolder.InstanceHolder.INSTANCE,
                gsonProvider);
        retrofitProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The RetrofitHolder built here is read only by ApiResponseMapperProvider on the next
        // lines.
        provider = new ApiWrapperFactory(retrofitProvider);
        retrofitHolderProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The response mapper is built from AppModule, the Context and the RetrofitHolder. It sits
        // on top of the HTTP chain and is used by most repository providers from here on.
        provider = new ApiResponseMapperProvider(appModule, contextProvider, retrofitHolderProvider);
        responseMapperProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The database factory takes the application provider, not contextProvider. Every DAO or
        // source provider below is built from this one docDbProvider.
        provider = new DocDatabaseFactory(databaseModule, docApplicationProvider);
        docDbProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // LocationDao is assigned before both of its consumers: the assist repository just below
        // and the chat repository near the end.
        provider = new LocationDaoFactory(databaseModule, docDbProvider);
        locationDaoProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        provider = new AssistServiceFactory(retrofitProvider);
        assistServiceProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // AssistMappers come from the service module. The assist repository uses them here, and
        // Main's AssistSessionUseCase uses them again.
        provider = new AssistMapperProvider(serviceModule);
        assistMappersProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The assist repository combines the response mapper, LocationDao, AssistService and
        // AssistMappers. Its result is stored in chatRoomProvider and read by every assist use
        // case.
        provider = new AssistRepositoryProvider(serviceModule, responseMapperProvider, locationDaoProvider,
                assistServiceProvider, assistMappersProvider);
        chatRoomProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // WalletSource is read from the local database. It must be assigned before both the
        // patient repository and the MTC wallet repository that take it.
        provider = new WalletSourceFactory(databaseModule, docDbProvider);
        docDbSourceProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        provider = new PatientMapperFactory(appModule);
        userPreferencesProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        provider = new PatientServiceFactory(retrofitProvider);
        patientServiceProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // Not wrapped. The next line is its only consumer.
        workerFactoryProvider = new AppScopeFactory(appModule);
        // The analytics listener depends on the preference storage and on workerFactoryProvider,
        // so both must already be set. Many later providers take it, including the patient
        // repository just below.
        provider = new ContextBoundProvider(appModule, contextProvider, cacheManagerProvider, workerFactoryProvider);
        analyticsListenerProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The patient repository takes six inputs: response mapper, WalletSource, PatientMapper,
        // PatientService, preference storage and analytics listener. Sign-out, login, recovery,
        // prime subscription, chat, startup and refresh-session use cases all build on it.
        provider = new PatientRepositoryProvider(appModule, responseMapperProvider, docDbSourceProvider,
                userPreferencesProvider, patientServiceProvider, cacheManagerProvider, analyticsListenerProvider);
        patientRepositoryProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // NotificationHelper depends on the patient repository, so it cannot move above the
        // previous assignment.
        assistViewModelProvider = new PatientMapperProvider(appModule, contextProvider, patientRepositoryProvider);
        // Builds the assist-ready use case from the assist repository and the notification helper.
        // The sync worker factory, the remote message listener and Main's AssistViewModel all take
        // this provider.
        assistRepositoryProvider = new CheckAssistStatusUseCaseFactory(chatRoomProvider, assistViewModelProvider);
        configSourceProvider = new MedicalDeviceProvider(appModule);
        // Combines the assist-ready use case, the interceptor provider and the config source. The
        // three inputs are assigned just above, which is why this line comes after them.
        syncAssistWorkerFactoryProvider = new SyncAssistWorkerFactoryProvider(assistRepositoryProvider,
                apiResponseMapperProvider, configSourceProvider);
        // Start of the country chain: holder, service and transformer feed the repository. The
        // repository feeds GetCountriesUseCase, which feeds both the countries view model and
        // FindCountryByCodeUseCase, and the address mapper takes the latter.
        countryListHolderProvider = new CountryListHolderProvider(countryModule);
        provider = new CountriesServiceFactory(retrofitProvider);
        countriesServiceProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        countryTransformerProvider = new CountryMapperProvider(countryModule);
        // The country repository needs the response mapper plus the three country inputs assigned
        // just above. It is stored without the p.b.b check.
        countryRepositoryProvider = new CountryRepositoryProvider(countryModule, responseMapperProvider,
                countryListHolderProvider, countriesServiceProvider, countryTransformerProvider);
        // GetCountriesUseCase is the single source for the countries view model and for both
        // FindCountryByCodeUseCase factories: the app-level one below and the Login subcomponent's
        // own.
        getCountriesUseCaseProvider = new GetCountriesUseCaseFactory(countryRepositoryProvider);
        // StringResolverProvider builds from AppModule and the Context. Later lines and the
        // subcomponents read this field heavily, so it must come before the countries view model.
        resourceProviderProvider = new StringResolverProvider(appModule, contextProvider);
        provider = new LoggerFactory(analyticsModule);
        linkHighlighterProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // Built from the countries use case, the string resolver and the link highlighter. This
        // app-level provider is the one every subcomponent puts into its view-model set.
        countriesViewModelProvider = new CountriesViewModelProvider(getCountriesUseCaseProvider,
                resourceProviderProvider, linkHighlighterProvider);
        provider = new SettingsServiceFactory(retrofitProvider);
        settingsServiceProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The result of SettingsRepositoryFactory is stored as the EligibilityChecker that the
        // launcher's settings use case reads.
        provider = new SettingsRepositoryFactory(settingsModule, settingsServiceProvider);
        eligibilityCheckerProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // SessionTrackerFactory's result is stored as the FirebaseTokenHandler consumed by the
        // sign-out, login-code, device-validation and startup use cases.
        provider = new SessionTrackerFactory(analyticsModule);
        firebaseTokenHandlerProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        provider = new PartnersServiceFactory(retrofitProvider);
        partnersServiceProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        partnerMapperProvider = new PartnerMapperFactory(partnersModule);
        // The partner repository combines the response mapper, the partners service and the
        // partner mapper. GetPartnersUseCase in Login and the login-link use case on the next line
        // both take it.
        partnerRepositoryProvider = new PartnersRepositoryFactory(partnersModule, responseMapperProvider,
                partnersServiceProvider, partnerMapperProvider);
        partnerLoginLinkUseCaseProvider = new PartnerLoginLinkUseCaseFactory(partnerRepositoryProvider);
        // The deep-link handler is built from AppModule and the partner login-link use case.
        // Deep-link handling therefore reaches the partner repository and the network through this
        // chain.
        provider = new PartnerLoginLinkProvider(appModule, partnerLoginLinkUseCaseProvider);
        deepLinkHandlerProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // GoogleApiAvailabilityProvider depends only on AppModule. Its result feeds the
        // device-validation view models.
        provider = new GoogleApiAvailabilityProvider(appModule);
        googleApiAvailabilityProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        provider = new RecommendationServiceFactory(retrofitProvider);
        recommendationServiceProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // PatientDao is read from the local database. Its only consumer is the recommendation
        // repository two lines below.
        provider = new PatientDaoFactory(databaseModule, docDbProvider);
        patientDaoProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        provider = new RecommendationMapperProvider(serviceModule);
        pricingMapperProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The recommendation repository combines the service, response mapper, PatientDao and
        // RecommendationMapper. It is shared by sign-out, the fetch use case behind the remote
        // message listener, and the Main recommendation use cases and view models.
        provider = new RecommendationRepositoryProvider(serviceModule, recommendationServiceProvider,
                responseMapperProvider, patientDaoProvider, pricingMapperProvider);
        recommendationRepositoryProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        provider = new AddressServiceFactory(retrofitProvider);
        addressServiceProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        provider = new AddressDaoFactory(databaseModule, docDbProvider);
        addressDaoProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The address mapper takes FindCountryByCodeUseCase, which is built on
        // GetCountriesUseCase, so address mapping sits downstream of the country chain.
        findCountryByCodeUseCaseProvider = new FindCountryByCodeUseCaseFactory(getCountriesUseCaseProvider);
        addressMapperProvider = new AddressMapperFactory(findCountryByCodeUseCaseProvider);
        // The address repository is not wrapped. Sign-out and the five address use cases in Main
        // all take this provider.
        addressRepositoryProvider = new AddressRepositoryFactory(addressModule, responseMapperProvider,
                addressServiceProvider, addressDaoProvider, addressMapperProvider);
        // The Android ID provider is built from the application instance rather than from
        // contextProvider.
        provider = new AndroidIdProvider(appModule, docApplicationProvider);
        androidIdProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        provider = new MtcServiceFactory(retrofitProvider);
        mtcServiceProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        provider = new AssistDaoFactory(databaseModule, docDbProvider);
        assistLiveSourceProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        provider = new WalletTransformerProvider(appModule);
        walletTransformerProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The MTC wallet repository combines five inputs: the MTC service, response mapper,
        // WalletSource, AssistLiveSource and the wallet transformer. The wallet balance and
        // history use cases in Main read from it.
        provider = new MtcRepositoryProvider(appModule, mtcServiceProvider, responseMapperProvider,
                docDbSourceProvider, assistLiveSourceProvider, walletTransformerProvider);
        walletRepositoryProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        provider = new DocServicesServiceFactory(retrofitProvider);
        docServicesServiceProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        provider = new DocServiceProvider(serviceModule);
        docServiceListTransformerProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The service index resolver needs the analytics listener, so it must follow that
        // assignment.
        provider = new ServiceIndexResolverFactory(analyticsModule, analyticsListenerProvider);
        serviceIndexResolverProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The doc service repository combines the service, response mapper, list transformer and
        // index resolver. Main's DocServicesSource is its only consumer.
        provider = new DocServiceRepositoryProvider(serviceModule, docServicesServiceProvider,
                responseMapperProvider, docServiceListTransformerProvider, serviceIndexResolverProvider);
        docServiceRepositoryProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The location tracker is built from AppModule and the Context, and is not wrapped. The
        // home and prime profile view models take it.
        locationTrackerProvider = new LocationProvider(appModule, contextProvider);
        provider = new PrimeProductServiceFactory(retrofitProvider);
        primeProductServiceProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // A single PaymentMethodMapper provider from networkModule is shared by the prime product
        // mapper and the payment-methods repository.
        paymentMethodMapperProvider = new PaymentMethodMapperFactory(networkModule);
        provider = new PrimeProductMapperFactory(serviceModule, paymentMethodMapperProvider);
        primeProductMapperProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The prime billing repository takes the service, the prime product mapper and the
        // response mapper.
        provider = new PrimeProductRepositoryProvider(serviceModule, primeProductServiceProvider,
                primeProductMapperProvider, responseMapperProvider);
        primeBillingRepositoryProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The Stripe client depends only on AppModule and the Context.
        provider = new StripeFactory(appModule, contextProvider);
        stripeProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // PrimeBenefitUtilProvider's result is typed PrimePriceCardBuilder. The prime product
        // adapter, the checkout view model and the prime profile fragment take it.
        provider = new PrimeBenefitUtilProvider(serviceModule);
        primePriceCardBuilderProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // ResourceUtilProvider's result is typed RecommendationTextFormatter. The recommendation
        // detail view model and the recommendation adapter take it.
        provider = new ResourceUtilProvider(serviceModule, contextProvider, resourceProviderProvider);
        recommendationTextFormatterProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // ShareSource is not wrapped. Its only consumer is the recommendation detail view model.
        shareSourceProvider = new ContextResourceProvider(serviceModule, contextProvider, resourceProviderProvider);
        provider = new PaymentMethodsServiceFactory(retrofitProvider);
        paymentMethodsServiceProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The payment-methods repository is built from networkModule, the service, the mapper and
        // the response mapper. MainActivity's a(Object) builds its own
        // DefaultPaymentMethodsRepository instead of reading this provider.
        paymentMethodRepositoryProvider = new PaymentMethodsRepositoryFactory(networkModule,
                paymentMethodsServiceProvider, paymentMethodMapperProvider, responseMapperProvider);
        provider = new PaymentConfigFactory(networkModule);
        emptyHolderProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        provider = new MedsServiceFactory(retrofitProvider);
        medsServiceProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        medicationMappersProvider = new MedsMapperFactory(medsModule);
        // The medication repository takes the meds service, mappers and response mapper. Main
        // builds six medication use cases on it.
        medicationRepositoryProvider = new MedsRepositoryFactory(medsModule, medsServiceProvider,
                medicationMappersProvider, responseMapperProvider);
        // The doc service adapter takes the service module and the string resolver. The home
        // fragment factory is its only consumer.
        docServiceListAdapterProvider = new DocServiceAdapterProvider(serviceModule, resourceProviderProvider);
        // The prime product adapter needs the price card builder, which is why this line follows
        // the PrimeBenefitUtilProvider assignment.
        primeProductListAdapterProvider = new PrimeProductAdapterProvider(serviceModule, resourceProviderProvider,
                primePriceCardBuilderProvider);
        paymentMethodListAdapterProvider = new PaymentMethodAdapterProvider(networkModule);
        swipeCallbackProvider = new SwipeCallbackProvider(networkModule);
        // The Firestore provider comes from the database module alone, independent of the local
        // database chain.
        provider = new FirebaseFirestoreFactory(databaseModule);
        firestoreProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // The chat repository combines Firestore, LocationDao and the string resolver.
        provider = new ChatRepositoryFactory(databaseModule, firestoreProvider, locationDaoProvider,
                resourceProviderProvider);
        chatRepositoryProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
        // An app-level fetch-recommendations use case used only by the remote message listener.
        // Main builds a separate one from the same repository.
        fetchRecommendationUseCaseProvider = new FetchRecommendationsUseCaseFactory(recommendationRepositoryProvider);
        // The remote message listener takes the interceptor provider, patient repository,
        // assist-ready use case, fetch use case and notification helper. It is the last
        // assignment, and no later field depends on it.
        provider = new RemoteMessageListenerProvider(appModule, apiResponseMapperProvider, patientRepositoryProvider,
                assistRepositoryProvider, fetchRecommendationUseCaseProvider, assistViewModelProvider);
        mainViewModelFactoryProvider = !(provider instanceof p.b.b) ? new p.b.b(provider) : provider;
    }

    /**
     * Casts the argument to DocApplication, so any other object fails with ClassCastException. It
     * then writes androidInjector, workerFactory and remoteConfigManager on it. Each call builds
     * new injector entries, a new DelegatingWorkerFactory and a new ConfigFactory, so a second
     * call replaces all three on the application.
     */
    @Override
    public void a(Object object) {
        DocApplication application = (DocApplication) object;
        // The six app-level injector providers are added below, matching the 6 passed here. The
        // activity subcomponents pass 7 because they add the nav-host entry.
        e.e.b.b.h.a_2 builder = e.e.b.b.h.a(6);
        builder.b(LauncherActivity.class, launcherActivityInjector);
        builder.b(LoginActivity.class, loginActivityInjector);
        builder.b(MainActivity.class, mainActivityInjector);
        builder.b(CallActivity.class, callActivityInjector);
        builder.b(UpdateActivity.class, updateActivityInjector);
        // The FCM service is registered next to the activities, so it goes through the same
        // dispatching injector as they do.
        builder.b(DocFirebaseMessagingService.class, fcmServiceInjector);
        e.e.b.b.h injectors = builder.a();
        e.e.b.b.h emptyInjectors = e.e.b.b.n_2.g;
        // Dagger's DispatchingAndroidInjector receives the class-keyed injector entries built
        // above. Only the classes registered there get their injector from this component.
        application.androidInjector = new DispatchingAndroidInjector<>(injectors, emptyInjectors);
        Provider<SyncAssistWorker.Factory> workerProvider = syncAssistWorkerFactoryProvider;
        // The SyncAssistWorker pair is first passed to e.e.a.e.a_2.u, and then the same class and
        // provider go into the array below.
        e.e.a.e.a_2.u(SyncAssistWorker.class, workerProvider);
        // The count 1 matches the single class and provider pair in the two-slot array, just as
        // the call nav host passes 5 for its five pairs.
        e.e.b.b.n_2 workerFactories = e.e.b.b.n_2.i(1, new Object[]{SyncAssistWorker.class, workerProvider});
        // DelegatingWorkerFactory receives the worker entries. SyncAssistWorker is the one worker
        // class given to it here.
        application.workerFactory = new DelegatingWorkerFactory(workerFactories);
        // A new ConfigFactory is created on each call and is not drawn from any provider field.
        application.remoteConfigManager = new ConfigFactory();
    }

    /**
     * Subcomponent for DocFirebaseMessagingService. Its only work is setting the service's remote
     * message listener from the app-level provider.
     */
    public final class FcmServiceSubcomponent implements p.a.a_2 {
        public FcmServiceSubcomponent(DocFirebaseMessagingService fcmService) {}

        /**
         * Casts to DocFirebaseMessagingService and reads one value from
         * mainViewModelFactoryProvider. The service therefore gets whatever that provider returns
         * at injection time.
         */
        @Override
        public void a(Object object) {
            ((DocFirebaseMessagingService) object).remoteMessageListener = mainViewModelFactoryProvider.get();
        }
    }

    /**
     * Builder used for the FCM service subcomponent. It keeps no state between calls.
     */
    public final class FcmServiceSubcomponentBuilder implements p.a.a_2.a_3 {
        public FcmServiceSubcomponentBuilder(LauncherActivityInjectorProvider i) {}

        /**
         * Casting null succeeds in Java, so requireNonNull is the step that rejects a null
         * service, throwing NullPointerException. A non-service argument fails at the cast with
         * ClassCastException.
         */
        @Override
        public p.a.a_2 a(Object object) {
            DocFirebaseMessagingService fcmService = (DocFirebaseMessagingService) object;
            Objects.requireNonNull(fcmService);
            return new FcmServiceSubcomponent(fcmService);
        }
    }

    /**
     * Subcomponent for UpdateActivity, with two view models: the shared countries one and
     * PrescriptionOrderViewModel. Its nav host can create only CountriesFragment, along with the
     * nav host itself.
     */
    public final class UpdateActivitySubcomponent implements p.a.a_2 {
        /**
         * Field initializers run before the constructor body, so this provider receives the
         * subcomponent while the three fields below are still null.
         */
        public Provider<Object> injectorProvider = new UpdateNavHostInjectorProvider(this);
        /**
         * Typed PrescriptionOrderViewModel but built by RecoveryRepositoryProvider from the string
         * resolver alone.
         */
        public Provider<PrescriptionOrderViewModel> prescriptionOrderViewModelProvider;
        /**
         * Built from the same two view-model pairs that a(Object) hands to the activity's
         * ViewModelFactory. Only the nav-host fragments see it, through viewModelFactory.
         */
        public Provider<Map<Class<? extends n0>, Provider<n0>>> viewModelMapProvider;
        /**
         * The nested nav-host subcomponent reads this field when it is constructed. Fragments
         * created there therefore use this activity's view-model set.
         */
        public Provider<ViewModelFactory> viewModelFactory;

        public UpdateActivitySubcomponent(UpdateActivity activity, LauncherActivityInjectorProvider i) {
            prescriptionOrderViewModelProvider = new RecoveryRepositoryProvider(resourceProviderProvider);
            // The 2 passed here equals the two view-model entries put below.
            p.b.d.b builder = p.b.d.a(2);
            // Throws NullPointerException with the message "provider" if the app-level countries
            // provider is still null. That happens only when this subcomponent is constructed
            // before AppComponent's constructor assigns it.
            Objects.requireNonNull(countriesViewModelProvider, "provider");
            builder.a.put(CountrySearchViewModel.class, countriesViewModelProvider);
            Objects.requireNonNull(prescriptionOrderViewModelProvider, "provider");
            builder.a.put(PrescriptionOrderViewModel.class, prescriptionOrderViewModelProvider);
            viewModelMapProvider = builder.a();
            // ViewModelFactoryProvider wraps the map provider. The fragment factories in the
            // nested subcomponent receive this provider, not an instance.
            viewModelFactory = new ViewModelFactoryProvider(viewModelMapProvider);
        }

        /**
         * Casts to UpdateActivity, so another type fails with ClassCastException. It then sets the
         * activity's dispatching injector and its own ViewModelFactory; a repeated call replaces
         * both with new objects.
         */
        @Override
        public void a(Object object) {
            UpdateActivity activity = (UpdateActivity) object;
            // Seven entries: the six app-level injectors plus this activity's nav-host injector.
            e.e.b.b.h.a_2 builder = e.e.b.b.h.a(7);
            builder.b(LauncherActivity.class, launcherActivityInjector);
            builder.b(LoginActivity.class, loginActivityInjector);
            builder.b(MainActivity.class, mainActivityInjector);
            builder.b(CallActivity.class, callActivityInjector);
            builder.b(UpdateActivity.class, updateActivityInjector);
            builder.b(DocFirebaseMessagingService.class, fcmServiceInjector);
            // Registering InjectingNavHostFragment with this subcomponent's own injectorProvider
            // gives the nav host in this activity an injector tied to the update subcomponent, not
            // to another activity's.
            builder.b(InjectingNavHostFragment.class, injectorProvider);
            e.e.b.b.h injectors = builder.a();
            e.e.b.b.h emptyInjectors = e.e.b.b.n_2.g;
            activity.androidInjector = new DispatchingAndroidInjector<>(injectors, emptyInjectors);
            // The activity's factory is built from the same two pairs as viewModelMapProvider. A
            // view model added to only one of the two places would be resolvable only by the
            // activity, or only by the fragments.
            activity.viewModelFactory = new ViewModelFactory(e.e.b.b.h.g(CountrySearchViewModel.class,
                    countriesViewModelProvider, PrescriptionOrderViewModel.class, prescriptionOrderViewModelProvider));
        }

        /**
         * An inner class of the update subcomponent, so its viewModelFactory is the enclosing
         * update subcomponent's field.
         */
        public final class NavHostFragmentSubcomponent implements p.a.a_2 {
            public Provider<InjectingNavHostFragment> fragmentProvider;
            public Provider<CountriesFragment> countriesFragmentProvider;

            public NavHostFragmentSubcomponent(InjectingNavHostFragment fragment, LauncherActivityInjectorProvider i) {
                // The nav host passed in goes through p.b.c and is registered under
                // InjectingNavHostFragment.class in a(Object).
                fragmentProvider = new p.b.c(fragment);
                // CountriesFragment is built from the app-level analytics listener and this
                // activity's view-model factory provider.
                countriesFragmentProvider = new CountriesFragmentProvider(analyticsListenerProvider, viewModelFactory);
            }

            /**
             * Gives the nav host a new InjectingFragmentFactory over two pairs, the nav host
             * itself and CountriesFragment. A repeated call replaces the factory.
             */
            @Override
            public void a(Object object) {
                ((InjectingNavHostFragment) object).fragmentFactory = new InjectingFragmentFactory(
                        e.e.b.b.h.g(InjectingNavHostFragment.class, fragmentProvider,
                                CountriesFragment.class, countriesFragmentProvider));
            }
        }

        /**
         * Builds nav-host subcomponents for the update activity. Because it is inner to the same
         * subcomponent, each one it creates shares that subcomponent's view-model factory.
         */
        public final class NavHostFragmentSubcomponentBuilder implements p.a.a_2.a_3 {
            public NavHostFragmentSubcomponentBuilder(LauncherActivityInjectorProvider i) {}

            @Override
            public p.a.a_2 a(Object object) {
                // The cast accepts only InjectingNavHostFragment, and the following check rejects
                // null.
                InjectingNavHostFragment fragment = (InjectingNavHostFragment) object;
                Objects.requireNonNull(fragment);
                // The second constructor argument is passed as null, and the constructor never
                // reads it.
                return new NavHostFragmentSubcomponent(fragment, null);
            }
        }
    }

    /**
     * Builder for UpdateActivitySubcomponent. Each call yields a new subcomponent with freshly
     * built view-model providers.
     */
    public final class UpdateActivitySubcomponentBuilder implements p.a.a_2.a_3 {
        public UpdateActivitySubcomponentBuilder(LauncherActivityInjectorProvider i) {}

        @Override
        public p.a.a_2 a(Object object) {
            // The cast fails with ClassCastException for any other type, and requireNonNull then
            // rejects null.
            UpdateActivity activity = (UpdateActivity) object;
            Objects.requireNonNull(activity);
            return new UpdateActivitySubcomponent(activity, null);
        }
    }

    /**
     * Subcomponent for CallActivity, covering call status, calling and chat. Besides the countries
     * view model it registers CallViewModel and ChatViewModel, and its nav host can create four
     * fragment types besides itself.
     */
    public final class CallActivitySubcomponent implements p.a.a_2 {
        /**
         * Field initializers run before the constructor body, so this provider receives the
         * subcomponent before the chat providers below are assigned.
         */
        public Provider<Object> injectorProvider = new CallNavHostInjectorProvider(this);
        public Provider<AssistStatusUseCase> assistStatusUseCaseProvider;
        public Provider<CallAssistUseCase> callAssistUseCaseProvider;
        public Provider<CallViewModel> callViewModelProvider;
        /**
         * Holds ChatMessageRepository instances despite the field name. Six chat use cases below
         * take this provider object.
         */
        public Provider<ChatMessageRepository> messageViewModelProvider;
        public Provider<LoadMessagesUseCase> loadMessagesUseCaseProvider;
        public Provider<AssistChatUseCase> assistChatUseCaseProvider;
        public Provider<PatientChatUseCase> patientChatUseCaseProvider;
        public Provider<PatientAttachmentUseCase> patientAttachmentUseCaseProvider;
        public Provider<CloseChatUseCase> closeChatUseCaseProvider;
        public Provider<ObserveMessagesUseCase> observeMessagesUseCaseProvider;
        public Provider<ChatSettingsUseCase> chatSettingsUseCaseProvider;
        public Provider<ChatViewModel> chatViewModelProvider;
        public Provider<Map<Class<? extends n0>, Provider<n0>>> viewModelMapProvider;
        public Provider<ViewModelFactory> viewModelFactory;
        /**
         * Chat message adapter provider from the ChatModule and the Context. It is used by the two
         * chat fragment factories, not by any view model.
         */
        public Provider<ChatMessageAdapter> messageAdapterProvider;

        /**
         * The ChatModule comes from the builder, which creates a new one for each subcomponent.
         * The constructor body assigns the providers in dependency order, use cases before the
         * view models that take them.
         */
        public CallActivitySubcomponent(ChatModule module, CallActivity activity, LauncherActivityInjectorProvider i) {
            // Built from the assist repository. Main builds its own AssistStatusUseCaseFactory
            // from the same input, so the two subcomponents do not share this provider object.
            assistStatusUseCaseProvider = new AssistStatusUseCaseFactory(chatRoomProvider);
            callAssistUseCaseProvider = new CallAssistUseCaseFactory(chatRoomProvider);
            // CallViewModel takes the string resolver, the status and call use cases, the Context
            // and the analytics listener. The two use cases must be assigned first.
            callViewModelProvider = new CallViewModelFactory(resourceProviderProvider, assistStatusUseCaseProvider,
                    callAssistUseCaseProvider, contextProvider, analyticsListenerProvider);
            // The chat message repository is built from the ChatModule and the app-level chat
            // repository. All the chat use cases on the following lines depend on it.
            messageViewModelProvider = new ChatMessageRepositoryFactory(module, chatRepositoryProvider);
            loadMessagesUseCaseProvider = new LoadMessagesUseCaseFactory(messageViewModelProvider);
            // Assist-chat and close-chat take both the assist repository and the chat message
            // repository, while load, observe and settings take only the latter.
            assistChatUseCaseProvider = new AssistChatUseCaseFactory(chatRoomProvider, messageViewModelProvider);
            // The patient-chat and attachment use cases combine the patient repository with the
            // chat message repository.
            patientChatUseCaseProvider = new PatientChatUseCaseFactory(patientRepositoryProvider,
                    messageViewModelProvider);
            patientAttachmentUseCaseProvider = new PatientAttachmentUseCaseFactory(patientRepositoryProvider,
                    messageViewModelProvider);
            closeChatUseCaseProvider = new CloseChatUseCaseFactory(chatRoomProvider, messageViewModelProvider);
            observeMessagesUseCaseProvider = new ObserveMessagesUseCaseFactory(messageViewModelProvider);
            chatSettingsUseCaseProvider = new ChatSettingsUseCaseFactory(messageViewModelProvider);
            // ChatViewModel takes the string resolver and seven chat use cases, so every one of
            // them must be assigned above this line.
            chatViewModelProvider = new ChatViewModelFactory(resourceProviderProvider, loadMessagesUseCaseProvider,
                    assistChatUseCaseProvider, patientChatUseCaseProvider, patientAttachmentUseCaseProvider,
                    closeChatUseCaseProvider, observeMessagesUseCaseProvider, chatSettingsUseCaseProvider);
            // The 3 passed here equals the three view-model entries put below.
            p.b.d.b builder = p.b.d.a(3);
            Objects.requireNonNull(countriesViewModelProvider, "provider");
            builder.a.put(CountrySearchViewModel.class, countriesViewModelProvider);
            Objects.requireNonNull(callViewModelProvider, "provider");
            builder.a.put(CallViewModel.class, callViewModelProvider);
            Objects.requireNonNull(chatViewModelProvider, "provider");
            builder.a.put(ChatViewModel.class, chatViewModelProvider);
            viewModelMapProvider = builder.a();
            viewModelFactory = new ViewModelFactoryProvider(viewModelMapProvider);
            // Built after the view-model map, which does not use it. The nested nav host reads it
            // when its chat fragment factories are created.
            messageAdapterProvider = new AdapterFactory(module, contextProvider);
        }

        /**
         * Casts to CallActivity, sets its dispatching injector and ViewModelFactory, and gives it
         * a chat repository instance. A repeated call replaces all three.
         */
        @Override
        public void a(Object object) {
            CallActivity activity = (CallActivity) object;
            e.e.b.b.h.a_2 builder = e.e.b.b.h.a(7);
            builder.b(LauncherActivity.class, launcherActivityInjector);
            builder.b(LoginActivity.class, loginActivityInjector);
            builder.b(MainActivity.class, mainActivityInjector);
            builder.b(CallActivity.class, callActivityInjector);
            builder.b(UpdateActivity.class, updateActivityInjector);
            builder.b(DocFirebaseMessagingService.class, fcmServiceInjector);
            // The seventh entry registers this subcomponent's nav-host injector under
            // InjectingNavHostFragment, after the six app-level ones.
            builder.b(InjectingNavHostFragment.class, injectorProvider);
            e.e.b.b.h injectors = builder.a();
            e.e.b.b.h emptyInjectors = e.e.b.b.n_2.g;
            activity.androidInjector = new DispatchingAndroidInjector<>(injectors, emptyInjectors);
            // Uses the same three pairs as viewModelMapProvider. A view model added in only one
            // place is visible only to the activity, or only to the fragments.
            activity.viewModelFactory = new ViewModelFactory(e.e.b.b.h.h(CountrySearchViewModel.class,
                    countriesViewModelProvider, CallViewModel.class, callViewModelProvider,
                    ChatViewModel.class, chatViewModelProvider));
            // messageDao is read directly from the app-level chat repository provider, not through
            // the chat message repository built in the constructor.
            activity.messageDao = chatRepositoryProvider.get();
        }

        /**
         * Nav-host subcomponent for CallActivity. Because it is inner to the call subcomponent,
         * its fragment factories use that subcomponent's view-model factory and message adapter.
         */
        public final class NavHostFragmentSubcomponent implements p.a.a_2 {
            public Provider<InjectingNavHostFragment> fragmentProvider;
            public Provider<CountriesFragment> countriesFragmentProvider;
            public Provider<CallFragment> callFragmentProvider;
            public Provider<ChatFragment> chatFragmentProvider;
            public Provider<OnlyChatFragment> onlyChatFragmentProvider;

            /**
             * Creates the nav-host pair and four fragment providers. Countries, call and the two
             * chat fragments all take the analytics listener and this activity's view-model
             * factory.
             */
            public NavHostFragmentSubcomponent(InjectingNavHostFragment fragment, LauncherActivityInjectorProvider i) {
                fragmentProvider = new p.b.c(fragment);
                countriesFragmentProvider = new CountriesFragmentProvider(analyticsListenerProvider, viewModelFactory);
                callFragmentProvider = new CallFragmentFactory(analyticsListenerProvider, viewModelFactory);
                // ChatFragmentFactory and OnlyChatFragmentFactory take the same four providers in
                // different argument orders, so each call's order must follow its own factory's
                // constructor.
                chatFragmentProvider = new ChatFragmentFactory(chatRepositoryProvider, analyticsListenerProvider,
                        viewModelFactory, messageAdapterProvider);
                onlyChatFragmentProvider = new OnlyChatFragmentFactory(analyticsListenerProvider, viewModelFactory,
                        chatRepositoryProvider, messageAdapterProvider);
            }

            /**
             * Passes each of the five pairs to e.e.a.e.a_2.u, then builds one array from the same
             * pairs and gives the nav host a new InjectingFragmentFactory over the result.
             */
            @Override
            public void a(Object object) {
                InjectingNavHostFragment fragment = (InjectingNavHostFragment) object;
                e.e.a.e.a_2.u(InjectingNavHostFragment.class, fragmentProvider);
                e.e.a.e.a_2.u(CountriesFragment.class, countriesFragmentProvider);
                e.e.a.e.a_2.u(CallFragment.class, callFragmentProvider);
                e.e.a.e.a_2.u(ChatFragment.class, chatFragmentProvider);
                e.e.a.e.a_2.u(OnlyChatFragment.class, onlyChatFragmentProvider);
                // The count 5 matches the five class and provider pairs in the ten-slot array.
                // Adding a fragment type means adding a pair here and a matching call above.
                e.e.b.b.n_2 fragmentProviders = e.e.b.b.n_2.i(5,
                        new Object[]{InjectingNavHostFragment.class, fragmentProvider,
                                CountriesFragment.class, countriesFragmentProvider,
                                CallFragment.class, callFragmentProvider,
                                ChatFragment.class, chatFragmentProvider,
                                OnlyChatFragment.class, onlyChatFragmentProvider});
                fragment.fragmentFactory = new InjectingFragmentFactory(fragmentProviders);
            }
        }

        /**
         * Builder for the call nav-host subcomponent, inner to the call subcomponent so each
         * result shares that activity's providers.
         */
        public final class NavHostFragmentSubcomponentBuilder implements p.a.a_2.a_3 {
            public NavHostFragmentSubcomponentBuilder(LauncherActivityInjectorProvider i) {}

            @Override
            public p.a.a_2 a(Object object) {
                // The cast and requireNonNull reject a wrong type with ClassCastException and a
                // null fragment with NullPointerException.
                InjectingNavHostFragment fragment = (InjectingNavHostFragment) object;
                Objects.requireNonNull(fragment);
                return new NavHostFragmentSubcomponent(fragment, null);
            }
        }
    }

    /**
     * Builder for CallActivitySubcomponent, the only activity builder here that supplies a module.
     */
    public final class CallActivitySubcomponentBuilder implements p.a.a_2.a_3 {
        public CallActivitySubcomponentBuilder(LauncherActivityInjectorProvider i) {}

        @Override
        public p.a.a_2 a(Object object) {
            CallActivity activity = (CallActivity) object;
            Objects.requireNonNull(activity);
            // A new ChatModule is created for each call, so every call subcomponent gets its own
            // module instance.
            return new CallActivitySubcomponent(new ChatModule(), activity, null);
        }
    }

    /**
     * Subcomponent for MainActivity and its main feature screens: home, assist queue, prime,
     * recommendations, phone recovery, addresses, payments and medications. It registers 39 view
     * models and 32 nav-host fragment entries.
     */
    public final class MainActivitySubcomponent implements p.a.a_2 {
        /**
         * Receives the subcomponent before any of the providers below are assigned, since field
         * initializers run ahead of the constructor body.
         */
        public Provider<Object> injectorProvider = new MainNavHostInjectorProvider(this);
        public Provider<AssistStatusUseCase> assistStatusUseCaseProvider;
        public Provider<AssistSessionUseCase> assistSessionUseCaseProvider;
        public Provider<AssistViewModel> homeAssistViewModelProvider;
        public Provider<PatientProfileUseCase> patientProfileUseCaseProvider;
        public Provider<PatientStatusUseCase> patientStatusUseCaseProvider;
        public Provider<SignOutUseCase> signOutUseCaseProvider;
        public Provider<PatientViewModel> patientViewModelProvider;
        public Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;
        public Provider<WalletHistoryUseCase> walletHistoryUseCaseProvider;
        public Provider<WalletViewModel> walletViewModelProvider;
        public Provider<SessionViewModel> sessionViewModelProvider;
        public Provider<HomeNavigationViewModel> homeNavigationViewModelProvider;
        public Provider<DocServicesSource> docServicesSourceProvider;
        public Provider<RecommendationCountUseCase> recommendationCountUseCaseProvider;
        public Provider<HomeViewModel> homeViewModelProvider;
        public Provider<GetAssistUseCase> getAssistUseCaseProvider;
        public Provider<QueueViewModel> queueViewModelProvider;
        public Provider<AssistReadyUseCase> assistReadyUseCaseProvider;
        public Provider<ReadyViewModel> readyViewModelProvider;
        public Provider<RateAssistUseCase> rateAssistUseCaseProvider;
        public Provider<AssistRatingUseCase> assistRatingUseCaseProvider;
        public Provider<RateViewModel> rateViewModelProvider;
        public Provider<NoServicesViewModel> noServicesViewModelProvider;
        public Provider<PrimeBannerViewModel> primeBannerViewModelProvider;
        public Provider<GetPrimeProductsUseCase> getPrimeProductsUseCaseProvider;
        public Provider<PrimeProductListViewModel> primeProductListViewModelProvider;
        public Provider<PrimeSubscriptionUseCase> primeSubscriptionUseCaseProvider;
        public Provider<PrimeProfileViewModel> primeProfileViewModelProvider;
        public Provider<PrimePromotionalViewModel> primePromotionalViewModelProvider;
        public Provider<PrimeCheckoutUseCase> primeCheckoutUseCaseProvider;
        public Provider<PrimePurchaseUseCase> primePurchaseUseCaseProvider;
        public Provider<CheckoutViewModel> checkoutViewModelProvider;
        public Provider<PrimeSuccessViewModel> primeSuccessViewModelProvider;
        public Provider<PrimeInfoViewModel> primeInfoViewModelProvider;
        public Provider<CancelPrimeUseCase> cancelPrimeUseCaseProvider;
        public Provider<CancelPrimeViewModel> cancelPrimeViewModelProvider;
        public Provider<RecommendationListViewModel> recommendationListViewModelProvider;
        public Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider;
        public Provider<FetchRecommendationsUseCase> fetchRecommendationsUseCaseProvider;
        public Provider<RecommendationDetailUseCase> recommendationDetailUseCaseProvider;
        public Provider<RecommendationDetailViewModel> recommendationDetailViewModelProvider;
        public Provider<RecommendationFileUseCase> recommendationFileUseCaseProvider;
        public Provider<RecommendationFileViewModel> recommendationFileViewModelProvider;
        public Provider<RecoveryEmailUseCase> recoveryEmailUseCaseProvider;
        public Provider<RecoveryVerifyUseCase> recoveryVerifyUseCaseProvider;
        public Provider<PhoneRecoveryViewModel> phoneRecoveryViewModelProvider;
        public Provider<DeviceValidationViewModel> deviceValidationViewModelProvider;
        public Provider<GetAddressesUseCase> getAddressesUseCaseProvider;
        public Provider<AddressListViewModel> addressListViewModelProvider;
        public Provider<SaveAddressUseCase> saveAddressUseCaseProvider;
        public Provider<AddressFormViewModel> addressFormViewModelProvider;
        public Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;
        public Provider<AddressDetailsViewModel> addressDetailsViewModelProvider;
        public Provider<GetAddressUseCase> getAddressUseCaseProvider;
        public Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;
        public Provider<AddressEditViewModel> addressEditViewModelProvider;
        public Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;
        public Provider<DeletePaymentMethodUseCase> deletePaymentMethodUseCaseProvider;
        public Provider<PaymentMethodListViewModel> paymentMethodListViewModelProvider;
        public Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider;
        public Provider<NewPaymentMethodViewModel> newPaymentMethodViewModelProvider;
        public Provider<DefaultPaymentMethodUseCase> defaultPaymentMethodUseCaseProvider;
        public Provider<PaymentSelectionViewModel> paymentSelectionViewModelProvider;
        public Provider<PaymentConfigViewModel> paymentConfigViewModelProvider;
        public Provider<GetMedicationOrdersUseCase> getMedicationOrdersUseCaseProvider;
        public Provider<MedicationOrderDetailViewModel> medicationOrderDetailViewModelProvider;
        public Provider<MedicationOrderViewModel> medicationOrderViewModelProvider;
        public Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider;
        public Provider<GetMedicationProvidersUseCase> getMedicationProvidersUseCaseProvider;
        public Provider<PrescriptionViewModel> prescriptionViewModelProvider;
        public Provider<MedicationProviderListViewModel> medicationProviderListViewModelProvider;
        public Provider<GetMedicationsUseCase> getMedicationsUseCaseProvider;
        public Provider<MedicationListViewModel> medicationListViewModelProvider;
        public Provider<MedicationCartViewModel> medicationCartViewModelProvider;
        public Provider<MedicationCheckoutUseCase> medicationCheckoutUseCaseProvider;
        public Provider<MedicationPaymentUseCase> medicationPaymentUseCaseProvider;
        public Provider<MedicationCheckoutViewModel> medicationCheckoutViewModelProvider;
        public Provider<Map<Class<? extends n0>, Provider<n0>>> viewModelMapProvider;
        public Provider<ViewModelFactory> viewModelFactory;

        /**
         * Builds each feature's use-case providers and then the view models that take them,
         * grouped by feature in the same order as the registrations. Every provider that is passed
         * to a factory is assigned above that factory.
         */
        public MainActivitySubcomponent(MainActivity activity, LauncherActivityInjectorProvider i) {
            assistStatusUseCaseProvider = new AssistStatusUseCaseFactory(chatRoomProvider);
            // The session use case takes the assist repository and the app-level AssistMappers.
            assistSessionUseCaseProvider = new AssistSessionUseCaseFactory(chatRoomProvider, assistMappersProvider);
            // AssistViewModel combines the string resolver, the status and session use cases, the
            // app-level assist-ready use case and the config source.
            homeAssistViewModelProvider = new AssistViewModelFactory(resourceProviderProvider,
                    assistStatusUseCaseProvider, assistRepositoryProvider, assistSessionUseCaseProvider,
                    configSourceProvider);
            patientProfileUseCaseProvider = new PatientProfileUseCaseFactory(patientRepositoryProvider);
            patientStatusUseCaseProvider = new PatientStatusUseCaseFactory(patientRepositoryProvider);
            // Sign-out takes the patient, recommendation and address repositories, the preference
            // storage and the token handler. Login builds its own SignOutUseCaseFactory from the
            // same five inputs.
            signOutUseCaseProvider = new SignOutUseCaseFactory(patientRepositoryProvider,
                    recommendationRepositoryProvider, addressRepositoryProvider, cacheManagerProvider,
                    firebaseTokenHandlerProvider);
            // PatientViewModel gets the profile, status and sign-out use cases plus the preference
            // storage.
            patientViewModelProvider = new PatientViewModelFactory(resourceProviderProvider,
                    patientProfileUseCaseProvider, patientStatusUseCaseProvider, signOutUseCaseProvider,
                    cacheManagerProvider);
            walletBalanceUseCaseProvider = new WalletBalanceUseCaseFactory(walletRepositoryProvider);
            walletHistoryUseCaseProvider = new WalletHistoryUseCaseFactory(walletRepositoryProvider);
            // The wallet view model uses WalletDisplayHelper's shared instance directly instead of
            // a provider field.
            walletViewModelProvider = new WalletViewModelFactory(resourceProviderProvider,
                    walletBalanceUseCaseProvider, walletHistoryUseCaseProvider,
                    WalletDisplayHelper.InstanceHolder.INSTANCE);
            sessionViewModelProvider = new SessionViewModelFactory(resourceProviderProvider, configSourceProvider,
                    analyticsListenerProvider, cacheManagerProvider);
            homeNavigationViewModelProvider = new HomeNavigationViewModelFactory(resourceProviderProvider,
                    analyticsListenerProvider);
            // DocServicesSource wraps the doc service repository, and only HomeViewModel consumes
            // it.
            docServicesSourceProvider = new DocServicesSourceFactory(docServiceRepositoryProvider);
            // The recommendation-count use case is shared by HomeViewModel and
            // PhoneRecoveryViewModel.
            recommendationCountUseCaseProvider = new RecommendationCountUseCaseFactory(
                    recommendationRepositoryProvider);
            // HomeViewModel combines the services source, DocServiceFilter's shared instance,
            // location tracker, string resolver, analytics listener and recommendation count.
            homeViewModelProvider = new HomeViewModelFactory(docServicesSourceProvider,
                    DocServiceFilter.InstanceHolder.INSTANCE, locationTrackerProvider, resourceProviderProvider,
                    analyticsListenerProvider, recommendationCountUseCaseProvider);
            // One get-assist use case serves both the queue and ready view models.
            getAssistUseCaseProvider = new GetAssistUseCaseFactory(chatRoomProvider);
            queueViewModelProvider = new QueueViewModelFactory(getAssistUseCaseProvider, resourceProviderProvider,
                    analyticsListenerProvider);
            assistReadyUseCaseProvider = new AssistReadyUseCaseFactory(chatRoomProvider);
            readyViewModelProvider = new ReadyViewModelFactory(getAssistUseCaseProvider, assistReadyUseCaseProvider,
                    resourceProviderProvider, analyticsListenerProvider);
            // The rate-assist use case is used twice: as an input of AssistRatingUseCaseFactory
            // and directly by RateViewModelFactory.
            rateAssistUseCaseProvider = new RateAssistUseCaseFactory(chatRoomProvider);
            assistRatingUseCaseProvider = new AssistRatingUseCaseFactory(chatRoomProvider, rateAssistUseCaseProvider);
            rateViewModelProvider = new RateViewModelFactory(resourceProviderProvider, assistRatingUseCaseProvider,
                    rateAssistUseCaseProvider, analyticsListenerProvider);
            noServicesViewModelProvider = new NoServicesViewModelFactory(resourceProviderProvider,
                    configSourceProvider, analyticsListenerProvider);
            primeBannerViewModelProvider = new PrimeBannerViewModelFactory(resourceProviderProvider,
                    analyticsListenerProvider);
            // Prime products come from the prime billing repository. The prime product list view
            // model also takes the config source and link highlighter.
            getPrimeProductsUseCaseProvider = new GetPrimeProductsUseCaseFactory(primeBillingRepositoryProvider);
            primeProductListViewModelProvider = new PrimeProductListViewModelFactory(resourceProviderProvider,
                    getPrimeProductsUseCaseProvider, configSourceProvider, analyticsListenerProvider,
                    linkHighlighterProvider);
            // Subscription state combines prime billing with the patient repository and the config
            // source. The prime profile view model reads it.
            primeSubscriptionUseCaseProvider = new PrimeSubscriptionUseCaseFactory(primeBillingRepositoryProvider,
                    patientRepositoryProvider, configSourceProvider);
            primeProfileViewModelProvider = new PrimeProfileViewModelFactory(resourceProviderProvider,
                    locationTrackerProvider, configSourceProvider, primeSubscriptionUseCaseProvider,
                    analyticsListenerProvider, linkHighlighterProvider);
            primePromotionalViewModelProvider = new PrimePromotionalViewModelFactory(resourceProviderProvider,
                    analyticsListenerProvider);
            // Checkout and purchase are separate use cases on the same prime billing repository.
            // The checkout view model takes both along with Stripe and the price card builder.
            primeCheckoutUseCaseProvider = new PrimeCheckoutUseCaseFactory(primeBillingRepositoryProvider);
            primePurchaseUseCaseProvider = new PrimePurchaseUseCaseFactory(primeBillingRepositoryProvider);
            checkoutViewModelProvider = new CheckoutViewModelFactory(resourceProviderProvider,
                    primeCheckoutUseCaseProvider, primePurchaseUseCaseProvider, stripeProvider,
                    primePriceCardBuilderProvider, analyticsListenerProvider);
            primeSuccessViewModelProvider = new PrimeSuccessViewModelFactory(resourceProviderProvider,
                    configSourceProvider, analyticsListenerProvider);
            primeInfoViewModelProvider = new PrimeInfoViewModelFactory(resourceProviderProvider);
            // Cancellation is a fourth prime use case on the same repository, used only by
            // CancelPrimeViewModel.
            cancelPrimeUseCaseProvider = new CancelPrimeUseCaseFactory(primeBillingRepositoryProvider);
            cancelPrimeViewModelProvider = new CancelPrimeViewModelFactory(resourceProviderProvider,
                    cancelPrimeUseCaseProvider, analyticsListenerProvider);
            // The recommendation list view model takes the repository directly rather than through
            // a use case.
            recommendationListViewModelProvider = new RecommendationListViewModelFactory(resourceProviderProvider,
                    recommendationRepositoryProvider, configSourceProvider);
            getRecommendationsUseCaseProvider = new GetRecommendationsUseCaseFactory(recommendationRepositoryProvider);
            // A Main-level fetch use case, separate from the app-level one used by the remote
            // message listener, though both are built on the same repository provider.
            fetchRecommendationsUseCaseProvider = new FetchRecommendationsUseCaseFactory(
                    recommendationRepositoryProvider);
            recommendationDetailUseCaseProvider = new RecommendationDetailUseCaseFactory(
                    recommendationRepositoryProvider);
            // The detail view model takes eight inputs: string resolver, text formatter, get,
            // fetch and detail use cases, share source, analytics listener and config source.
            recommendationDetailViewModelProvider = new RecommendationDetailViewModelFactory(resourceProviderProvider,
                    recommendationTextFormatterProvider, getRecommendationsUseCaseProvider,
                    fetchRecommendationsUseCaseProvider, recommendationDetailUseCaseProvider, shareSourceProvider,
                    analyticsListenerProvider, configSourceProvider);
            recommendationFileUseCaseProvider = new RecommendationFileUseCaseFactory(recommendationRepositoryProvider);
            recommendationFileViewModelProvider = new RecommendationFileViewModelFactory(resourceProviderProvider,
                    recommendationFileUseCaseProvider);
            // Both recovery use cases come from the patient repository. The recovery view model
            // also reuses the recommendation-count and patient-status use cases built above.
            recoveryEmailUseCaseProvider = new RecoveryEmailUseCaseFactory(patientRepositoryProvider);
            recoveryVerifyUseCaseProvider = new RecoveryVerifyUseCaseFactory(patientRepositoryProvider);
            phoneRecoveryViewModelProvider = new PhoneRecoveryViewModelFactory(resourceProviderProvider,
                    recoveryEmailUseCaseProvider, recoveryVerifyUseCaseProvider, configSourceProvider,
                    recommendationCountUseCaseProvider, patientStatusUseCaseProvider);
            // Built from the same three inputs as Login's DeviceValidationViewModelFactory, but as
            // a separate provider object.
            deviceValidationViewModelProvider = new DeviceValidationViewModelFactory(googleApiAvailabilityProvider,
                    resourceProviderProvider, signOutUseCaseProvider);
            getAddressesUseCaseProvider = new GetAddressesUseCaseFactory(addressRepositoryProvider);
            addressListViewModelProvider = new AddressListViewModelFactory(resourceProviderProvider,
                    getAddressesUseCaseProvider);
            saveAddressUseCaseProvider = new SaveAddressUseCaseFactory(addressRepositoryProvider);
            addressFormViewModelProvider = new AddressFormViewModelFactory(resourceProviderProvider,
                    saveAddressUseCaseProvider, analyticsListenerProvider);
            deleteAddressUseCaseProvider = new DeleteAddressUseCaseFactory(addressRepositoryProvider);
            addressDetailsViewModelProvider = new AddressDetailsViewModelFactory(resourceProviderProvider,
                    deleteAddressUseCaseProvider);
            getAddressUseCaseProvider = new GetAddressUseCaseFactory(addressRepositoryProvider);
            // The update-address use case takes the get-address use case as well as the
            // repository, so the get use case must be assigned first. The edit view model takes
            // both.
            updateAddressUseCaseProvider = new UpdateAddressUseCaseFactory(getAddressUseCaseProvider,
                    addressRepositoryProvider);
            addressEditViewModelProvider = new AddressEditViewModelFactory(resourceProviderProvider,
                    updateAddressUseCaseProvider, getAddressUseCaseProvider);
            getPaymentMethodsUseCaseProvider = new GetPaymentMethodsUseCaseFactory(paymentMethodRepositoryProvider);
            deletePaymentMethodUseCaseProvider = new DeletePaymentMethodUseCaseFactory(
                    paymentMethodRepositoryProvider);
            paymentMethodListViewModelProvider = new PaymentMethodListViewModelFactory(resourceProviderProvider,
                    getPaymentMethodsUseCaseProvider, deletePaymentMethodUseCaseProvider, analyticsListenerProvider);
            // Adding a payment method needs the Context as well as the payment-methods repository.
            addPaymentMethodUseCaseProvider = new AddPaymentMethodUseCaseFactory(contextProvider,
                    paymentMethodRepositoryProvider);
            newPaymentMethodViewModelProvider = new NewPaymentMethodViewModelFactory(resourceProviderProvider,
                    addPaymentMethodUseCaseProvider, analyticsListenerProvider);
            defaultPaymentMethodUseCaseProvider = new DefaultPaymentMethodUseCaseFactory(
                    paymentMethodRepositoryProvider);
            paymentSelectionViewModelProvider = new PaymentSelectionViewModelFactory(resourceProviderProvider,
                    defaultPaymentMethodUseCaseProvider);
            // The payment config view model reads the EmptyHolder from PaymentConfigFactory.
            paymentConfigViewModelProvider = new PaymentConfigViewModelFactory(resourceProviderProvider,
                    analyticsListenerProvider, emptyHolderProvider);
            // One medication-orders use case serves both the order detail and order list view
            // models.
            getMedicationOrdersUseCaseProvider = new GetMedicationOrdersUseCaseFactory(medicationRepositoryProvider);
            medicationOrderDetailViewModelProvider = new MedicationOrderDetailViewModelFactory(
                    resourceProviderProvider, getMedicationOrdersUseCaseProvider);
            medicationOrderViewModelProvider = new MedicationOrderViewModelFactory(resourceProviderProvider,
                    getMedicationOrdersUseCaseProvider, analyticsListenerProvider);
            getPrescriptionUseCaseProvider = new GetPrescriptionUseCaseFactory(medicationRepositoryProvider);
            getMedicationProvidersUseCaseProvider = new GetMedicationProvidersUseCaseFactory(
                    medicationRepositoryProvider);
            // The prescription view model combines the prescription and medication-providers use
            // cases with the config source.
            prescriptionViewModelProvider = new PrescriptionViewModelFactory(resourceProviderProvider,
                    getPrescriptionUseCaseProvider, getMedicationProvidersUseCaseProvider, configSourceProvider);
            // The provider list and cart view models take only the string resolver.
            medicationProviderListViewModelProvider = new MedicationProviderListViewModelFactory(
                    resourceProviderProvider);
            getMedicationsUseCaseProvider = new GetMedicationsUseCaseFactory(medicationRepositoryProvider);
            medicationListViewModelProvider = new MedicationListViewModelFactory(resourceProviderProvider,
                    getMedicationsUseCaseProvider, analyticsListenerProvider);
            medicationCartViewModelProvider = new MedicationCartViewModelFactory(resourceProviderProvider);
            medicationCheckoutUseCaseProvider = new MedicationCheckoutUseCaseFactory(medicationRepositoryProvider);
            medicationPaymentUseCaseProvider = new MedicationPaymentUseCaseFactory(medicationRepositoryProvider);
            // Medication checkout takes the checkout and payment use cases, Stripe and the
            // analytics listener.
            medicationCheckoutViewModelProvider = new MedicationCheckoutViewModelFactory(resourceProviderProvider,
                    medicationCheckoutUseCaseProvider, medicationPaymentUseCaseProvider, stripeProvider,
                    analyticsListenerProvider);
            // The 39 passed here equals the number of view-model entries put below.
            p.b.d.b builder = p.b.d.a(39);
            // Throws NullPointerException with the message "provider" if the entry is null.
            // Locally assigned providers were just created with new; the app-level countries
            // provider is null only if AppComponent's constructor has not assigned it yet.
            Objects.requireNonNull(countriesViewModelProvider, "provider");
            builder.a.put(CountrySearchViewModel.class, countriesViewModelProvider);
            Objects.requireNonNull(homeAssistViewModelProvider, "provider");
            builder.a.put(AssistViewModel.class, homeAssistViewModelProvider);
            Objects.requireNonNull(patientViewModelProvider, "provider");
            builder.a.put(PatientViewModel.class, patientViewModelProvider);
            Objects.requireNonNull(walletViewModelProvider, "provider");
            builder.a.put(WalletViewModel.class, walletViewModelProvider);
            Objects.requireNonNull(sessionViewModelProvider, "provider");
            builder.a.put(SessionViewModel.class, sessionViewModelProvider);
            Objects.requireNonNull(homeNavigationViewModelProvider, "provider");
            builder.a.put(HomeNavigationViewModel.class, homeNavigationViewModelProvider);
            Objects.requireNonNull(homeViewModelProvider, "provider");
            builder.a.put(HomeViewModel.class, homeViewModelProvider);
            Objects.requireNonNull(queueViewModelProvider, "provider");
            builder.a.put(QueueViewModel.class, queueViewModelProvider);
            Objects.requireNonNull(readyViewModelProvider, "provider");
            builder.a.put(ReadyViewModel.class, readyViewModelProvider);
            Objects.requireNonNull(rateViewModelProvider, "provider");
            builder.a.put(RateViewModel.class, rateViewModelProvider);
            Objects.requireNonNull(noServicesViewModelProvider, "provider");
            builder.a.put(NoServicesViewModel.class, noServicesViewModelProvider);
            Objects.requireNonNull(primeBannerViewModelProvider, "provider");
            builder.a.put(PrimeBannerViewModel.class, primeBannerViewModelProvider);
            Objects.requireNonNull(primeProductListViewModelProvider, "provider");
            builder.a.put(PrimeProductListViewModel.class, primeProductListViewModelProvider);
            Objects.requireNonNull(primeProfileViewModelProvider, "provider");
            builder.a.put(PrimeProfileViewModel.class, primeProfileViewModelProvider);
            Objects.requireNonNull(primePromotionalViewModelProvider, "provider");
            builder.a.put(PrimePromotionalViewModel.class, primePromotionalViewModelProvider);
            Objects.requireNonNull(checkoutViewModelProvider, "provider");
            builder.a.put(CheckoutViewModel.class, checkoutViewModelProvider);
            Objects.requireNonNull(primeSuccessViewModelProvider, "provider");
            builder.a.put(PrimeSuccessViewModel.class, primeSuccessViewModelProvider);
            Objects.requireNonNull(primeInfoViewModelProvider, "provider");
            builder.a.put(PrimeInfoViewModel.class, primeInfoViewModelProvider);
            Objects.requireNonNull(cancelPrimeViewModelProvider, "provider");
            builder.a.put(CancelPrimeViewModel.class, cancelPrimeViewModelProvider);
            Objects.requireNonNull(recommendationListViewModelProvider, "provider");
            builder.a.put(RecommendationListViewModel.class, recommendationListViewModelProvider);
            Objects.requireNonNull(recommendationDetailViewModelProvider, "provider");
            builder.a.put(RecommendationDetailViewModel.class, recommendationDetailViewModelProvider);
            Objects.requireNonNull(recommendationFileViewModelProvider, "provider");
            builder.a.put(RecommendationFileViewModel.class, recommendationFileViewModelProvider);
            Objects.requireNonNull(phoneRecoveryViewModelProvider, "provider");
            builder.a.put(PhoneRecoveryViewModel.class, phoneRecoveryViewModelProvider);
            Objects.requireNonNull(deviceValidationViewModelProvider, "provider");
            builder.a.put(DeviceValidationViewModel.class, deviceValidationViewModelProvider);
            Objects.requireNonNull(addressListViewModelProvider, "provider");
            builder.a.put(AddressListViewModel.class, addressListViewModelProvider);
            Objects.requireNonNull(addressFormViewModelProvider, "provider");
            builder.a.put(AddressFormViewModel.class, addressFormViewModelProvider);
            Objects.requireNonNull(addressDetailsViewModelProvider, "provider");
            builder.a.put(AddressDetailsViewModel.class, addressDetailsViewModelProvider);
            Objects.requireNonNull(addressEditViewModelProvider, "provider");
            builder.a.put(AddressEditViewModel.class, addressEditViewModelProvider);
            Objects.requireNonNull(paymentMethodListViewModelProvider, "provider");
            builder.a.put(PaymentMethodListViewModel.class, paymentMethodListViewModelProvider);
            Objects.requireNonNull(newPaymentMethodViewModelProvider, "provider");
            builder.a.put(NewPaymentMethodViewModel.class, newPaymentMethodViewModelProvider);
            Objects.requireNonNull(paymentSelectionViewModelProvider, "provider");
            builder.a.put(PaymentSelectionViewModel.class, paymentSelectionViewModelProvider);
            Objects.requireNonNull(paymentConfigViewModelProvider, "provider");
            builder.a.put(PaymentConfigViewModel.class, paymentConfigViewModelProvider);
            Objects.requireNonNull(medicationOrderDetailViewModelProvider, "provider");
            builder.a.put(MedicationOrderDetailViewModel.class, medicationOrderDetailViewModelProvider);
            Objects.requireNonNull(medicationOrderViewModelProvider, "provider");
            builder.a.put(MedicationOrderViewModel.class, medicationOrderViewModelProvider);
            Objects.requireNonNull(prescriptionViewModelProvider, "provider");
            builder.a.put(PrescriptionViewModel.class, prescriptionViewModelProvider);
            Objects.requireNonNull(medicationProviderListViewModelProvider, "provider");
            builder.a.put(MedicationProviderListViewModel.class, medicationProviderListViewModelProvider);
            Objects.requireNonNull(medicationListViewModelProvider, "provider");
            builder.a.put(MedicationListViewModel.class, medicationListViewModelProvider);
            Objects.requireNonNull(medicationCartViewModelProvider, "provider");
            builder.a.put(MedicationCartViewModel.class, medicationCartViewModelProvider);
            Objects.requireNonNull(medicationCheckoutViewModelProvider, "provider");
            builder.a.put(MedicationCheckoutViewModel.class, medicationCheckoutViewModelProvider);
            // The nav-host fragment factories reach these view models only through the provider
            // built on the next line.
            viewModelMapProvider = builder.a();
            viewModelFactory = new ViewModelFactoryProvider(viewModelMapProvider);
        }

        /**
         * Casts to MainActivity and sets five fields: the injector, the ViewModelFactory, the
         * interceptor provider, the preference storage and a payment-methods repository. A
         * repeated call replaces each of them.
         */
        @Override
        public void a(Object object) {
            MainActivity activity = (MainActivity) object;
            e.e.b.b.h.a_2 builder = e.e.b.b.h.a(7);
            builder.b(LauncherActivity.class, launcherActivityInjector);
            builder.b(LoginActivity.class, loginActivityInjector);
            builder.b(MainActivity.class, mainActivityInjector);
            builder.b(CallActivity.class, callActivityInjector);
            builder.b(UpdateActivity.class, updateActivityInjector);
            builder.b(DocFirebaseMessagingService.class, fcmServiceInjector);
            builder.b(InjectingNavHostFragment.class, injectorProvider);
            e.e.b.b.h injectors = builder.a();
            e.e.b.b.h emptyInjectors = e.e.b.b.n_2.g;
            activity.androidInjector = new DispatchingAndroidInjector<>(injectors, emptyInjectors);
            // The activity's own list repeats the constructor's 39 view-model pairs in the same
            // order. A view model added in only one place is visible only to the activity, or only
            // to the fragments.
            e.e.b.b.h.a_2 viewModels = e.e.b.b.h.a(39);
            viewModels.b(CountrySearchViewModel.class, countriesViewModelProvider);
            viewModels.b(AssistViewModel.class, homeAssistViewModelProvider);
            viewModels.b(PatientViewModel.class, patientViewModelProvider);
            viewModels.b(WalletViewModel.class, walletViewModelProvider);
            viewModels.b(SessionViewModel.class, sessionViewModelProvider);
            viewModels.b(HomeNavigationViewModel.class, homeNavigationViewModelProvider);
            viewModels.b(HomeViewModel.class, homeViewModelProvider);
            viewModels.b(QueueViewModel.class, queueViewModelProvider);
            viewModels.b(ReadyViewModel.class, readyViewModelProvider);
            viewModels.b(RateViewModel.class, rateViewModelProvider);
            viewModels.b(NoServicesViewModel.class, noServicesViewModelProvider);
            viewModels.b(PrimeBannerViewModel.class, primeBannerViewModelProvider);
            viewModels.b(PrimeProductListViewModel.class, primeProductListViewModelProvider);
            viewModels.b(PrimeProfileViewModel.class, primeProfileViewModelProvider);
            viewModels.b(PrimePromotionalViewModel.class, primePromotionalViewModelProvider);
            viewModels.b(CheckoutViewModel.class, checkoutViewModelProvider);
            viewModels.b(PrimeSuccessViewModel.class, primeSuccessViewModelProvider);
            viewModels.b(PrimeInfoViewModel.class, primeInfoViewModelProvider);
            viewModels.b(CancelPrimeViewModel.class, cancelPrimeViewModelProvider);
            viewModels.b(RecommendationListViewModel.class, recommendationListViewModelProvider);
            viewModels.b(RecommendationDetailViewModel.class, recommendationDetailViewModelProvider);
            viewModels.b(RecommendationFileViewModel.class, recommendationFileViewModelProvider);
            viewModels.b(PhoneRecoveryViewModel.class, phoneRecoveryViewModelProvider);
            viewModels.b(DeviceValidationViewModel.class, deviceValidationViewModelProvider);
            viewModels.b(AddressListViewModel.class, addressListViewModelProvider);
            viewModels.b(AddressFormViewModel.class, addressFormViewModelProvider);
            viewModels.b(AddressDetailsViewModel.class, addressDetailsViewModelProvider);
            viewModels.b(AddressEditViewModel.class, addressEditViewModelProvider);
            viewModels.b(PaymentMethodListViewModel.class, paymentMethodListViewModelProvider);
            viewModels.b(NewPaymentMethodViewModel.class, newPaymentMethodViewModelProvider);
            viewModels.b(PaymentSelectionViewModel.class, paymentSelectionViewModelProvider);
            viewModels.b(PaymentConfigViewModel.class, paymentConfigViewModelProvider);
            viewModels.b(MedicationOrderDetailViewModel.class, medicationOrderDetailViewModelProvider);
            viewModels.b(MedicationOrderViewModel.class, medicationOrderViewModelProvider);
            viewModels.b(PrescriptionViewModel.class, prescriptionViewModelProvider);
            viewModels.b(MedicationProviderListViewModel.class, medicationProviderListViewModelProvider);
            viewModels.b(MedicationListViewModel.class, medicationListViewModelProvider);
            viewModels.b(MedicationCartViewModel.class, medicationCartViewModelProvider);
            viewModels.b(MedicationCheckoutViewModel.class, medicationCheckoutViewModelProvider);
            e.e.b.b.h viewModelProviders = viewModels.a();
            activity.viewModelFactory = new ViewModelFactory(viewModelProviders);
            // Reads one instance each from the interceptor and preference-storage providers at
            // injection time.
            activity.interceptorProvider = apiResponseMapperProvider.get();
            activity.cacheManager = cacheManagerProvider.get();
            // The repository built here uses a new PaymentMethodMapper and not
            // paymentMethodMapperProvider or paymentMethodRepositoryProvider. Each call therefore
            // gives the activity its own repository object over the shared service and response
            // mapper.
            PaymentMethodsService service = paymentMethodsServiceProvider.get();
            PaymentMethodMapper paymentMethodMapper = new PaymentMethodMapper();
            ResponseMapper apiResponseMapper = responseMapperProvider.get();
            activity.paymentMethodsRepository = new DefaultPaymentMethodsRepository(service, paymentMethodMapper,
                    apiResponseMapper);
        }

        /**
         * Nav-host subcomponent for MainActivity. Being inner to the main subcomponent, it uses
         * that subcomponent's view-model factory for all 31 fragment providers it creates besides
         * the nav host's own.
         */
        public final class NavHostFragmentSubcomponent implements p.a.a_2 {
            public Provider<InjectingNavHostFragment> fragmentProvider;
            public Provider<CountriesFragment> countriesFragmentProvider;
            public Provider<MTCFragment> mtcFragmentProvider;
            public Provider<HomeFragment> homeFragmentProvider;
            public Provider<QueueFragment> queueFragmentProvider;
            public Provider<ReadyFragment> readyFragmentProvider;
            public Provider<RateFragment> rateFragmentProvider;
            public Provider<NoServicesFragment> noServicesFragmentProvider;
            public Provider<PrimeBannerFragment> primeBannerFragmentProvider;
            public Provider<PrimeProfileFragment> primeProfileFragmentProvider;
            public Provider<PrimeProductListFragment> primeProductListFragmentProvider;
            public Provider<CheckoutFragment> checkoutFragmentProvider;
            public Provider<PrimePromotionalFragment> primePromotionalFragmentProvider;
            public Provider<PrimeSuccessFragment> primeSuccessFragmentProvider;
            public Provider<CancelPrimeDialog> cancelPrimeDialogProvider;
            /**
             * This is an adapter provider, not a fragment provider. It is an input of the
             * recommendation list fragment factory and is not registered in a(Object).
             */
            public Provider<RecommendationAdapter> recommendationListFactoryProvider;
            public Provider<RecommendationListFragment> recommendationListFragmentProvider;
            public Provider<RecommendationDetailFragment> recommendationDetailFragmentProvider;
            public Provider<PhoneRecoveryConfirmFragment> phoneRecoveryConfirmFragmentProvider;
            public Provider<PhoneRecoveryVerifyFragment> phoneRecoveryVerifyFragmentProvider;
            public Provider<PhoneRecoveryEmailFragment> phoneRecoveryEmailFragmentProvider;
            public Provider<AddressPlacesFragment> addressPlacesFragmentProvider;
            public Provider<AddressDetailsFragment> addressDetailsFragmentProvider;
            public Provider<AddressListFragment> addressListFragmentProvider;
            public Provider<AddressEditFragment> addressEditFragmentProvider;
            public Provider<PaymentMethodFragment> paymentMethodFragmentProvider;
            public Provider<NewPaymentMethodDialog> newPaymentMethodDialogProvider;
            public Provider<MedicationOrderDetailFragment> medicationOrderDetailProvider;
            public Provider<MedicationOrderFragment> medicationOrderProvider;
            public Provider<PrescriptionFragment> prescriptionFragmentProvider;
            public Provider<MedicationProviderListFragment> medicationProviderListFragmentProvider;
            public Provider<MedicationListFragment> medicationListFragmentProvider;
            public Provider<MedicationCheckoutFragment> medicationCheckoutFragmentProvider;

            /**
             * Most fragment providers take only the analytics listener and the view-model factory.
             * The exceptions add the doc service adapter, price card builder, product adapter,
             * Stripe, recommendation adapter, payment adapter and swipe callback.
             */
            public NavHostFragmentSubcomponent(InjectingNavHostFragment fragment, LauncherActivityInjectorProvider i) {
                fragmentProvider = new p.b.c(fragment);
                countriesFragmentProvider = new CountriesFragmentProvider(analyticsListenerProvider, viewModelFactory);
                mtcFragmentProvider = new MtcFragmentFactory(analyticsListenerProvider, viewModelFactory);
                homeFragmentProvider = new HomeFragmentFactory(analyticsListenerProvider, viewModelFactory,
                        docServiceListAdapterProvider);
                queueFragmentProvider = new QueueFragmentFactory(analyticsListenerProvider, viewModelFactory);
                readyFragmentProvider = new ReadyFragmentFactory(analyticsListenerProvider, viewModelFactory);
                rateFragmentProvider = new RateFragmentFactory(analyticsListenerProvider, viewModelFactory);
                // NoServicesFragmentFactory and PrimeBannerFragmentFactory take the view-model
                // factory first and the analytics listener second, the reverse of most factories
                // here.
                noServicesFragmentProvider = new NoServicesFragmentFactory(viewModelFactory, analyticsListenerProvider);
                primeBannerFragmentProvider = new PrimeBannerFragmentFactory(viewModelFactory,
                        analyticsListenerProvider);
                // The prime profile fragment also receives the price card builder and the string
                // resolver.
                primeProfileFragmentProvider = new PrimeProfileFragmentFactory(analyticsListenerProvider,
                        viewModelFactory, primePriceCardBuilderProvider, resourceProviderProvider);
                primeProductListFragmentProvider = new PrimeProductListFragmentFactory(analyticsListenerProvider,
                        viewModelFactory, primeProductListAdapterProvider);
                // The checkout fragment takes the string resolver before the view-model factory,
                // then Stripe.
                checkoutFragmentProvider = new CheckoutFragmentFactory(analyticsListenerProvider,
                        resourceProviderProvider, viewModelFactory, stripeProvider);
                primePromotionalFragmentProvider = new PrimePromotionalFragmentFactory(analyticsListenerProvider,
                        viewModelFactory);
                primeSuccessFragmentProvider = new PrimeSuccessFragmentFactory(analyticsListenerProvider,
                        viewModelFactory);
                cancelPrimeDialogProvider = new CancelPrimeDialogFactory(analyticsListenerProvider, viewModelFactory);
                // The recommendation adapter combines the string resolver and the recommendation
                // text formatter, and the list fragment factory on the next line takes it.
                recommendationListFactoryProvider = new RecommendationAdapterFactory(resourceProviderProvider,
                        recommendationTextFormatterProvider);
                recommendationListFragmentProvider = new RecommendationListFragmentFactory(analyticsListenerProvider,
                        viewModelFactory, recommendationListFactoryProvider);
                recommendationDetailFragmentProvider = new RecommendationDetailFragmentFactory(
                        analyticsListenerProvider, viewModelFactory);
                phoneRecoveryConfirmFragmentProvider = new PhoneRecoveryConfirmProvider(analyticsListenerProvider,
                        viewModelFactory);
                phoneRecoveryVerifyFragmentProvider = new PhoneRecoveryVerifyProvider(analyticsListenerProvider,
                        viewModelFactory);
                phoneRecoveryEmailFragmentProvider = new PhoneRecoveryEmailProvider(analyticsListenerProvider,
                        viewModelFactory);
                addressPlacesFragmentProvider = new AddressPlacesFragmentFactory(analyticsListenerProvider,
                        viewModelFactory);
                addressDetailsFragmentProvider = new AddressDetailsFragmentFactory(analyticsListenerProvider,
                        viewModelFactory);
                addressListFragmentProvider = new AddressListFragmentFactory(analyticsListenerProvider,
                        viewModelFactory);
                addressEditFragmentProvider = new AddressEditFragmentFactory(analyticsListenerProvider,
                        viewModelFactory);
                // The payment method fragment gets the payment-method list adapter and the swipe
                // callback from the app-level fields.
                paymentMethodFragmentProvider = new PaymentMethodFragmentFactory(analyticsListenerProvider,
                        viewModelFactory, paymentMethodListAdapterProvider, swipeCallbackProvider);
                newPaymentMethodDialogProvider = new NewPaymentMethodDialogFactory(analyticsListenerProvider,
                        viewModelFactory);
                medicationOrderDetailProvider = new MedicationOrderDetailFragmentFactory(analyticsListenerProvider,
                        viewModelFactory);
                medicationOrderProvider = new MedicationOrderFragmentFactory(analyticsListenerProvider,
                        viewModelFactory);
                prescriptionFragmentProvider = new PrescriptionFragmentProvider(analyticsListenerProvider,
                        viewModelFactory);
                medicationProviderListFragmentProvider = new MedicationProviderListFragmentFactory(
                        analyticsListenerProvider, viewModelFactory);
                medicationListFragmentProvider = new MedicationListFragmentFactory(analyticsListenerProvider,
                        viewModelFactory);
                // The medication checkout fragment takes the string resolver and Stripe after the
                // usual two inputs.
                medicationCheckoutFragmentProvider = new MedicationCheckoutFragmentProvider(analyticsListenerProvider,
                        viewModelFactory, resourceProviderProvider, stripeProvider);
            }

            /**
             * Registers the nav host and 31 fragment or dialog providers, then gives the nav host
             * a new InjectingFragmentFactory over them.
             */
            @Override
            public void a(Object object) {
                InjectingNavHostFragment fragment = (InjectingNavHostFragment) object;
                // The 32 passed here equals the 32 pairs added below: the nav host itself plus 31
                // fragment and dialog types.
                e.e.b.b.h.a_2 builder = e.e.b.b.h.a(32);
                builder.b(InjectingNavHostFragment.class, fragmentProvider);
                builder.b(CountriesFragment.class, countriesFragmentProvider);
                builder.b(MTCFragment.class, mtcFragmentProvider);
                builder.b(HomeFragment.class, homeFragmentProvider);
                builder.b(QueueFragment.class, queueFragmentProvider);
                builder.b(ReadyFragment.class, readyFragmentProvider);
                builder.b(RateFragment.class, rateFragmentProvider);
                builder.b(NoServicesFragment.class, noServicesFragmentProvider);
                builder.b(PrimeBannerFragment.class, primeBannerFragmentProvider);
                builder.b(PrimeProfileFragment.class, primeProfileFragmentProvider);
                builder.b(PrimeProductListFragment.class, primeProductListFragmentProvider);
                builder.b(CheckoutFragment.class, checkoutFragmentProvider);
                builder.b(PrimePromotionalFragment.class, primePromotionalFragmentProvider);
                builder.b(PrimeSuccessFragment.class, primeSuccessFragmentProvider);
                builder.b(CancelPrimeDialog.class, cancelPrimeDialogProvider);
                builder.b(RecommendationListFragment.class, recommendationListFragmentProvider);
                builder.b(RecommendationDetailFragment.class, recommendationDetailFragmentProvider);
                builder.b(PhoneRecoveryConfirmFragment.class, phoneRecoveryConfirmFragmentProvider);
                builder.b(PhoneRecoveryVerifyFragment.class, phoneRecoveryVerifyFragmentProvider);
                builder.b(PhoneRecoveryEmailFragment.class, phoneRecoveryEmailFragmentProvider);
                builder.b(AddressPlacesFragment.class, addressPlacesFragmentProvider);
                builder.b(AddressDetailsFragment.class, addressDetailsFragmentProvider);
                builder.b(AddressListFragment.class, addressListFragmentProvider);
                builder.b(AddressEditFragment.class, addressEditFragmentProvider);
                builder.b(PaymentMethodFragment.class, paymentMethodFragmentProvider);
                builder.b(NewPaymentMethodDialog.class, newPaymentMethodDialogProvider);
                builder.b(MedicationOrderDetailFragment.class, medicationOrderDetailProvider);
                builder.b(MedicationOrderFragment.class, medicationOrderProvider);
                builder.b(PrescriptionFragment.class, prescriptionFragmentProvider);
                builder.b(MedicationProviderListFragment.class, medicationProviderListFragmentProvider);
                builder.b(MedicationListFragment.class, medicationListFragmentProvider);
                builder.b(MedicationCheckoutFragment.class, medicationCheckoutFragmentProvider);
                e.e.b.b.h fragmentProviders = builder.a();
                // Any fragment class not among these 32 entries gets no provider from this
                // factory.
                fragment.fragmentFactory = new InjectingFragmentFactory(fragmentProviders);
            }
        }

        /**
         * Builder for the main nav-host subcomponent. Each call yields a subcomponent that shares
         * the enclosing main subcomponent's providers.
         */
        public final class NavHostFragmentSubcomponentBuilder implements p.a.a_2.a_3 {
            public NavHostFragmentSubcomponentBuilder(LauncherActivityInjectorProvider i) {}

            @Override
            public p.a.a_2 a(Object object) {
                // The cast rejects other types with ClassCastException, and requireNonNull then
                // rejects null.
                InjectingNavHostFragment fragment = (InjectingNavHostFragment) object;
                Objects.requireNonNull(fragment);
                return new NavHostFragmentSubcomponent(fragment, null);
            }
        }
    }

    /**
     * Builder for MainActivitySubcomponent. Each call builds all of Main's use-case and view-model
     * providers anew.
     */
    public final class MainActivitySubcomponentBuilder implements p.a.a_2.a_3 {
        public MainActivitySubcomponentBuilder(LauncherActivityInjectorProvider i) {}

        @Override
        public p.a.a_2 a(Object object) {
            MainActivity activity = (MainActivity) object;
            Objects.requireNonNull(activity);
            return new MainActivitySubcomponent(activity, null);
        }
    }

    /**
     * Subcomponent for LoginActivity, covering sign-in, partners, sign-up, login codes, device
     * checks and terms. It registers nine view models and nine nav-host entries.
     */
    public final class LoginActivitySubcomponent implements p.a.a_2 {
        /**
         * Receives the subcomponent before the constructor body assigns the providers below.
         */
        public Provider<Object> injectorProvider = new LoginNavHostInjectorProvider(this);
        public Provider<CheckSessionUseCase> checkSessionUseCaseProvider;
        public Provider<GetPatientUseCase> getPatientUseCaseProvider;
        public Provider<FindCountryByCodeUseCase> countryByCodeUseCaseProvider;
        public Provider<LoginViewModel> loginViewModelProvider;
        public Provider<SignOutUseCase> signOutUseCaseProvider;
        public Provider<DeviceValidationViewModel> deviceValidationViewModelProvider;
        public Provider<ProfileViewModel> profileViewModelProvider;
        public Provider<GetPartnersUseCase> getPartnersUseCaseProvider;
        public Provider<PartnersViewModel> partnersViewModelProvider;
        public Provider<RegisterUseCase> registerUseCaseProvider;
        public Provider<SignUpViewModel> signUpViewModelProvider;
        public Provider<RequestLoginCodeUseCase> requestLoginCodeUseCaseProvider;
        public Provider<VerifyLoginCodeUseCase> verifyLoginCodeUseCaseProvider;
        public Provider<LoginCodeViewModel> loginCodeViewModelProvider;
        public Provider<ValidateDeviceUseCase> validateDeviceUseCaseProvider;
        public Provider<DeviceConfirmViewModel> deviceConfirmViewModelProvider;
        public Provider<TermsViewModel> termsViewModelProvider;
        public Provider<Map<Class<? extends n0>, Provider<n0>>> viewModelMapProvider;
        public Provider<ViewModelFactory> viewModelFactory;

        /**
         * Builds the login use cases on the patient, partner and country providers, then the view
         * models, then the nine-entry map.
         */
        public LoginActivitySubcomponent(LoginActivity activity, LauncherActivityInjectorProvider i) {
            // The check-session and get-patient use cases are shared by the login and profile view
            // models, and get-patient also by sign-up and login code.
            checkSessionUseCaseProvider = new CheckSessionUseCaseFactory(patientRepositoryProvider);
            getPatientUseCaseProvider = new GetPatientUseCaseFactory(patientRepositoryProvider);
            // A separate FindCountryByCode provider from the app-level one, built on the same
            // GetCountriesUseCase.
            countryByCodeUseCaseProvider = new FindCountryByCodeUseCaseFactory(getCountriesUseCaseProvider);
            // LoginViewModel takes seven inputs, including the country lookup and the app-level
            // deep-link handler.
            loginViewModelProvider = new LoginViewModelFactory(resourceProviderProvider, analyticsListenerProvider,
                    checkSessionUseCaseProvider, getPatientUseCaseProvider, cacheManagerProvider,
                    countryByCodeUseCaseProvider, deepLinkHandlerProvider);
            // Same five inputs as Main's sign-out use case. The device validation view model below
            // is its only consumer here.
            signOutUseCaseProvider = new SignOutUseCaseFactory(patientRepositoryProvider,
                    recommendationRepositoryProvider, addressRepositoryProvider, cacheManagerProvider,
                    firebaseTokenHandlerProvider);
            deviceValidationViewModelProvider = new DeviceValidationViewModelFactory(googleApiAvailabilityProvider,
                    resourceProviderProvider, signOutUseCaseProvider);
            profileViewModelProvider = new ProfileViewModelFactory(resourceProviderProvider,
                    checkSessionUseCaseProvider, getPatientUseCaseProvider, analyticsListenerProvider);
            getPartnersUseCaseProvider = new GetPartnersUseCaseFactory(partnerRepositoryProvider);
            partnersViewModelProvider = new PartnersViewModelFactory(getPartnersUseCaseProvider,
                    resourceProviderProvider);
            registerUseCaseProvider = new RegisterUseCaseFactory(patientRepositoryProvider);
            signUpViewModelProvider = new SignUpViewModelFactory(registerUseCaseProvider, getPatientUseCaseProvider,
                    resourceProviderProvider, analyticsListenerProvider);
            // Requesting a login code combines five inputs: the patient repository, preference
            // storage, interceptor provider, token handler and Android ID.
            requestLoginCodeUseCaseProvider = new RequestLoginCodeUseCaseFactory(patientRepositoryProvider,
                    cacheManagerProvider, apiResponseMapperProvider, firebaseTokenHandlerProvider, androidIdProvider);
            verifyLoginCodeUseCaseProvider = new VerifyLoginCodeUseCaseFactory(patientRepositoryProvider);
            // The login code view model takes the Android ID directly as well as through the
            // request use case.
            loginCodeViewModelProvider = new LoginCodeViewModelFactory(resourceProviderProvider, androidIdProvider,
                    getPatientUseCaseProvider, requestLoginCodeUseCaseProvider, verifyLoginCodeUseCaseProvider,
                    analyticsListenerProvider, cacheManagerProvider);
            // Device validation takes four of the request use case's inputs, all but the Android
            // ID. The device-confirm view model adds the Android ID itself.
            validateDeviceUseCaseProvider = new ValidateDeviceUseCaseFactory(patientRepositoryProvider,
                    cacheManagerProvider, apiResponseMapperProvider, firebaseTokenHandlerProvider);
            deviceConfirmViewModelProvider = new DeviceConfirmViewModelFactory(resourceProviderProvider,
                    analyticsListenerProvider, validateDeviceUseCaseProvider, cacheManagerProvider,
                    androidIdProvider);
            // The terms view model combines the string resolver, preference storage, config source
            // and link highlighter.
            termsViewModelProvider = new TermsViewModelFactory(resourceProviderProvider, cacheManagerProvider,
                    configSourceProvider, linkHighlighterProvider);
            // The 9 passed here equals the nine view-model entries put below.
            p.b.d.b builder = p.b.d.a(9);
            Objects.requireNonNull(countriesViewModelProvider, "provider");
            builder.a.put(CountrySearchViewModel.class, countriesViewModelProvider);
            Objects.requireNonNull(loginViewModelProvider, "provider");
            builder.a.put(LoginViewModel.class, loginViewModelProvider);
            Objects.requireNonNull(deviceValidationViewModelProvider, "provider");
            builder.a.put(DeviceValidationViewModel.class, deviceValidationViewModelProvider);
            Objects.requireNonNull(profileViewModelProvider, "provider");
            builder.a.put(ProfileViewModel.class, profileViewModelProvider);
            Objects.requireNonNull(partnersViewModelProvider, "provider");
            builder.a.put(PartnersViewModel.class, partnersViewModelProvider);
            Objects.requireNonNull(signUpViewModelProvider, "provider");
            builder.a.put(SignUpViewModel.class, signUpViewModelProvider);
            Objects.requireNonNull(loginCodeViewModelProvider, "provider");
            builder.a.put(LoginCodeViewModel.class, loginCodeViewModelProvider);
            Objects.requireNonNull(deviceConfirmViewModelProvider, "provider");
            builder.a.put(DeviceConfirmViewModel.class, deviceConfirmViewModelProvider);
            Objects.requireNonNull(termsViewModelProvider, "provider");
            builder.a.put(TermsViewModel.class, termsViewModelProvider);
            viewModelMapProvider = builder.a();
            viewModelFactory = new ViewModelFactoryProvider(viewModelMapProvider);
        }

        /**
         * Casts to LoginActivity and sets its dispatching injector and ViewModelFactory. A
         * repeated call replaces both.
         */
        @Override
        public void a(Object object) {
            LoginActivity activity = (LoginActivity) object;
            e.e.b.b.h.a_2 builder = e.e.b.b.h.a(7);
            builder.b(LauncherActivity.class, launcherActivityInjector);
            builder.b(LoginActivity.class, loginActivityInjector);
            builder.b(MainActivity.class, mainActivityInjector);
            builder.b(CallActivity.class, callActivityInjector);
            builder.b(UpdateActivity.class, updateActivityInjector);
            builder.b(DocFirebaseMessagingService.class, fcmServiceInjector);
            builder.b(InjectingNavHostFragment.class, injectorProvider);
            e.e.b.b.h injectors = builder.a();
            e.e.b.b.h emptyInjectors = e.e.b.b.n_2.g;
            activity.androidInjector = new DispatchingAndroidInjector<>(injectors, emptyInjectors);
            // The same nine pairs as viewModelMapProvider, in the same order. A view model added
            // in only one place is visible only to the activity, or only to the fragments.
            e.e.b.b.h.a_2 viewModels = e.e.b.b.h.a(9);
            viewModels.b(CountrySearchViewModel.class, countriesViewModelProvider);
            viewModels.b(LoginViewModel.class, loginViewModelProvider);
            viewModels.b(DeviceValidationViewModel.class, deviceValidationViewModelProvider);
            viewModels.b(ProfileViewModel.class, profileViewModelProvider);
            viewModels.b(PartnersViewModel.class, partnersViewModelProvider);
            viewModels.b(SignUpViewModel.class, signUpViewModelProvider);
            viewModels.b(LoginCodeViewModel.class, loginCodeViewModelProvider);
            viewModels.b(DeviceConfirmViewModel.class, deviceConfirmViewModelProvider);
            viewModels.b(TermsViewModel.class, termsViewModelProvider);
            e.e.b.b.h viewModelProviders = viewModels.a();
            activity.viewModelFactory = new ViewModelFactory(viewModelProviders);
        }

        /**
         * Nav-host subcomponent for LoginActivity. It uses the login subcomponent's view-model
         * factory for its eight fragment and dialog providers.
         */
        public final class NavHostFragmentSubcomponent implements p.a.a_2 {
            public Provider<InjectingNavHostFragment> fragmentProvider;
            public Provider<CountriesFragment> countriesFragmentProvider;
            public Provider<LoginFragment> loginFragmentProvider;
            public Provider<PartnersFragment> partnersFragmentProvider;
            public Provider<PartnersListFragment> partnersListFragmentProvider;
            public Provider<SignUpFragment> signUpFragmentProvider;
            public Provider<LoginCodeFragment> loginCodeFragmentProvider;
            public Provider<DeviceValidationFragment> deviceValidationFragmentProvider;
            public Provider<TermsAndConditionsDialog> termsAndConditionsDialogProvider;

            /**
             * Creates the nav-host pair and eight fragment or dialog providers.
             */
            public NavHostFragmentSubcomponent(InjectingNavHostFragment fragment, LauncherActivityInjectorProvider i) {
                fragmentProvider = new p.b.c(fragment);
                countriesFragmentProvider = new CountriesFragmentProvider(analyticsListenerProvider, viewModelFactory);
                loginFragmentProvider = new LoginFragmentProvider(analyticsListenerProvider, viewModelFactory);
                partnersFragmentProvider = new PartnersFragmentProvider(analyticsListenerProvider, viewModelFactory);
                partnersListFragmentProvider = new PartnersListFragmentProvider(analyticsListenerProvider,
                        viewModelFactory);
                signUpFragmentProvider = new SignUpFragmentFactory(analyticsListenerProvider, viewModelFactory);
                // LoginCodeFragmentProvider takes the view-model factory first and the analytics
                // listener second.
                loginCodeFragmentProvider = new LoginCodeFragmentProvider(viewModelFactory, analyticsListenerProvider);
                deviceValidationFragmentProvider = new DeviceValidationFragmentFactory(analyticsListenerProvider,
                        viewModelFactory);
                // The terms dialog also receives the config source, between the analytics listener
                // and the view-model factory.
                termsAndConditionsDialogProvider = new TermsAndConditionsDialogFactory(analyticsListenerProvider,
                        configSourceProvider, viewModelFactory);
            }

            /**
             * Registers nine pairs, 9 being the count passed to e.e.b.b.h.a, and gives the nav
             * host a new InjectingFragmentFactory over them.
             */
            @Override
            public void a(Object object) {
                InjectingNavHostFragment fragment = (InjectingNavHostFragment) object;
                e.e.b.b.h.a_2 builder = e.e.b.b.h.a(9);
                builder.b(InjectingNavHostFragment.class, fragmentProvider);
                builder.b(CountriesFragment.class, countriesFragmentProvider);
                builder.b(LoginFragment.class, loginFragmentProvider);
                builder.b(PartnersFragment.class, partnersFragmentProvider);
                builder.b(PartnersListFragment.class, partnersListFragmentProvider);
                builder.b(SignUpFragment.class, signUpFragmentProvider);
                builder.b(LoginCodeFragment.class, loginCodeFragmentProvider);
                builder.b(DeviceValidationFragment.class, deviceValidationFragmentProvider);
                builder.b(TermsAndConditionsDialog.class, termsAndConditionsDialogProvider);
                e.e.b.b.h fragmentProviders = builder.a();
                fragment.fragmentFactory = new InjectingFragmentFactory(fragmentProviders);
            }
        }

        /**
         * Builder for the login nav-host subcomponent. Results share the enclosing login
         * subcomponent's providers.
         */
        public final class NavHostFragmentSubcomponentBuilder implements p.a.a_2.a_3 {
            public NavHostFragmentSubcomponentBuilder(LauncherActivityInjectorProvider i) {}

            @Override
            public p.a.a_2 a(Object object) {
                // The cast rejects other types with ClassCastException, and requireNonNull then
                // rejects null.
                InjectingNavHostFragment fragment = (InjectingNavHostFragment) object;
                Objects.requireNonNull(fragment);
                return new NavHostFragmentSubcomponent(fragment, null);
            }
        }
    }

    /**
     * Builder for LoginActivitySubcomponent. Each call builds the login providers anew.
     */
    public final class LoginActivitySubcomponentBuilder implements p.a.a_2.a_3 {
        public LoginActivitySubcomponentBuilder(LauncherActivityInjectorProvider i) {}

        @Override
        public p.a.a_2 a(Object object) {
            LoginActivity activity = (LoginActivity) object;
            Objects.requireNonNull(activity);
            return new LoginActivitySubcomponent(activity, null);
        }
    }

    /**
     * Subcomponent for LauncherActivity. It registers the countries view model and
     * LaunchViewModel, and its nav host can create CountriesFragment and SplashFragment.
     */
    public final class LauncherActivitySubcomponent implements p.a.a_2 {
        /**
         * Receives the subcomponent before the launch providers below are assigned.
         */
        public Provider<Object> injectorProvider = new LauncherNavHostInjectorProvider(this);
        public Provider<GetSettingsUseCase> getSettingsUseCaseProvider;
        public Provider<LaunchConfigUseCase> launchConfigUseCaseProvider;
        public Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider;
        public Provider<StartupUseCase> startupUseCaseProvider;
        public Provider<LaunchViewModel> launchViewModelProvider;
        public Provider<Map<Class<? extends n0>, Provider<n0>>> viewModelMapProvider;
        public Provider<ViewModelFactory> viewModelFactory;

        /**
         * Builds the launch use cases in dependency order: settings, launch config, refresh
         * session (which takes launch config), startup, then LaunchViewModel.
         */
        public LauncherActivitySubcomponent(LauncherActivity activity, LauncherActivityInjectorProvider i) {
            // GetSettingsUseCase is the only consumer of the EligibilityChecker from
            // SettingsRepositoryFactory.
            getSettingsUseCaseProvider = new GetSettingsUseCaseFactory(eligibilityCheckerProvider);
            // The launch config use case combines the preference storage and the config source.
            // The refresh-session use case on the next line takes it.
            launchConfigUseCaseProvider = new LaunchConfigUseCaseFactory(cacheManagerProvider, configSourceProvider);
            refreshSessionUseCaseProvider = new RefreshSessionUseCaseFactory(patientRepositoryProvider,
                    apiResponseMapperProvider, launchConfigUseCaseProvider);
            // The startup use case takes the patient repository, interceptor provider, preference
            // storage and token handler.
            startupUseCaseProvider = new StartupUseCaseFactory(patientRepositoryProvider, apiResponseMapperProvider,
                    cacheManagerProvider, firebaseTokenHandlerProvider);
            // LaunchViewModel takes the settings, refresh and startup use cases plus the
            // interceptor provider, preference storage and string resolver.
            launchViewModelProvider = new LaunchViewModelProvider(getSettingsUseCaseProvider,
                    refreshSessionUseCaseProvider, startupUseCaseProvider, apiResponseMapperProvider,
                    cacheManagerProvider, resourceProviderProvider);
            // The 2 passed here equals the two view-model entries put below.
            p.b.d.b builder = p.b.d.a(2);
            Objects.requireNonNull(countriesViewModelProvider, "provider");
            builder.a.put(CountrySearchViewModel.class, countriesViewModelProvider);
            Objects.requireNonNull(launchViewModelProvider, "provider");
            builder.a.put(LaunchViewModel.class, launchViewModelProvider);
            viewModelMapProvider = builder.a();
            viewModelFactory = new ViewModelFactoryProvider(viewModelMapProvider);
        }

        /**
         * Casts to LauncherActivity and sets its injector, ViewModelFactory and deep-link handler.
         * A repeated call replaces all three.
         */
        @Override
        public void a(Object object) {
            LauncherActivity activity = (LauncherActivity) object;
            e.e.b.b.h.a_2 builder = e.e.b.b.h.a(7);
            builder.b(LauncherActivity.class, launcherActivityInjector);
            builder.b(LoginActivity.class, loginActivityInjector);
            builder.b(MainActivity.class, mainActivityInjector);
            builder.b(CallActivity.class, callActivityInjector);
            builder.b(UpdateActivity.class, updateActivityInjector);
            builder.b(DocFirebaseMessagingService.class, fcmServiceInjector);
            builder.b(InjectingNavHostFragment.class, injectorProvider);
            e.e.b.b.h injectors = builder.a();
            e.e.b.b.h emptyInjectors = e.e.b.b.n_2.g;
            activity.androidInjector = new DispatchingAndroidInjector<>(injectors, emptyInjectors);
            // The same two pairs as viewModelMapProvider. A view model added in only one place is
            // visible only to the activity, or only to the fragments.
            activity.viewModelFactory = new ViewModelFactory(e.e.b.b.h.g(CountrySearchViewModel.class,
                    countriesViewModelProvider, LaunchViewModel.class, launchViewModelProvider));
            // Reads one DeepLinkHandler from the app-level provider at injection time.
            activity.deepLinkHandler = deepLinkHandlerProvider.get();
        }

        /**
         * Nav-host subcomponent for LauncherActivity, inner to it, so the countries fragment uses
         * the launcher's view-model factory.
         */
        public final class NavHostFragmentSubcomponent implements p.a.a_2 {
            public Provider<InjectingNavHostFragment> fragmentProvider;
            public Provider<CountriesFragment> countriesFragmentProvider;
            public Provider<SplashFragment> splashFragmentProvider;

            public NavHostFragmentSubcomponent(InjectingNavHostFragment fragment, LauncherActivityInjectorProvider i) {
                fragmentProvider = new p.b.c(fragment);
                countriesFragmentProvider = new CountriesFragmentProvider(analyticsListenerProvider, viewModelFactory);
                // SplashFragmentProvider takes only the analytics listener and no view-model
                // factory.
                splashFragmentProvider = new SplashFragmentProvider(analyticsListenerProvider);
            }

            /**
             * Gives the nav host a new InjectingFragmentFactory over three pairs: the nav host,
             * CountriesFragment and SplashFragment.
             */
            @Override
            public void a(Object object) {
                ((InjectingNavHostFragment) object).fragmentFactory = new InjectingFragmentFactory(
                        e.e.b.b.h.h(InjectingNavHostFragment.class, fragmentProvider,
                                CountriesFragment.class, countriesFragmentProvider,
                                SplashFragment.class, splashFragmentProvider));
            }
        }

        /**
         * Builder for the launcher nav-host subcomponent. Results share the enclosing launcher
         * subcomponent's providers.
         */
        public final class NavHostFragmentSubcomponentBuilder implements p.a.a_2.a_3 {
            public NavHostFragmentSubcomponentBuilder(LauncherActivityInjectorProvider i) {}

            @Override
            public p.a.a_2 a(Object object) {
                // The cast rejects other types with ClassCastException, and requireNonNull then
                // rejects null.
                InjectingNavHostFragment fragment = (InjectingNavHostFragment) object;
                Objects.requireNonNull(fragment);
                return new NavHostFragmentSubcomponent(fragment, null);
            }
        }
    }

    /**
     * Builder for LauncherActivitySubcomponent. Each call builds the launch providers anew.
     */
    public final class LauncherActivitySubcomponentBuilder implements p.a.a_2.a_3 {
        public LauncherActivitySubcomponentBuilder(LauncherActivityInjectorProvider i) {}

        @Override
        public p.a.a_2 a(Object object) {
            // The cast rejects other types with ClassCastException, and requireNonNull then
            // rejects null before the subcomponent is built.
            LauncherActivity activity = (LauncherActivity) object;
            Objects.requireNonNull(activity);
            return new LauncherActivitySubcomponent(activity, null);
        }
    }
}
