package app.ui;

import android.app.Application;
import android.content.Context;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import ca.teldelor.MobileBanking.authentication.LinkUserUseCase;
import ca.teldelor.MobileBanking.campaigns.data.CampaignRepository;
import ca.teldelor.MobileBanking.campaigns.data.OfferRepository;
import ca.teldelor.MobileBanking.di.modules.AppModule;
import ca.teldelor.MobileBanking.di.modules.AuthModule;
import ca.teldelor.MobileBanking.di.modules.ConfigModule;
import ca.teldelor.MobileBanking.di.modules.DispatcherModule;
import ca.teldelor.MobileBanking.di.modules.NetModule;
import ca.teldelor.MobileBanking.di.modules.ScreenModule;
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.repository.AutodepositRepository;
import ca.teldelor.MobileBanking.fragments.transfers.transfer_funds.data.TransferRepository;
import ca.teldelor.MobileBanking.login.viewModel.BankLoginViewModel;
import ca.teldelor.MobileBanking.mdc.data.MdcRepository;
import ca.teldelor.MobileBanking.multifactorauthentication.repository.MultifactorCache;
import ca.teldelor.MobileBanking.multifactorauthentication.repository.StepUpRepository;
import ca.teldelor.MobileBanking.viewmodels.LiveData.RecipientsViewModel;

import com.salesforce.android.smi.core.CoreClient;

import java.util.List;
import java.util.Map;

/**
 * This is the dependency graph behind SessionStore. Every provider field is assigned once, in the
 * constructor, through initialize and initializeRemaining. A provider wrapped in DoubleCheck
 * creates its object on the first get() and returns that same object afterwards. The others add no
 * caching of their own.
 */
public final class AppComponent implements SessionStore {
  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<AccountNicknameViewModel> accountNicknameViewModelProvider;

  private Provider<PayeeApi> payeeApiProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<AutodepositUseCase> autodepositUseCaseProvider;

  private Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private Provider<AutodepositSettings> autodepositSettingsProvider;

  private Provider<ClientConfig> clientConfigProvider;

  private Provider<SessionHandler> sessionHandlerProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<RemoteConfigApi> remoteConfigApiProvider;

  private Provider<List<ConfigSource>> configSourcesProvider;

  private Provider<DocumentApi> documentApiProvider;

  private Provider<TransferRepository> transferRepositoryProvider;

  private Provider<TokenApi> tokenApiProvider;

  private Provider<AddPayeeViewModel> addPayeeViewModelProvider;

  private Provider<BiometricHelper> biometricHelperProvider;

  private Provider<TransferViewModel> transferViewModelProvider;

  private Provider<TokenRegistry> tokenRegistryProvider;

  private Provider<ApiClient> partnerApiClientProvider;

  private Provider<TokenSource> partnerTokenSourceProvider;

  private Provider<TokenAuthenticator> partnerAuthenticatorProvider;

  private Provider<PaymentViewModel> paymentViewModelProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<AccountsViewModel> accountsViewModelProvider;

  private Provider<PaymentReviewViewModel> paymentReviewViewModelProvider;

  private Provider<EnrollmentViewModel> enrollmentViewModelProvider;

  private Provider<AccountsUseCase> accountsUseCaseProvider;

  private Provider<PaymentHistoryViewModel> paymentHistoryViewModelProvider;

  private Provider<SessionStatusViewModel> sessionStatusViewModelProvider;

  private Provider<SessionPreferences> sessionPreferencesProvider;

  private Provider<AuthenticationManager> authenticationManagerProvider;

  private Provider<BankingSession> bankingSessionProvider;

  private Provider<AutodepositViewModel> autodepositViewModelProvider;

  private Provider<TokenAuthenticator> authenticatorProvider;

  private Provider<Context> contextProvider;

  private Provider<StatementApi> statementApiProvider;

  private Provider<PreferencesApi> preferencesApiProvider;

  private Provider<ContactApi> contactApiProvider;

  private Provider<MobileBankingApi> mobileBankingApiProvider;

  private Provider<ApiClient> basicApiClientProvider;

  private Provider<BankLoginViewModel> bankLoginViewModelProvider;

  private Provider<LoginRepository> basicLoginRepositoryProvider;

  private Provider<ApiClient> externalApiClientProvider;

  private Provider<AutodepositListViewModel> autodepositListViewModelProvider;

  private Provider<AutodepositRepository> autodepositRepositoryProvider;

  private Provider<PayeeSearchViewModel> payeeSearchViewModelProvider;

  private Provider<Application> applicationProvider;

  private Provider<TransferApi> transferApiProvider;

  private Provider<TokenSource> externalTokenSourceProvider;

  private Provider<SessionStatus> sessionStatusProvider;

  private Provider<PayeeRepository> payeeRepositoryProvider;

  private Provider<AppDispatchers> appDispatchersProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<PayeeDetailsViewModel> payeeDetailsViewModelProvider;

  private Provider<StatementViewModel> statementViewModelProvider;

  private Provider<ExternalDetailsViewModel> externalDetailsViewModelProvider;

  private Provider<DocumentDetailsViewModel> documentDetailsViewModelProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<StepUpRepository> stepUpRepositoryProvider;

  private Provider<DocumentsViewModel> documentsViewModelProvider;

  private Provider<DocumentRepository> documentRepositoryProvider;

  private Provider<AccountPickerViewModel> accountPickerViewModelProvider;

  private Provider<SessionViewModel> sessionViewModelProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<TokenAuthenticator> externalAuthenticatorProvider;

  private Provider<ExternalApi> externalApiProvider;

  private Provider<AuthSettings> authSettingsProvider;

