/*
 * Wires the app's object graph with Dagger providers and serves it through SessionStore. Builder
 * collects the app, config and net modules, adds new auth, dispatcher and screen modules, and
 * passes all six to the private constructor. The constructor fills every provider field in two
 * passes. The graph is then read through the accessor methods or through viewModelFactory, which
 * wraps a map from class to provider. Network access is layered as three Retrofit instances over
 * two OkHttp configurations, with token providers and interceptors feeding them. Repositories,
 * loaders and view-model factories sit on top, and many of them share the single CacheStore
 * provider.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ca.teldelor.MobileBanking.accounts.data.AccountDetailsViewModel;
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

import com.google.gson.Gson;
import com.salesforce.android.smi.core.CoreClient;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * This is the dependency graph behind SessionStore. Every provider field is assigned once, in the
 * constructor, through initialize and initializeRemaining. A provider wrapped in DoubleCheck
 * creates its object on the first get() and returns that same object afterwards (the singletons of
 * the modules and the injected classes). The others add no caching of their own.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent implements SessionStore {
  // AppModule provides this once. It feeds the client header interceptor, app preferences, login
  // analytics, several repositories and several view-model entries.
  private Provider<Context> contextProvider;

  private Provider<Application> applicationProvider;

  // Feature flags are read by the main client configuration, the outage source list, the
  // authentication repository, the app state and many view-model entries, and are returned
  // directly by featureFlags().
  private Provider<FeatureFlags> featureFlagsProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;

  // basicRetrofitProvider and configRetrofitProvider both build on this configuration. Any change
  // to it reaches both the Retrofit with no token interceptor and the one with the config token
  // interceptor.
  private Provider<OkHttpClient> basicClientConfigProvider;

  private Provider<Retrofit> basicRetrofitProvider;

  private Provider<TokenApi> tokenApiProvider;

  // The main token goes into tokenBundleProvider and also drives tokenInterceptorProvider, which
  // the main Retrofit installs.
  private Provider<Token> tokenProvider;

  // This token has two consumers: tokenBundleProvider, and configTokenInterceptorProvider, which
  // configRetrofitProvider uses.
  private Provider<Token> configTokenProvider;

  // In this graph the external token and the partner token below are read only by
  // tokenBundleProvider.
  private Provider<Token> externalTokenProvider;

  private Provider<Token> partnerTokenProvider;

  private Provider<TokenInterceptor> tokenInterceptorProvider;

  private Provider<TokenInterceptor> configTokenInterceptorProvider;

  private Provider<Retrofit> configRetrofitProvider;

  private Provider<OutageApi> outageApiProvider;

  // Its only consumer is authenticationRepositoryProvider.
  private Provider<List<OutageService>> outageServicesProvider;

  private Provider<ClientHeaderInterceptor> clientHeaderInterceptorProvider;

  private Provider<CacheStore> cacheStoreProvider;

  private Provider<StepUpRepository> stepUpRepositoryProvider;

  private Provider<AccessTokenProvider> accessTokenProviderProvider;

  private Provider<TokenAuthInterceptor> tokenAuthInterceptorProvider;

  private Provider<OkHttpClient> clientConfigProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ClientTokenApi> clientTokenApiProvider;

  private Provider<AppsApi> appsApiProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<SessionHandle> sessionHandleProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  // Its only consumer is accountSyncTaskProvider, which hands the grouped tokens to account
  // syncing.
  private Provider<TokenBundle> tokenBundleProvider;

  private Provider<MobileBankingApi> mobileBankingApiProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<AccountSyncTask> accountSyncTaskProvider;

  private Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private Provider<ProfileApi> profileApiProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<CampaignRepository> campaignRepositoryProvider;

  private Provider<InsightCardRepository> insightCardRepositoryProvider;

  private Provider<DashboardDataLoader> dashboardDataLoaderProvider;

  private Provider<LoginAnalytics> loginAnalyticsProvider;

  private Provider<LinkUserUseCase> linkUserUseCaseProvider;

  private Provider<MultifactorCache> multifactorCacheProvider;

  private Provider<MultifactorManager> multifactorManagerProvider;

  private Provider<LegacyAccountsRepository> legacyAccountsRepositoryProvider;

  private Provider<ToursRepository> toursRepositoryProvider;

  private Provider<TourFilter> tourFilterProvider;

  private Provider<PreferencesApi> preferencesApiProvider;

  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  private Provider<AddressService> addressServiceProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  private Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private Provider<AccessCardsApi> accessCardsApiProvider;

  private Provider<PinResetManager> pinResetManagerProvider;

  private Provider<CaseService> caseServiceProvider;

  private Provider<InboxRepository> inboxRepositoryProvider;

  private Provider<DepositApi> depositApiProvider;

  private Provider<MdcRepository> mdcRepositoryProvider;

  private Provider<AccountsRepository> accountsRepositoryProvider;

  private Provider<StatementService> statementServiceProvider;

  private Provider<StatementDownloader> statementDownloaderProvider;

  private Provider<ETransferService2> eTransferService2Provider;

  private Provider<ETransferProfileRepository> eTransferProfileRepositoryProvider;

  private Provider<AliasRegistrationApi> aliasRegistrationApiProvider;

  private Provider<AutodepositRepository> autodepositRepositoryProvider;

  private Provider<AutodepositDataSource> autodepositDataSourceProvider;

  private Provider<BankingApiClient> bankingApiClientProvider;

  private Provider<AutoSweepRepository> autoSweepRepositoryProvider;

  private Provider<ConfigService> configServiceProvider;

  private Provider<OfferRepository> offerRepositoryProvider;

  private Provider<InsightCardsBuilder> insightCardsBuilderProvider;

  private Provider<InsightsDashboardModel> insightsDashboardModelProvider;

  private Provider<EtransferPaymentApi> etransferPaymentApiProvider;

  private Provider<EtransferPaymentRepository> etransferPaymentRepositoryProvider;

  private Provider<EtransferContactApi> etransferContactApiProvider;

  private Provider<PaymentOptionsLoader> paymentOptionsLoaderProvider;

  private Provider<AccountsRepositoryImpl> accountsRepositoryImplProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<EtransferApi> etransferApiProvider;

  private Provider<EtransferRepository> etransferRepositoryProvider;

  private Provider<FeeWaiverRepository> feeWaiverRepositoryProvider;

  private Provider<SurveyRepository> surveyRepositoryProvider;

  private Provider<CoreClient> coreClientProvider;

  private Provider<PaydownPlan> paydownPlanProvider;

  private Provider<TransferRepository2> transferRepository2Provider;

  private Provider<TransferApi> transferApiProvider;

  private Provider<TransferRepository> transferRepositoryProvider;

  // Both appState() and the view-model map read this one provider. Because it has no caching,
  // either path yields a new AppState on each get().
  private Provider<AppState> appStateProvider;

  private Provider<BankLoginViewModel> bankLoginViewModelProvider;

  private Provider<LinkUserSession> linkUserSessionProvider;

  // Only Builder.build calls this. By then appModule and configModule have passed the builder
  // checks, netModule is set or defaulted, and the other three modules are new.
  private AppComponent(AppModule appModule, AuthModule authModule, DispatcherModule dispatcherModule,
      ConfigModule configModule, NetModule netModuleParam, ScreenModule screenModule) {
    initialize(appModule, authModule, dispatcherModule, configModule, netModuleParam, screenModule);
    // initializeRemaining reads providers that initialize assigns, such as
    // accountRepositoryProvider, profileRepositoryProvider, retrofitProvider and ioDispatcherProvider.
    // Keep the two calls in this order. If they are swapped, those fields are still null when they
    // are handed to the factories.
    initializeRemaining(appModule, authModule, dispatcherModule, configModule, netModuleParam, screenModule);
  }

  public static SessionStore.Factory builder() {
    // Each call returns a new Builder. The constructors of both Builder and this class are
    // private, so this is the only way in from outside.
    return new Builder();
  }

  // Maps each view model class to the provider that creates it (ViewModelModule's entries).
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    // The initial capacity equals the number of put calls below. Keep the two in step when view
    // models are added or removed. Entries built with a bare factory take no dependencies from this
    // graph.
    return (Map) MapBuilder.newMapBuilder(68)
        .put(PinResetViewModel.class, TwoSourceFactory.create(pinResetManagerProvider, ioDispatcherProvider))
        .put(PairHolder.class, PairProviderFactory.create(mobileBankingApiProvider, ioDispatcherProvider))
        .put(InboxCaseViewModel.class, UseCaseFactory.create(inboxRepositoryProvider, profileRepositoryProvider, ioDispatcherProvider))
        .put(MdcViewModel.class, ChequeDepositFactory.create(contextProvider, accountsRepositoryProvider, mdcRepositoryProvider))
        .put(StatementsViewModel.class, StatementViewModelFactory.create(statementDownloaderProvider, accountRepositoryProvider, profileRepositoryProvider, ioDispatcherProvider))
        .put(AccountsViewModel3.class, DefaultHolderFactory.create())
        .put(CustomerDetailsRepository.class, DependencyFactory.create(legacyAccountsRepositoryProvider, addressRepositoryProvider, profileRepositoryProvider, featureFlagsProvider, ioDispatcherProvider))
        .put(InfoHolder.class, InfoProviderFactory.create(eTransferProfileRepositoryProvider))
        .put(AutoDepositViewModel.class, AutodepositFlowFactory.create(screenModule, autodepositDataSourceProvider, legacyAccountsRepositoryProvider))
        .put(DefaultFormConfig.class, InsightCardPresenterFactory.getInstance())
        .put(PaymentViewModel.class, ViewModelFactory.create(multifactorManagerProvider))
        .put(AutoSweepViewModel.class, AutoSweepViewModelFactory.create(autoSweepRepositoryProvider))
        .put(RecipientDialogKey.class, RecipientDialogKeyFactory.create())
        .put(ValueWrapper.class, ProviderFactory.create(eTransferProfileRepositoryProvider))
        .put(BankLoginViewModel.class, bankLoginViewModelProvider)
        .put(AddressSearchViewModel.class, SingleSourceFactory.create(addressRepositoryProvider))
        .put(OfferViewModel.class, OfferStateProvider.create(cacheStoreProvider, offerRepositoryProvider, profileRepositoryProvider))
        .put(ContactUsViewModel.class, AccountViewModelFactory2.create(accountRepositoryProvider, featureFlagsProvider))
        .put(AccountListLiveData.class, ListFactory.create())
        .put(AppState.class, appStateProvider)
        .put(ScheduledPaymentsViewModel.class, ScheduledPaymentsFactory.getInstance())
        .put(DataWrapper.class, PresenterFactory.create(featureFlagsProvider))
        .put(TransferStateHolder.class, FeedbackPresenterProvider.of(featureFlagsProvider))
        .put(FingerprintManager2.class, (Provider<FingerprintManager2>) () -> new FingerprintManager2(new FingerprintManager(contextProvider.get(), featureFlagsProvider.get())))
        .put(AccessCardViewModel.class, AccessCardViewModelFactory.create(pinResetManagerProvider, ioDispatcherProvider))
        .put(AccountsViewModel.class, OfferFlowFactory.create(accountRepositoryProvider, insightCardRepositoryProvider, offerRepositoryProvider, ioDispatcherProvider))
        .put(CardLockViewModel.class, AccessCardUseCaseFactory.create(pinResetManagerProvider, accountRepositoryProvider, featureFlagsProvider))
        .put(AccessCardSetupViewModel.class, (Provider<AccessCardSetupViewModel>) () -> new AccessCardSetupViewModel(pinResetManagerProvider.get(), accountRepositoryProvider.get()))
        .put(CardReplaceViewModel.class, (Provider<CardReplaceViewModel>) () -> new CardReplaceViewModel(pinResetManagerProvider.get()))
        .put(CardVerificationViewModel.class, AccountScreenFactory.create(pinResetManagerProvider, accountRepositoryProvider))
        .put(CardModel.class, CardModelProvider.create(insightsDashboardModelProvider, legacyAccountsRepositoryProvider))
        .put(LinkUserSession.class, linkUserSessionProvider)
        .put(StatementViewModel.class, OutageViewModelFactory.newInstance(statementDownloaderProvider, ioDispatcherProvider))
        .put(SelectionState.class, SelectionStateProvider.of(insightsDashboardModelProvider))
        .put(MortgageInfoHolder.class, MortgageInfoProviderFactory.create(etransferPaymentRepositoryProvider))
        .put(TransactionListLoader.class, TransactionListLoaderFactory.create(bankingApiClientProvider))
        .put(ETransferViewModel.class, ETransferViewModel_Factory.create(mobileBankingApiProvider, eTransferService2Provider, accountRepositoryProvider, paymentOptionsLoaderProvider, etransferPaymentRepositoryProvider, applicationProvider))
        .put(AutodepositViewModel.class, AutodepositViewModelFactory.create(contextProvider, accountsProvider, autodepositRepositoryProvider, profileRepositoryProvider))
        .put(AutodepositViewModel2.class, FormDataProvider.create(accountsProvider, autodepositDataSourceProvider))
        .put(ReferenceLookupViewModel.class, AutoDepositDetailsProvider.create(autodepositDataSourceProvider, legacyAccountsRepositoryProvider))
        .put(PlaceholderState.class, PlaceholderStateFactory.getInstance())
        .put(EtransferSender.class, PaymentPresenterProvider.create(etransferPaymentRepositoryProvider))
        .put(RecipientViewModel.class, PaymentOptionsPresenterFactory.create(paymentOptionsLoaderProvider))
        .put(EtransferHistoryViewModel.class, ProfileViewModelFactory.create(applicationProvider, etransferRepositoryProvider, etransferPaymentRepositoryProvider, legacyAccountsRepositoryProvider))
        .put(RecipientScreenKey.class, RecipientScreenKeyFactory.create())
        .put(DatabaseScope.class, ScopeProviderFactory.create(contextProvider, featureFlagsProvider))
        .put(InboxViewModel2.class, ProviderFactory2.create(inboxRepositoryProvider, profileRepositoryProvider, ioDispatcherProvider))
        .put(ResetCardFinder.class, ResetCardFinderFactory.create(pinResetManagerProvider))
        .put(CardActivationViewModel.class, CardScreenFactory.create(pinResetManagerProvider, featureFlagsProvider, ioDispatcherProvider))
        .put(AccountsGroupLoader.class, AccountsGroupLoaderFactory.create(legacyAccountsRepositoryProvider))
        .put(AccountDetailsViewModel.class, AccountDetailsViewModel_Factory.create())
        .put(AccountInsightsPresenter.class, AccountViewModelFactory.create(insightsDashboardModelProvider, feeWaiverRepositoryProvider, accountRepositoryProvider, applicationProvider))
        .put(StepUpViewModel.class, StepUpViewModelFactory.create(stepUpRepositoryProvider))
        .put(MultifactorVerifier.class, MultifactorVerifierProvider.create(multifactorManagerProvider))
        .put(PayeeViewModel.class, WrapperFactory.create())
        .put(AddPayeeViewModel.class, (Provider<AddPayeeViewModel>) AddPayeeViewModel::new)
        .put(AccountListLoader.class, AccountListLoaderFactory.create(accountRepositoryProvider))
        .put(InboxViewModel3.class, CaseDataProvider.create(inboxRepositoryProvider, ioDispatcherProvider))
        .put(RecipientsViewModel.class, RecipientsViewModelFactory.getInstance())
        .put(SingleHolder.class, SingleProviderFactory.create(mobileBankingApiProvider))
        .put(InboxViewModel.class, InboxViewModel_Factory.create(inboxRepositoryProvider, accountRepositoryProvider, applicationProvider, profileRepositoryProvider, mobileBankingApiProvider, ioDispatcherProvider))
        .put(ChatHeadViewModel.class, AccountContextFactory.create(contextProvider, accountRepositoryProvider, surveyRepositoryProvider))
        .put(LiveChatViewModel.class, ClientSessionFactory.create(coreClientProvider, surveyRepositoryProvider, profileRepositoryProvider, authenticationRepositoryProvider, featureFlagsProvider))
        .put(MfaChallengeViewModel.class, DualProviderFactory.create(featureFlagsProvider, multifactorManagerProvider))
        .put(NotificationPreferencesViewModel.class, AccountsPreferencesProvider.create(preferencesRepositoryProvider, accountRepositoryProvider))
        .put(AccountViewModel.class, (Provider<AccountViewModel>) () -> new AccountViewModel(accountRepositoryProvider.get(), profileRepositoryProvider.get()))
        .put(TourViewModel.class, TourViewModelFactory.create(toursRepositoryProvider))
        .put(AccountViewState.class, ApplicationScopeFactory.create(applicationProvider, transferRepository2Provider))
        .put(FundsTransferViewModel.class, TransferViewModelFactory.create(contextProvider, transferRepositoryProvider, accountRepositoryProvider))
        .put(ScreenPlaceholder.class, ProviderSingleton.getInstance()).build();
  }

  @Override
  public MapViewModelFactory viewModelFactory() {
    // Each call builds a new map and a new MapViewModelFactory. The map's entries are new factory
    // objects over this component's provider fields, so any single-instance behaviour comes from
    // those fields, such as a DoubleCheck, and not from the map.
    return new MapViewModelFactory(viewModelProviders());
  }

  // This is kept as a field because viewModelProviders runs after construction and passes the
  // ScreenModule to the auto-deposit flow entry. initialize stores it before any other step.
  private ScreenModule screenModule;

  private void initialize(final AppModule appModule, final AuthModule authModule,
      final DispatcherModule dispatcherModule, final ConfigModule configModule,
      final NetModule netModuleParam, final ScreenModule screenModule) {
    // In this method a field may be passed to a factory only after the line that assigns it,
    // because create() captures the field's current value. A field that is still null wires a null
    // provider into the graph.
    this.screenModule = screenModule;
    contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
    applicationProvider = DoubleCheck.provider(AppModule_GetApplicationFactory.create(appModule));
    featureFlagsProvider = DoubleCheck.provider(ConfigModule_ProvideFeatureFlagsFactory.create(configModule));
    // One Gson instance is shared by the basic, config and main Retrofit instances and is returned
    // by jsonMapper().
    gsonProvider = DoubleCheck.provider(SerializerFactory.create(netModuleParam));
    // The same interceptor instance goes into both OkHttp configurations, the basic one and the
    // main one.
    acceptLanguageInterceptorProvider = DoubleCheck.provider(AcceptLanguageInterceptor_Factory.create());
    // The basic client has neither the client headers nor a token. It serves the token endpoint and
    // the address lookup.
    basicClientConfigProvider = DoubleCheck.provider(CredentialsFactory.create(netModuleParam, acceptLanguageInterceptorProvider));
    // This Retrofit has no token interceptor. The token providers are reached through
    // tokenApiProvider on this Retrofit, so if it took a token interceptor, the tokens would
    // depend on themselves.
    basicRetrofitProvider = DoubleCheck.provider(AuthClientFactory.create(netModuleParam, gsonProvider, basicClientConfigProvider));
    tokenApiProvider = DoubleCheck.provider(NetRetrofitFactory.create(netModuleParam, basicRetrofitProvider));
    // This is assigned early, next to the Retrofit it uses, but nothing reads it until
    // addressRepositoryProvider near the end of this method.
    addressServiceProvider = DoubleCheck.provider(ProfileServiceFactory.create(netModuleParam, basicRetrofitProvider));
    // Four tokens come from the one token API: main, config, external and partner.
    tokenProvider = DoubleCheck.provider(NetCacheFactory.create(netModuleParam, tokenApiProvider));
    configTokenProvider = DoubleCheck.provider(RequestBodyFactory.create(netModuleParam, tokenApiProvider));
    externalTokenProvider = DoubleCheck.provider(RequestSpecFactory.create(netModuleParam, tokenApiProvider));
    partnerTokenProvider = DoubleCheck.provider(TokenFactory.create(netModuleParam, tokenApiProvider));
    // This groups the four cached tokens so that one argument can carry them to
    // accountSyncTaskProvider.
    tokenBundleProvider = DoubleCheck.provider(TokenBundleFactory.create(tokenProvider, configTokenProvider, externalTokenProvider, partnerTokenProvider));
    // This interceptor carries the main token, and the main Retrofit installs it.
    tokenInterceptorProvider = DoubleCheck.provider(NetClientFactory.create(netModuleParam, tokenProvider));
    // This interceptor carries the config token, and only the config Retrofit installs it.
    configTokenInterceptorProvider = DoubleCheck.provider(ApiServiceFactory.create(netModuleParam, configTokenProvider));
    // The config client pairs the config token with the basic client configuration. The outage and
    // app-status APIs use it.
    configRetrofitProvider = DoubleCheck.provider(ApiClientFactory3.create(netModuleParam, gsonProvider, configTokenInterceptorProvider, basicClientConfigProvider));
    // The outage API and the apps API both hang off the config Retrofit, not the main one, so the
    // main client's headers and token interceptors do not apply to them.
    outageApiProvider = DoubleCheck.provider(VolumeInfoFactory.create(netModuleParam, configRetrofitProvider));
    appsApiProvider = DoubleCheck.provider(ApiClientFactory2.create(netModuleParam, configRetrofitProvider));
    // Not wrapped in DoubleCheck, so this provider adds no caching over the list of outage sources.
    outageServicesProvider = ConfigModule_ProvideInterceptorsFactory.create(configModule, outageApiProvider, featureFlagsProvider, applicationProvider);
    // This interceptor needs only the context and is installed only in the main client
    // configuration.
    clientHeaderInterceptorProvider = DoubleCheck.provider(ClientHeaderInterceptor_Factory.create(contextProvider));
    // This is the single CacheStore returned by cacheStore(). Every repository, cache and
    // session-handle factory here that takes cacheStoreProvider draws on this one cached provider.
    cacheStoreProvider = DoubleCheck.provider(CacheStore_Factory.create());
    // This provider has no caching, but the instances it returns all draw on the single
    // cacheStoreProvider. The token auth interceptor and the StepUpViewModel entry consume it.
    stepUpRepositoryProvider = StepUpRepositoryFactory.create(cacheStoreProvider);
    // This comes from the AuthModule that build() creates for each component, and it has no
    // caching. The token auth interceptor and the authentication repository both consume it.
    accessTokenProviderProvider = AuthModule_ProvideAccessTokenProviderFactory.create(authModule);
    // This combines the step-up repository and the access token provider. It reaches the network
    // only through clientConfigProvider.
    tokenAuthInterceptorProvider = TokenAuthInterceptor_Factory.create(stepUpRepositoryProvider, accessTokenProviderProvider);
    // The main client carries the client headers, the sign-in token (when CIAM is on) and the main
    // token. Most of the bank's APIs use it.
    clientConfigProvider = DoubleCheck.provider(ClientConfigFactory.create(netModuleParam, featureFlagsProvider, clientHeaderInterceptorProvider, acceptLanguageInterceptorProvider, tokenAuthInterceptorProvider));
    // The main Retrofit adds the main token interceptor on top of clientConfigProvider. The API
    // providers built on retrofitProvider in both initialize methods all use this stack.
    retrofitProvider = DoubleCheck.provider(ApiClientFactory.create(netModuleParam, gsonProvider, tokenInterceptorProvider, clientConfigProvider));
    clientTokenApiProvider = DoubleCheck.provider(NetInterceptorFactory.create(netModuleParam, retrofitProvider));
    loginApiProvider = DoubleCheck.provider(NetEndpointFactory.create(netModuleParam, retrofitProvider));
    mobileBankingApiProvider = DoubleCheck.provider(SessionServiceFactory.create(netModuleParam, retrofitProvider));
    // The session handle has no caching, and its only consumer is the authentication repository.
    sessionHandleProvider = SessionHandleFactory.create(cacheStoreProvider);
    appPreferencesProvider = AppPreferencesFactory.create(contextProvider);
    // This provider has no caching, but it draws on the single API and cache providers. Many
    // repositories and view-model entries take it, and initializeRemaining reads it too.
    accountRepositoryProvider = AccountRepositoryFactory.create(mobileBankingApiProvider, cacheStoreProvider);
    // The sync task combines the token bundle with the account repository. Its only consumer is
    // the authentication repository.
    accountSyncTaskProvider = AccountSyncTaskFactory.create(tokenBundleProvider, accountRepositoryProvider);
    // A single AuthenticationRepository is shared by the login, link-user, app-state and chat
    // view models.
    authenticationRepositoryProvider = DoubleCheck.provider(AuthenticationRepositoryFactory.create(featureFlagsProvider, outageServicesProvider,
        clientTokenApiProvider, appsApiProvider, loginApiProvider, sessionHandleProvider, accessTokenProviderProvider,
        appPreferencesProvider, accountSyncTaskProvider, cacheStoreProvider));
    profileApiProvider = DoubleCheck.provider(AccountServiceFactory.create(netModuleParam, retrofitProvider));
    // This provider has no caching. The dashboard loader, inbox, statements, offers, autodeposit,
    // chat and account entries all take it.
    profileRepositoryProvider = MoreMenuPresenterFactory.create(profileApiProvider, cacheStoreProvider);
    campaignRepositoryProvider = CampaignRepositoryFactory.create(mobileBankingApiProvider, cacheStoreProvider);
    // This is cached, so the dashboard loader and the insight cards builder share one instance.
    insightCardRepositoryProvider = DoubleCheck.provider(ContextBoundFactory.create(contextProvider));
    // This loader combines accounts, profile, campaigns and insight cards. The login view model
    // and the link-user session consume it.
    dashboardDataLoaderProvider = FourProviderFactory.create(accountRepositoryProvider, profileRepositoryProvider, campaignRepositoryProvider, insightCardRepositoryProvider);
    loginAnalyticsProvider = ContextProviderFactory.create(contextProvider);
    // This provider has no caching. The view-model map registers this same provider directly, not
    // a new factory.
    bankLoginViewModelProvider = BankLoginViewModelFactory.create(contextProvider, featureFlagsProvider, authenticationRepositoryProvider,
        dashboardDataLoaderProvider, loginAnalyticsProvider);
    linkUserUseCaseProvider = LinkUserUseCaseFactory.create(contextProvider, authenticationRepositoryProvider);
    // The link-user session is built from the use case above, the dashboard loader, the analytics
    // and the shared authentication repository. The map registers this provider directly.
    linkUserSessionProvider = LinkUserSessionFactory.create(contextProvider, linkUserUseCaseProvider, dashboardDataLoaderProvider,
        loginAnalyticsProvider, authenticationRepositoryProvider);
    // One MultifactorCache and one MultifactorManager are shared by the app state, payment,
    // verifier and challenge view models.
    multifactorCacheProvider = DoubleCheck.provider(MultifactorCacheProvider.create(cacheStoreProvider));
    // The manager takes the main banking API and the single multifactor cache.
    multifactorManagerProvider = DoubleCheck.provider(MultifactorStateFactory.create(mobileBankingApiProvider, multifactorCacheProvider));
    // This wraps accountRepositoryProvider and has no caching. The tour filter, app state,
    // insights, autodeposit and e-Transfer entries use it.
    legacyAccountsRepositoryProvider = LegacyAccountsRepositoryFactory.create(accountRepositoryProvider);
    toursRepositoryProvider = RepositoryProvider.create(contextProvider);
    // The tour filter has one consumer, appStateProvider.
    tourFilterProvider = TourFilterFactory.create(toursRepositoryProvider, legacyAccountsRepositoryProvider, featureFlagsProvider, cacheStoreProvider);
    appStateProvider = CampaignPresenterFactory.create(featureFlagsProvider, authenticationRepositoryProvider, multifactorManagerProvider,
        legacyAccountsRepositoryProvider, campaignRepositoryProvider, tourFilterProvider);
    // The preferences API hangs off the main Retrofit and feeds the uncached preferences
    // repository on the next line, which the notification preferences entry uses.
    preferencesApiProvider = DoubleCheck.provider(ResultReceiverFactory.create(netModuleParam, retrofitProvider));
    preferencesRepositoryProvider = PreferencesStateProvider.create(preferencesApiProvider, cacheStoreProvider);
    addressRepositoryProvider = AddressRepositoryFactory.create(addressServiceProvider);
    // Both dispatchers come from the DispatcherModule that build() creates, and neither provider
    // is cached. Only offerRepositoryProvider uses the default dispatcher.
    defaultDispatcherProvider = DispatcherFirstFactory.create(dispatcherModule);
    // This is assigned last here, yet no consumer in this method reads it. All its readers are in
    // initializeRemaining or in the view-model map, which run later.
    ioDispatcherProvider = DispatcherThirdFactory.create(dispatcherModule);
  }

  private void initializeRemaining(final AppModule appModule, final AuthModule authModule,
      final DispatcherModule dispatcherModule, final ConfigModule configModule,
      final NetModule netModuleParam, final ScreenModule screenModule) {
    // Most API providers in this method are each a DoubleCheck over retrofitProvider, so each one
    // is created once and uses the main client stack.
    accessCardsApiProvider = DoubleCheck.provider(PlaybackStateFactory.create(netModuleParam, retrofitProvider));
    // The PIN reset manager has no caching. The card and access card view-model entries each take
    // it.
    pinResetManagerProvider = PinResetManagerFactory.create(accessCardsApiProvider, contextProvider, cacheStoreProvider);
    caseServiceProvider = DoubleCheck.provider(ReceiptServiceFactory.create(netModuleParam, retrofitProvider));
    inboxRepositoryProvider = CreatedByProvider.create(caseServiceProvider, cacheStoreProvider);
    depositApiProvider = DoubleCheck.provider(RatingFactory.create(netModuleParam, retrofitProvider));
    // The MDC repository takes the deposit API and the shared cache. accountsRepositoryProvider on
    // the next line wraps it, and both feed the cheque deposit entry.
    mdcRepositoryProvider = MdcRepositoryFactory.create(depositApiProvider, cacheStoreProvider);
    accountsRepositoryProvider = AccountsRepositoryFactory.create(mdcRepositoryProvider);
    statementServiceProvider = DoubleCheck.provider(ViewModelLazyFactory.create(netModuleParam, retrofitProvider));
    // The downloader combines the statement service with the context. The two statement view-model
    // entries take it.
    statementDownloaderProvider = StatementDataFactory.create(statementServiceProvider, contextProvider);
    eTransferService2Provider = DoubleCheck.provider(DocumentServiceFactory.create(netModuleParam, retrofitProvider));
    // This repository takes the I/O dispatcher, which initialize has already assigned.
    eTransferProfileRepositoryProvider = ProviderBundleFactory.create(eTransferService2Provider, cacheStoreProvider, ioDispatcherProvider);
    aliasRegistrationApiProvider = DoubleCheck.provider(NetConverterFactory.create(netModuleParam, retrofitProvider));
    autodepositRepositoryProvider = AutodepositRepositoryFactory.create(aliasRegistrationApiProvider, cacheStoreProvider);
    // This uses the screenModule parameter, which is the same object initialize stored in the
    // field.
    autodepositDataSourceProvider = AutodepositHandleFactory.create(screenModule, autodepositRepositoryProvider);
    // Unlike the API providers around it, this takes only the NetModule and not retrofitProvider,
    // and it has no caching. The auto-sweep repository and accountsRepositoryImplProvider both
    // take it.
    bankingApiClientProvider = ConfigSourceFactory.create(netModuleParam);
    autoSweepRepositoryProvider = AutoSweepRepositoryProvider.fromProvider(bankingApiClientProvider);
    accountsRepositoryImplProvider = AutodepositStateProvider.create(bankingApiClientProvider);
    // This joins the screen module with the accounts repository implementation. The autodeposit
    // view-model entries consume it.
    accountsProvider = FlowStepFactory.create(screenModule, accountsRepositoryImplProvider);
    configServiceProvider = DoubleCheck.provider(ConfigServiceFactory.create(netModuleParam, retrofitProvider));
    // This is the only consumer of defaultDispatcherProvider. It also takes the config service,
    // the feature flags and the shared cache.
    offerRepositoryProvider = OfferRepositoryFactory.create(cacheStoreProvider, featureFlagsProvider, configServiceProvider, defaultDispatcherProvider);
    insightCardsBuilderProvider = InsightModelFactory.create(insightCardRepositoryProvider, legacyAccountsRepositoryProvider);
    // The insights dashboard model is built from the cards builder above. The card model,
    // selection state and account insights entries share this provider.
    insightsDashboardModelProvider = InsightPresenterFactory.create(insightCardsBuilderProvider);
    etransferPaymentApiProvider = DoubleCheck.provider(NotificationServiceFactory.create(netModuleParam, retrofitProvider));
    etransferPaymentRepositoryProvider = EtransferResponseFactory.create(etransferPaymentApiProvider, cacheStoreProvider);
    etransferContactApiProvider = DoubleCheck.provider(PaymentServiceFactory.create(netModuleParam, retrofitProvider));
    paymentOptionsLoaderProvider = PaymentOptionsLoaderFactory.create(etransferContactApiProvider);
    etransferApiProvider = DoubleCheck.provider(StatementServiceFactory.create(netModuleParam, retrofitProvider));
    // A new CanadianDateAdapter factory is created inline here and passed alongside the e-Transfer
    // API and the cache.
    etransferRepositoryProvider = EtransferResultFactory.create(etransferApiProvider, cacheStoreProvider, CanadianDateAdapter_Factory.create());
    feeWaiverRepositoryProvider = FeeWaiverRepository_Factory.create(mobileBankingApiProvider, cacheStoreProvider);
    // The survey repository takes the context and a shared visibility flow instance. The chat
    // view-model entries consume it.
    surveyRepositoryProvider = ContextProviderFactory2.create(contextProvider, VisibilityFlowProvider.getInstance());
    // Not wrapped in DoubleCheck, so each get() goes back to the AppModule factory.
    coreClientProvider = AppModule_ProvideCoreClientFactory.create(appModule, contextProvider, VisibilityFlowProviderFactory.getInstance());
    paydownPlanProvider = DoubleCheck.provider(PlaybackActionFactory.create(netModuleParam, retrofitProvider));
    // This pairs the cached paydown plan API with the I/O dispatcher for the account view state
    // entry.
    transferRepository2Provider = PaydownRepositoryFactory.newInstance(paydownPlanProvider, ioDispatcherProvider);
    transferApiProvider = DoubleCheck.provider(SecondViewModelLazyFactory.create(netModuleParam, retrofitProvider));
    // The transfer repository takes the transfer API, the shared cache and the I/O dispatcher. The
    // funds transfer entry consumes it.
    transferRepositoryProvider = TransferRepositoryFactory.create(transferApiProvider, cacheStoreProvider, ioDispatcherProvider);
  }

  @Override
  public ViewModelProvider.Factory sessionConfigFactory() {
    // This delegates to viewModelFactory, so each call also builds a new map and a new factory.
    return viewModelFactory();
  }

  /**
   * The accessors below read DoubleCheck providers, so repeated calls return the same instance;
   * appState() builds a new AppState on each call.
   */
  @Override
  public FeatureFlags featureFlags() {
    return featureFlagsProvider.get();
  }

  @Override
  public MobileBankingApi mobileBankingApi() {
    return mobileBankingApiProvider.get();
  }

  @Override
  public Gson jsonMapper() {
    return gsonProvider.get();
  }

  @Override
  public CacheStore cacheStore() {
    return cacheStoreProvider.get();
  }

  @Override
  public AppState appState() {
    // This is the same provider the view-model map holds under AppState.class.
    return appStateProvider.get();
  }

  // The builder collects only the modules a caller can supply. The auth, dispatcher and screen
  // modules are always created inside build().
  static final class Builder implements SessionStore.Factory {
    /**
     * This module is optional, and build() supplies a default when it is null.
     */
    private NetModule netModule;

    /**
     * This module is required, and build() fails while it is unset.
     */
    private AppModule appModule;

    /**
     * This module is required, and build() fails while it is unset.
     */
    private ConfigModule configModule;

    /**
     * The constructor is private, so the static builder() method is the only way to get a builder.
     */
    private Builder() {
    }

    @Override
    public SessionStore.Factory configModule(ConfigModule configModule) {
      // Each of the three interface setters forwards to its with method, so the null check applies
      // on every path and the same builder is returned for chaining.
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

    public Builder withAppModule(AppModule appModule) {
      // checkNotNull throws a NullPointerException on a null module, so a null is never stored.
      // Calling a setter twice keeps the later module.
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
      // checkBuilderRequirement throws an IllegalStateException while the module is still null.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (netModule == null) {
        // The default is stored on the builder itself, so a second build() reuses the same
        // NetModule.
        this.netModule = new NetModule();
      }
      Preconditions.checkBuilderRequirement(configModule, ConfigModule.class);
      // Each build() returns a separate graph with new auth, dispatcher and screen modules. Two
      // builds from one builder share only the app, config and net module objects.
      return new AppComponent(appModule, new AuthModule(), new DispatcherModule(), configModule, netModule,
          new ScreenModule());
    }
  }
}