  private Provider<NotificationApi> notificationApiProvider;

  private Provider<ApiClient> configApiClientProvider;

  private Provider<TokenSource> configTokenSourceProvider;

  private Provider<TokenAuthenticator> configAuthenticatorProvider;

  private Provider<MdcApi> mdcApiProvider;

  private Provider<StepUpInterceptor> stepUpInterceptorProvider;

  private Provider<AttachmentViewModel> attachmentViewModelProvider;

  private Provider<PartnerViewModel> partnerViewModelProvider;

  private Provider<AttachmentStore> attachmentStoreProvider;

  private Provider<ConnectivityChecker> connectivityCheckerProvider;

  private Provider<ContactRepository> contactRepositoryProvider;

  private Provider<AlertHistoryViewModel> alertHistoryViewModelProvider;

  private Provider<AccountSummaryViewModel> accountSummaryViewModelProvider;

  private Provider<CoreClient> coreClientProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<LanguageViewModel> languageViewModelProvider;

  private Provider<RemoteSettingsApi> remoteSettingsApiProvider;

  private Provider<AttachmentManager> attachmentManagerProvider;

  private Provider<AutodepositSetupViewModel> autodepositSetupViewModelProvider;

  private Provider<ExternalAccountsViewModel> externalAccountsViewModelProvider;

  private Provider<ContactViewModel> contactViewModelProvider;

  private Provider<AlertsViewModel> alertsViewModelProvider;

  private Provider<PayeeListViewModel> payeeListViewModelProvider;

  private Provider<SessionDetails> sessionDetailsProvider;

  private Provider<AlertSettingsViewModel> alertSettingsViewModelProvider;

  private Provider<AlertsRepository> alertsRepositoryProvider;

  private Provider<PreferencesViewModel> preferencesViewModelProvider;

  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  private Provider<AccountFormatter> accountFormatterProvider;

  private Provider<AutodepositApi> autodepositApiProvider;

  private Provider<DeviceApi> deviceApiProvider;

  private Provider<JsonMapper> jsonMapperProvider;

  private Provider<SessionApi> sessionApiProvider;

  private Provider<StatementRepository> statementRepositoryProvider;

  private Provider<AutodepositDetailsViewModel> autodepositDetailsViewModelProvider;

  private Provider<CampaignRepository> campaignRepositoryProvider;

  private Provider<ResourcesViewModel> resourcesViewModelProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<TransactionRepository> transactionRepositoryProvider;

  private Provider<ExternalEnrollmentViewModel> externalEnrollmentViewModelProvider;

  private Provider<LoginDataLoader> loginDataLoaderProvider;

  private Provider<MdcUseCase> mdcUseCaseProvider;

  private Provider<HelpViewModel> helpViewModelProvider;

  private Provider<ContactUsViewModel> contactUsViewModelProvider;

  private Provider<AccountSelection> accountSelectionProvider;

  private Provider<TransactionsViewModel> transactionsViewModelProvider;

  private Provider<ExternalViewModel> externalViewModelProvider;

  private Provider<ExternalRepository> externalRepositoryProvider;

  private Provider<AccountSelectionUseCase> accountSelectionUseCaseProvider;

  private Provider<AccountLimitsViewModel> accountLimitsViewModelProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<AccountSelectionViewModel> accountSelectionViewModelProvider;

  private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

  private Provider<LinkUserUseCase> linkUserUseCaseProvider;

  private Provider<MdcRepository> mdcRepositoryProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<MdcViewModel> mdcViewModelProvider;

  private Provider<MultifactorVerifyViewModel> multifactorVerifyViewModelProvider;

  private Provider<AlertsApi> alertsApiProvider;

  private Provider<PartnerApi> partnerApiProvider;

  private Provider<CacheStore> cacheStoreProvider;

  private Provider<OffersViewModel> offersViewModelProvider;

  private Provider<LinkUserViewModel> linkUserViewModelProvider;

  private Provider<EnrollmentApi> enrollmentApiProvider;

  private Provider<TokenSource> tokenSourceProvider;

  private Provider<MultifactorCache> multifactorCacheProvider;

  private Provider<AboutViewModel> aboutViewModelProvider;

  private Provider<NotificationViewModel> notificationViewModelProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<MultifactorSetupViewModel> multifactorSetupViewModelProvider;

  private Provider<MultifactorRepository> multifactorRepositoryProvider;

  private Provider<OfferDetailsViewModel> offerDetailsViewModelProvider;

  private Provider<OfferRepository> offerRepositoryProvider;

  private Provider<PartnerRepository> partnerRepositoryProvider;

  private Provider<ProfileApi> profileApiProvider;

  private Provider<OfferApi> offerApiProvider;

  private Provider<AccountOpeningViewModel> accountOpeningViewModelProvider;

  private Provider<PayeeViewModel> payeeViewModelProvider;

  private Provider<StepUpViewModel> stepUpViewModelProvider;

  private Provider<MultifactorViewModel> multifactorViewModelProvider;

  private Provider<RequestInterceptor> requestInterceptorProvider;

  private AppComponent(AppModule appModule, AuthModule authModule, DispatcherModule dispatcherModule,
      ConfigModule configModule, NetModule netModuleParam, ScreenModule screenModule) {
    initialize(appModule, authModule, dispatcherModule, configModule, netModuleParam, screenModule);
    // initializeRemaining reads providers that initialize assigns, such as
    // accountRepositoryProvider, offerRepositoryProvider, bankingSessionProvider,
    // resourceProviderProvider and the external and partner token sources. Keep the two calls in
    // this order. If they are swapped, those fields are still null when they are handed to the
    // factories.
    initializeRemaining(appModule, authModule, dispatcherModule, configModule, netModuleParam, screenModule);
  }

  /**
   * This hands out the Factory view. Callers supply modules through its methods and then call
   * build().
   */
  public static SessionStore.Factory builder() {
    return new Builder();
  }

  // Maps each view model class to the provider that creates it.
  private Map<Class<? extends BaseViewModel>, Provider<BaseViewModel>> viewModelProviders() {
    // The initial capacity of 69 equals the number of put calls below. Keep the two in step when
    // view models are added or removed. Entries built with a bare _Factory.create() take no
    // dependencies from this graph.
    return MapBuilder.newMapBuilder(69).put(BankLoginViewModel.class, bankLoginViewModelProvider)
        .put(LinkUserViewModel.class, linkUserViewModelProvider)
        .put(HomeViewModel.class, homeViewModelProvider)
        .put(WelcomeViewModel.class, WelcomeViewModel_Factory.create())
        .put(PreferencesViewModel.class, preferencesViewModelProvider)
        .put(ProfileViewModel.class, profileViewModelProvider)
        .put(AttachmentViewModel.class, attachmentViewModelProvider)
        .put(MultifactorViewModel.class, multifactorViewModelProvider)
        .put(SessionViewModel.class, sessionViewModelProvider)
        .put(OnboardingViewModel.class, OnboardingViewModel_Factory.create())
        .put(FaqViewModel.class, FaqViewModel_Factory.create())
        .put(FeedbackViewModel.class, FeedbackViewModel_Factory.create())
        .put(TermsViewModel.class, TermsViewModel_Factory.create())
        .put(PrivacyViewModel.class, PrivacyViewModel_Factory.create())
        .put(ThemeViewModel.class, ThemeViewModel_Factory.create())
        .put(MultifactorSetupViewModel.class, multifactorSetupViewModelProvider)
        .put(LocatorViewModel.class, LocatorViewModel_Factory.create())
        .put(AlertsViewModel.class, alertsViewModelProvider)
        .put(MultifactorVerifyViewModel.class, multifactorVerifyViewModelProvider)
        .put(AccountsViewModel.class, accountsViewModelProvider)
        .put(AccountSelectionViewModel.class, accountSelectionViewModelProvider)
        .put(SettingsViewModel.class, settingsViewModelProvider)
        .put(AboutViewModel.class, aboutViewModelProvider)
        .put(MdcViewModel.class, mdcViewModelProvider)
        .put(ContactUsViewModel.class, contactUsViewModelProvider)
        .put(HelpViewModel.class, helpViewModelProvider)
        .put(StepUpViewModel.class, stepUpViewModelProvider)
        .put(StatementViewModel.class, statementViewModelProvider)
        .put(LanguageViewModel.class, languageViewModelProvider)
        .put(ContactViewModel.class, contactViewModelProvider)
        .put(ShareViewModel.class, ShareViewModel_Factory.create())
        .put(RecipientsViewModel.class, RecipientsViewModel_Factory.create())
        .put(AutodepositViewModel.class, autodepositViewModelProvider)
        .put(AutodepositListViewModel.class, autodepositListViewModelProvider)
        .put(AutodepositSetupViewModel.class, autodepositSetupViewModelProvider)
        .put(AutodepositDetailsViewModel.class, autodepositDetailsViewModelProvider)
        .put(TransferViewModel.class, transferViewModelProvider)
        .put(OffersViewModel.class, offersViewModelProvider)
        .put(TransactionsViewModel.class, transactionsViewModelProvider)
        .put(AccountPickerViewModel.class, accountPickerViewModelProvider)
        .put(AccountSummaryViewModel.class, accountSummaryViewModelProvider)
        .put(ExternalViewModel.class, externalViewModelProvider)
        .put(ExternalEnrollmentViewModel.class, externalEnrollmentViewModelProvider)
        .put(ExternalAccountsViewModel.class, externalAccountsViewModelProvider)
        .put(ExternalDetailsViewModel.class, externalDetailsViewModelProvider)
        .put(ResourcesViewModel.class, resourcesViewModelProvider)
        .put(PayeeListViewModel.class, payeeListViewModelProvider)
        .put(PayeeViewModel.class, payeeViewModelProvider)
        .put(PayeeDetailsViewModel.class, payeeDetailsViewModelProvider)
        .put(RatingViewModel.class, RatingViewModel_Factory.create())
        .put(DocumentsViewModel.class, documentsViewModelProvider)
        .put(AccountNicknameViewModel.class, accountNicknameViewModelProvider)
        .put(DocumentDetailsViewModel.class, documentDetailsViewModelProvider)
        .put(ChatViewModel.class, chatViewModelProvider)
        .put(PaymentViewModel.class, paymentViewModelProvider)
        .put(AddPayeeViewModel.class, addPayeeViewModelProvider)
        .put(PaymentHistoryViewModel.class, paymentHistoryViewModelProvider)
        .put(OfferDetailsViewModel.class, offerDetailsViewModelProvider)
        .put(PaymentReviewViewModel.class, paymentReviewViewModelProvider)
        .put(AccountOpeningViewModel.class, accountOpeningViewModelProvider)
        .put(PartnerViewModel.class, partnerViewModelProvider)
        .put(AccountSettingsViewModel.class, accountSettingsViewModelProvider)
        .put(PayeeSearchViewModel.class, payeeSearchViewModelProvider)
        .put(EnrollmentViewModel.class, enrollmentViewModelProvider)
        .put(SessionStatusViewModel.class, sessionStatusViewModelProvider)
        .put(AlertSettingsViewModel.class, alertSettingsViewModelProvider)
        .put(AlertHistoryViewModel.class, alertHistoryViewModelProvider)
        .put(NotificationViewModel.class, notificationViewModelProvider)
        .put(AccountLimitsViewModel.class, accountLimitsViewModelProvider).build();
  }

  /**
   * A new map and a new factory are built on every call, and nothing here caches them.
   */
  private MapViewModelFactory viewModelFactory() {
    return new MapViewModelFactory(viewModelProviders());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModule, final AuthModule authModule,
      final DispatcherModule dispatcherModule, final ConfigModule configModule,
      final NetModule netModuleParam, final ScreenModule screenModule) {
    // In this method a field may be passed to a factory only after the line that assigns it,
    // because create() captures the field's current value. A field that is still null wires a null
    // provider into the graph. Assignments nested inside a call count as earlier, since the inner
    // expression is evaluated before the outer create().
    contextProvider = DoubleCheck.provider(AppModule_ContextFactory.create(appModule));
    mobileBankingApiProvider = DoubleCheck.provider(ConfigModule_MobileBankingApiFactory.create(configModule));
    cacheStoreProvider = DoubleCheck.provider(NetModule_CacheStoreFactory.create(netModuleParam));
    // requestInterceptorProvider is assigned inside this call and reused when
    // loginRepositoryProvider is built below, so this line must stay ahead of that one.
    Provider<LoginRepository> basicLoginRepository = basicLoginRepositoryProvider = DoubleCheck.provider(NetModule_BasicLoginRepositoryFactory.create(netModuleParam,
        requestInterceptorProvider = DoubleCheck.provider(RequestInterceptor_Factory.create())));
    // This is built inside-out. The basic API client uses the basic login repository and no
    // authenticator, and it backs tokenApiProvider. The token API backs the config token source,
    // and that source backs the config authenticator. tokenApiProvider is reused by every other
    // token source further down.
    Provider<TokenAuthenticator> configAuthenticator = configAuthenticatorProvider = DoubleCheck.provider(NetModule_ConfigAuthenticatorFactory.create(netModuleParam,
        configTokenSourceProvider = DoubleCheck.provider(NetModule_ConfigTokenSourceFactory.create(netModuleParam,
            tokenApiProvider = DoubleCheck.provider(NetModule_TokenApiFactory.create(netModuleParam,
                basicApiClientProvider = DoubleCheck.provider(NetModule_BasicApiClientFactory.create(netModuleParam,
                    cacheStoreProvider, basicLoginRepository))))))));
    // The config API client pairs the config authenticator with the basic login repository.
    // remoteSettingsApiProvider below shares this same client.
    remoteConfigApiProvider = DoubleCheck.provider(NetModule_RemoteConfigApiFactory.create(netModuleParam,
        configApiClientProvider = DoubleCheck.provider(NetModule_ConfigApiClientFactory.create(netModuleParam,
            cacheStoreProvider, configAuthenticator, basicLoginRepositoryProvider))));
    Provider<Application> application = applicationProvider = DoubleCheck.provider(AppModule_ApplicationFactory.create(appModule));
    // This is not wrapped in DoubleCheck, so this provider adds no caching over the list of config
    // sources.
    configSourcesProvider = ConfigModule_ConfigSourcesFactory.create(configModule, remoteConfigApiProvider, mobileBankingApiProvider,
        application);
    // tokenSourceProvider is assigned inside this call. It has to exist before
    // tokenRegistryProvider is built.
    authenticatorProvider = DoubleCheck.provider(NetModule_AuthenticatorFactory.create(netModuleParam,
        tokenSourceProvider = DoubleCheck.provider(NetModule_TokenSourceFactory.create(netModuleParam, tokenApiProvider))));
    connectivityCheckerProvider = DoubleCheck.provider(ConnectivityChecker_Factory.create(contextProvider));
    // clientConfigProvider is first assigned here, inside this call. Every later factory that
    // takes clientConfigProvider relies on this line running before it.
    stepUpRepositoryProvider = StepUpRepository_Factory.create(clientConfigProvider = DoubleCheck.provider(ClientConfig_Factory.create()));
    AuthModule_AuthSettingsFactory authSettingsFactory = (AuthModule_AuthSettingsFactory) (authSettingsProvider = AuthModule_AuthSettingsFactory.create(authModule));
    // An assignment expression has the field's Provider type, so the cast recovers the concrete
    // factory type for the local. The field and the local refer to the same object. The same
    // pattern recurs throughout both initialize methods.
    StepUpInterceptor_Factory stepUpInterceptorFactory = (StepUpInterceptor_Factory) (stepUpInterceptorProvider = StepUpInterceptor_Factory.create(stepUpRepositoryProvider,
        authSettingsFactory));
    // This login repository carries the request and step-up interceptors. The main, external and
    // partner API clients share it, while the basic and config clients use
    // basicLoginRepositoryProvider instead.
    Provider<LoginRepository> loginRepository = loginRepositoryProvider = DoubleCheck.provider(NetModule_LoginRepositoryFactory.create(netModuleParam,
        mobileBankingApiProvider, connectivityCheckerProvider, requestInterceptorProvider, stepUpInterceptorFactory));
    // apiClientProvider is assigned here. It is the client behind most of the API providers below,
    // so it must come before them.
    sessionApiProvider = DoubleCheck.provider(NetModule_SessionApiFactory.create(netModuleParam,
        apiClientProvider = DoubleCheck.provider(NetModule_ApiClientFactory.create(netModuleParam, cacheStoreProvider,
            authenticatorProvider, loginRepository))));
    remoteSettingsApiProvider = DoubleCheck.provider(NetModule_RemoteSettingsApiFactory.create(netModuleParam,
        configApiClientProvider));
    deviceApiProvider = DoubleCheck.provider(NetModule_DeviceApiFactory.create(netModuleParam, apiClientProvider));
    sessionPreferencesProvider = SessionPreferences_Factory.create(clientConfigProvider);
    deviceInfoProvider = DeviceInfo_Factory.create(contextProvider);
    externalTokenSourceProvider = DoubleCheck.provider(NetModule_ExternalTokenSourceFactory.create(netModuleParam, tokenApiProvider));
    Provider<TokenSource> partnerTokenSource = partnerTokenSourceProvider = DoubleCheck.provider(NetModule_PartnerTokenSourceFactory.create(netModuleParam,
        tokenApiProvider));
    // This registry covers the four token sources: main, config, external and partner. All four
    // draw on the same tokenApiProvider.
    tokenRegistryProvider = DoubleCheck.provider(TokenRegistry_Factory.create(tokenSourceProvider, configTokenSourceProvider,
        externalTokenSourceProvider, partnerTokenSource));
    // jsonMapperProvider is first assigned inside this call. The campaign, multifactor, alerts and
    // transaction repositories and several view models reuse it further on.
    // accountRepositoryProvider itself is not wrapped in DoubleCheck.
    AccountRepository_Factory accountRepositoryFactory = (AccountRepository_Factory) (accountRepositoryProvider = AccountRepository_Factory.create(jsonMapperProvider = DoubleCheck.provider(NetModule_JsonMapperFactory.create(netModuleParam,
        apiClientProvider)), clientConfigProvider));
    SessionHandler_Factory sessionHandlerFactory = (SessionHandler_Factory) (sessionHandlerProvider = SessionHandler_Factory.create(tokenRegistryProvider, accountRepositoryFactory));
    // A single AuthenticationManager is shared by the login, link-user, home and chat view models
    // and by authenticationManager().
    authenticationManagerProvider = DoubleCheck.provider(AuthenticationManager_Factory.create(mobileBankingApiProvider, configSourcesProvider,
        sessionApiProvider, remoteSettingsApiProvider, deviceApiProvider, sessionPreferencesProvider,
        authSettingsProvider, deviceInfoProvider, sessionHandlerFactory,
        clientConfigProvider));
    profileRepositoryProvider = ProfileRepository_Factory.create(profileApiProvider = DoubleCheck.provider(NetModule_ProfileApiFactory.create(netModuleParam, apiClientProvider)),
        clientConfigProvider);
    campaignRepositoryProvider = CampaignRepository_Factory.create(jsonMapperProvider, clientConfigProvider);
    Provider<AppPreferences> appPreferences = appPreferencesProvider = DoubleCheck.provider(AppPreferences_Factory.create(contextProvider));
    loginDataLoaderProvider = LoginDataLoader_Factory.create(accountRepositoryProvider,
        profileRepositoryProvider, campaignRepositoryProvider, appPreferences);
    BiometricHelper_Factory biometricHelperFactory = (BiometricHelper_Factory) (biometricHelperProvider = BiometricHelper_Factory.create(contextProvider));
    bankLoginViewModelProvider = BankLoginViewModel_Factory.create(contextProvider,
        mobileBankingApiProvider, authenticationManagerProvider,
        loginDataLoaderProvider, biometricHelperFactory);
    LinkUserUseCase_Factory linkUserUseCaseFactory = (LinkUserUseCase_Factory) (linkUserUseCaseProvider = LinkUserUseCase_Factory.create(contextProvider,
        authenticationManagerProvider));
    linkUserViewModelProvider = LinkUserViewModel_Factory.create(contextProvider, linkUserUseCaseFactory,
        loginDataLoaderProvider, biometricHelperProvider, authenticationManagerProvider);
    // One MultifactorCache and one MultifactorRepository are shared by the home, multifactor,
    // setup and verify view models.
    Provider<MultifactorCache> multifactorCache = multifactorCacheProvider = DoubleCheck.provider(MultifactorCache_Factory.create(clientConfigProvider));
    multifactorRepositoryProvider = DoubleCheck.provider(MultifactorRepository_Factory.create(jsonMapperProvider,
        multifactorCache));
    accountsUseCaseProvider = AccountsUseCase_Factory.create(accountRepositoryProvider);
    // resourceProviderProvider is assigned here and read again by ResourcesViewModel in
    // initializeRemaining.
    AccountFormatter_Factory accountFormatterFactory = (AccountFormatter_Factory) (accountFormatterProvider = AccountFormatter_Factory.create(resourceProviderProvider = ResourceProvider_Factory.create(contextProvider),
        accountsUseCaseProvider, mobileBankingApiProvider, clientConfigProvider));
    homeViewModelProvider = HomeViewModel_Factory.create(mobileBankingApiProvider,
        authenticationManagerProvider, multifactorRepositoryProvider, accountsUseCaseProvider, campaignRepositoryProvider,
        accountFormatterFactory);
    preferencesViewModelProvider = PreferencesViewModel_Factory.create(preferencesRepositoryProvider = PreferencesRepository_Factory.create(preferencesApiProvider = DoubleCheck.provider(NetModule_PreferencesApiFactory.create(netModuleParam,
        apiClientProvider)), clientConfigProvider));
    enrollmentRepositoryProvider = EnrollmentRepository_Factory.create(enrollmentApiProvider = DoubleCheck.provider(NetModule_EnrollmentApiFactory.create(netModuleParam,
        basicApiClientProvider)));
    DispatcherModule_AppDispatchersFactory appDispatchersFactory = (DispatcherModule_AppDispatchersFactory) (appDispatchersProvider = DispatcherModule_AppDispatchersFactory.create(dispatcherModule));
    profileViewModelProvider = ProfileViewModel_Factory.create(accountsUseCaseProvider, enrollmentRepositoryProvider,
        profileRepositoryProvider, mobileBankingApiProvider, appDispatchersFactory);
    Provider<AttachmentStore> attachmentStore = attachmentStoreProvider = DoubleCheck.provider(AttachmentStore_Factory.create());
    AttachmentManager_Factory attachmentManagerFactory = (AttachmentManager_Factory) (attachmentManagerProvider = AttachmentManager_Factory.create(contextProvider, attachmentStore));
    attachmentViewModelProvider = AttachmentViewModel_Factory.create(contextProvider, accountRepositoryProvider, attachmentManagerFactory);
    multifactorViewModelProvider = MultifactorViewModel_Factory.create(multifactorRepositoryProvider);
    // bankingSessionProvider is assigned here without DoubleCheck. SessionDetails below and
    // SessionStatus in initializeRemaining both read it, so it has to be set before either of
    // them.
    sessionViewModelProvider = SessionViewModel_Factory.create(bankingSessionProvider = NetModule_BankingSessionFactory.create(netModuleParam));
    multifactorSetupViewModelProvider = MultifactorSetupViewModel_Factory.create(multifactorRepositoryProvider);
    alertsApiProvider = DoubleCheck.provider(NetModule_AlertsApiFactory.create(netModuleParam, apiClientProvider));
    ContactRepository_Factory contactRepositoryFactory = (ContactRepository_Factory) (contactRepositoryProvider = ContactRepository_Factory.create(contactApiProvider = DoubleCheck.provider(NetModule_ContactApiFactory.create(netModuleParam,
        apiClientProvider))));
    alertsViewModelProvider = AlertsViewModel_Factory.create(jsonMapperProvider, alertsApiProvider,
        accountRepositoryProvider, contactRepositoryFactory, preferencesRepositoryProvider, applicationProvider);
    multifactorVerifyViewModelProvider = MultifactorVerifyViewModel_Factory.create(mobileBankingApiProvider,
        multifactorRepositoryProvider);
    accountsViewModelProvider = AccountsViewModel_Factory.create(accountsUseCaseProvider);
    // accountSelectionUseCaseProvider is assigned here and later used by the transactions and
    // account picker view models in initializeRemaining.
    accountSelectionViewModelProvider = AccountSelectionViewModel_Factory.create(accountSelectionUseCaseProvider = AccountSelectionUseCase_Factory.create(accountSelectionProvider = AccountSelection_Factory.create(appPreferencesProvider,
        accountsUseCaseProvider)), accountsUseCaseProvider);
    settingsViewModelProvider = SettingsViewModel_Factory.create(contextProvider,
        mobileBankingApiProvider);
    aboutViewModelProvider = AboutViewModel_Factory.create(mobileBankingApiProvider);
    MdcUseCase_Factory mdcUseCaseFactory = (MdcUseCase_Factory) (mdcUseCaseProvider = MdcUseCase_Factory.create(mdcRepositoryProvider = MdcRepository_Factory.create(mdcApiProvider = DoubleCheck.provider(NetModule_MdcApiFactory.create(netModuleParam,
        apiClientProvider)), clientConfigProvider)));
    mdcViewModelProvider = MdcViewModel_Factory.create(contextProvider, mdcUseCaseFactory, mdcRepositoryProvider);
    contactUsViewModelProvider = ContactUsViewModel_Factory.create(contextProvider,
        mobileBankingApiProvider);
    helpViewModelProvider = HelpViewModel_Factory.create(mobileBankingApiProvider);
    stepUpViewModelProvider = StepUpViewModel_Factory.create(stepUpRepositoryProvider);
    StatementRepository_Factory statementRepositoryFactory = (StatementRepository_Factory) (statementRepositoryProvider = StatementRepository_Factory.create(statementApiProvider = DoubleCheck.provider(NetModule_StatementApiFactory.create(netModuleParam,
        apiClientProvider)), clientConfigProvider, StatementParser_Factory.create()));
    statementViewModelProvider = StatementViewModel_Factory.create(applicationProvider,
        statementRepositoryFactory, preferencesRepositoryProvider, accountsUseCaseProvider);
    languageViewModelProvider = LanguageViewModel_Factory.create(preferencesRepositoryProvider);
    contactViewModelProvider = ContactViewModel_Factory.create(contactRepositoryProvider);
    // autodepositUseCaseProvider and autodepositRepositoryProvider are assigned inside this call.
    // The list, setup and details view models just below reuse them.
    autodepositViewModelProvider = ScreenModule_AutodepositViewModelFactory.create(screenModule,
        autodepositUseCaseProvider = ScreenModule_AutodepositUseCaseFactory.create(screenModule,
            autodepositRepositoryProvider = AutodepositRepository_Factory.create(autodepositApiProvider = DoubleCheck.provider(NetModule_AutodepositApiFactory.create(netModuleParam,
                apiClientProvider)), clientConfigProvider)), accountsUseCaseProvider);
    autodepositListViewModelProvider = AutodepositListViewModel_Factory.create(autodepositUseCaseProvider, accountsUseCaseProvider);
    // sessionDetailsProvider depends on bankingSessionProvider, which was assigned above.
    ScreenModule_AutodepositSettingsFactory autodepositSettingsFactory = (ScreenModule_AutodepositSettingsFactory) (autodepositSettingsProvider = ScreenModule_AutodepositSettingsFactory.create(screenModule,
        sessionDetailsProvider = SessionDetails_Factory.create(bankingSessionProvider)));
    autodepositSetupViewModelProvider = AutodepositSetupViewModel_Factory.create(contextProvider, autodepositSettingsFactory,
        autodepositRepositoryProvider, profileRepositoryProvider);
    autodepositDetailsViewModelProvider = AutodepositDetailsViewModel_Factory.create(autodepositSettingsProvider,
        autodepositUseCaseProvider);
    TransferRepository_Factory transferRepositoryFactory = (TransferRepository_Factory) (transferRepositoryProvider = TransferRepository_Factory.create(transferApiProvider = DoubleCheck.provider(NetModule_TransferApiFactory.create(netModuleParam,
        apiClientProvider)), clientConfigProvider, appDispatchersProvider));
    transferViewModelProvider = TransferViewModel_Factory.create(contextProvider, transferRepositoryFactory,
        accountRepositoryProvider);
    // offerRepositoryProvider is read by OffersViewModel and OfferDetailsViewModel in
    // initializeRemaining.
    Provider<OfferApi> offerApi = offerApiProvider = DoubleCheck.provider(NetModule_OfferApiFactory.create(netModuleParam, apiClientProvider));
    offerRepositoryProvider = OfferRepository_Factory.create(clientConfigProvider, mobileBankingApiProvider, offerApi,
        appDispatchersProvider);
  }

  private void initializeRemaining(final AppModule appModule, final AuthModule authModule,
      final DispatcherModule dispatcherModule, final ConfigModule configModule,
      final NetModule netModuleParam, final ScreenModule screenModule) {
    offersViewModelProvider = OffersViewModel_Factory.create(accountRepositoryProvider,
        appPreferencesProvider, offerRepositoryProvider,
        appDispatchersProvider);
    TransactionRepository_Factory transactionRepositoryFactory = (TransactionRepository_Factory) (transactionRepositoryProvider = TransactionRepository_Factory.create(jsonMapperProvider,
        clientConfigProvider));
    transactionsViewModelProvider = TransactionsViewModel_Factory.create(accountSelectionUseCaseProvider, transactionRepositoryFactory,
        accountRepositoryProvider, applicationProvider);
    accountPickerViewModelProvider = AccountPickerViewModel_Factory.create(accountSelectionUseCaseProvider);
    accountSummaryViewModelProvider = AccountSummaryViewModel_Factory.create(accountRepositoryProvider,
        mobileBankingApiProvider);
    // This uses externalTokenSourceProvider from initialize. The external client shares the cache
    // store and loginRepositoryProvider but has its own authenticator.
    Provider<TokenAuthenticator> externalAuthenticator = externalAuthenticatorProvider = DoubleCheck.provider(NetModule_ExternalAuthenticatorFactory.create(netModuleParam, externalTokenSourceProvider));
    externalViewModelProvider = ExternalViewModel_Factory.create(externalRepositoryProvider = ExternalRepository_Factory.create(externalApiProvider = DoubleCheck.provider(NetModule_ExternalApiFactory.create(netModuleParam,
        externalApiClientProvider = DoubleCheck.provider(NetModule_ExternalApiClientFactory.create(netModuleParam,
            cacheStoreProvider, externalAuthenticator,
            loginRepositoryProvider)))), clientConfigProvider),
        appDispatchersProvider);
    externalEnrollmentViewModelProvider = ExternalEnrollmentViewModel_Factory.create(externalRepositoryProvider, profileRepositoryProvider,
        appDispatchersProvider);
    externalAccountsViewModelProvider = ExternalAccountsViewModel_Factory.create(externalRepositoryProvider, accountRepositoryProvider,
        applicationProvider, profileRepositoryProvider, jsonMapperProvider,
        appDispatchersProvider);
    externalDetailsViewModelProvider = ExternalDetailsViewModel_Factory.create(externalRepositoryProvider, profileRepositoryProvider,
        appDispatchersProvider);
    resourcesViewModelProvider = ResourcesViewModel_Factory.create(resourceProviderProvider);
    // PayeeRepository is wrapped in DoubleCheck. The list, payee, details, payment, add-payee,
    // history, review and search view models therefore all share one instance.
    payeeListViewModelProvider = PayeeListViewModel_Factory.create(payeeRepositoryProvider = DoubleCheck.provider(PayeeRepository_Factory.create(payeeApiProvider = DoubleCheck.provider(NetModule_PayeeApiFactory.create(netModuleParam,
        apiClientProvider)), contextProvider, clientConfigProvider)),
        appDispatchersProvider);
    payeeViewModelProvider = PayeeViewModel_Factory.create(payeeRepositoryProvider, appDispatchersProvider);
    payeeDetailsViewModelProvider = PayeeDetailsViewModel_Factory.create(payeeRepositoryProvider);
    documentsViewModelProvider = DocumentsViewModel_Factory.create(documentRepositoryProvider = DocumentRepository_Factory.create(documentApiProvider = DoubleCheck.provider(NetModule_DocumentApiFactory.create(netModuleParam,
        apiClientProvider)), contextProvider), appDispatchersProvider);
    accountNicknameViewModelProvider = AccountNicknameViewModel_Factory.create(accountRepositoryProvider);
    documentDetailsViewModelProvider = DocumentDetailsViewModel_Factory.create(documentRepositoryProvider,
        accountRepositoryProvider, profileRepositoryProvider, appDispatchersProvider);
    // coreClientProvider is not wrapped in DoubleCheck, so each get() goes back to the AppModule
    // factory.
    chatViewModelProvider = ChatViewModel_Factory.create(coreClientProvider = AppModule_CoreClientFactory.create(appModule,
        contextProvider, ChatSettings_Factory.create()), attachmentManagerProvider, profileRepositoryProvider,
        authenticationManagerProvider, mobileBankingApiProvider);
    paymentViewModelProvider = PaymentViewModel_Factory.create(payeeRepositoryProvider,
        accountRepositoryProvider, mobileBankingApiProvider);
    addPayeeViewModelProvider = AddPayeeViewModel_Factory.create(payeeRepositoryProvider, accountRepositoryProvider,
        mobileBankingApiProvider);
    paymentHistoryViewModelProvider = PaymentHistoryViewModel_Factory.create(payeeRepositoryProvider, accountRepositoryProvider);
    offerDetailsViewModelProvider = OfferDetailsViewModel_Factory.create(clientConfigProvider, offerRepositoryProvider, profileRepositoryProvider);
    paymentReviewViewModelProvider = PaymentReviewViewModel_Factory.create(payeeRepositoryProvider,
        mobileBankingApiProvider, appDispatchersProvider);
    accountOpeningViewModelProvider = AccountOpeningViewModel_Factory.create(accountRepositoryProvider, profileRepositoryProvider);
    // This follows the external client's pattern. The partner token source from initialize feeds a
    // dedicated authenticator, and the partner client reuses the cache store and
    // loginRepositoryProvider.
    Provider<TokenAuthenticator> partnerAuthenticator = partnerAuthenticatorProvider = DoubleCheck.provider(NetModule_PartnerAuthenticatorFactory.create(netModuleParam,
        partnerTokenSourceProvider));
    partnerViewModelProvider = PartnerViewModel_Factory.create(partnerRepositoryProvider = PartnerRepository_Factory.create(partnerApiProvider = DoubleCheck.provider(NetModule_PartnerApiFactory.create(netModuleParam,
        partnerApiClientProvider = DoubleCheck.provider(NetModule_PartnerApiClientFactory.create(netModuleParam,
            cacheStoreProvider, partnerAuthenticator,
            loginRepositoryProvider)))), clientConfigProvider),
        accountRepositoryProvider);
    accountSettingsViewModelProvider = AccountSettingsViewModel_Factory.create(jsonMapperProvider);
    payeeSearchViewModelProvider = PayeeSearchViewModel_Factory.create(payeeRepositoryProvider);
    enrollmentViewModelProvider = EnrollmentViewModel_Factory.create(enrollmentRepositoryProvider);
    sessionStatusViewModelProvider = SessionStatusViewModel_Factory.create(sessionStatusProvider = SessionStatus_Factory.create(bankingSessionProvider));
    // alertsApiProvider comes from initialize. The same alertsRepositoryProvider is passed to both
    // the alert settings and alert history view models.
    alertSettingsViewModelProvider = AlertSettingsViewModel_Factory.create(alertsRepositoryProvider = AlertsRepository_Factory.create(alertsApiProvider,
        clientConfigProvider, appDispatchersProvider));
    alertHistoryViewModelProvider = AlertHistoryViewModel_Factory.create(alertsRepositoryProvider);
    NotificationRepository_Factory notificationRepositoryFactory = (NotificationRepository_Factory) (notificationRepositoryProvider = NotificationRepository_Factory.create(notificationApiProvider = DoubleCheck.provider(NetModule_NotificationApiFactory.create(netModuleParam,
        apiClientProvider)), appDispatchersProvider));
    notificationViewModelProvider = NotificationViewModel_Factory.create(applicationProvider, notificationRepositoryFactory);
    accountLimitsViewModelProvider = AccountLimitsViewModel_Factory.create(jsonMapperProvider, appDispatchersProvider);
  }

  @Override
  public SessionConfig2.Factory sessionConfigFactory() {
    return viewModelFactory();
  }

  /**
   * This accessor and the ones below all read DoubleCheck providers, so repeated calls return the
   * same instance.
   */
  @Override
  public MobileBankingApi mobileBankingApi() {
    return mobileBankingApiProvider.get();
  }

  @Override
  public JsonMapper jsonMapper() {
    return jsonMapperProvider.get();
  }

  @Override
  public CacheStore cacheStoreProvider() {
    return cacheStoreProvider.get();
  }

  @Override
  public ClientConfig clientConfigProvider() {
    return clientConfigProvider.get();
  }

  @Override
  public LoginRepository loginRepository() {
    return loginRepositoryProvider.get();
  }

  @Override
  public AuthenticationManager authenticationManager() {
    return authenticationManagerProvider.get();
  }

  @Override
  public void inject(BankingSession bankingSession) {
  }

  /**
   * Only the app, net and config modules can be supplied. build() always creates new Auth,
   * Dispatcher and Screen modules.
   */
  static final class Builder implements SessionStore.Factory {
    private NetModule netModule;

    private AppModule appModule;

    private ConfigModule configModule;

    private Builder() {
    }

    /**
     * The interface methods delegate to the with* setters and return this builder, so calls can be
     * chained.
     */
    @Override
    public SessionStore.Factory configModule(ConfigModule configModule) {
      return withConfigModule(configModule);
    }

    @Override
    public SessionStore.Factory appModule(AppModule appModule) {
      return withAppModule(appModule);
    }

    @Override
    public SessionStore.Factory netModule(NetModule netModule) {
      return withNetModule(netModule);
    }

    /**
     * Null is rejected here by checkNotNull, at the time it is passed, rather than later in
     * build().
     */
    public Builder withAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder withNetModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder withConfigModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    @Override
    public SessionStore build() {
      // The app and config modules are required, and build() fails through checkBuilderRequirement
      // if either was never set. The net module is optional and defaults to a new NetModule.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      Preconditions.checkBuilderRequirement(configModule, ConfigModule.class);
      return new AppComponent(appModule, new AuthModule(), new DispatcherModule(), configModule, netModule,
          new ScreenModule());
    }
  }
}
