package app.ui;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ca.teldelor.MobileBanking.di.modules.AppModule;
import ca.teldelor.MobileBanking.di.modules.AuthModule;
import ca.teldelor.MobileBanking.di.modules.ConfigModule;
import ca.teldelor.MobileBanking.di.modules.DispatcherModule;
import ca.teldelor.MobileBanking.di.modules.NetModule;
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import ca.teldelor.MobileBanking.authentication.LinkUserUseCase;
import ca.teldelor.MobileBanking.login.viewModel.BankLoginViewModel;
import ca.teldelor.MobileBanking.mdc.data.MdcRepository;
import ca.teldelor.MobileBanking.campaigns.data.CampaignRepository;
import ca.teldelor.MobileBanking.campaigns.data.OfferRepository;
import ca.teldelor.MobileBanking.fragments.transfers.transfer_funds.data.TransferRepository;
import ca.teldelor.MobileBanking.multifactorauthentication.repository.MultifactorCache;
import ca.teldelor.MobileBanking.multifactorauthentication.repository.StepUpRepository;
import ca.teldelor.MobileBanking.viewmodels.LiveData.RecipientsViewModel;

import com.google.gson.Gson;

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
 * The dependency graph BankingApplication builds at start, in the form AppComponent has: the
 * modules' providers and the checked-in factories, wired once in the constructor. It holds the
 * parts the start needs (context, feature flags, JSON, the HTTP clients and the bank API, the
 * cache) and the view models whose classes are in this build. AppComponent is the whole graph.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements BankingApplicationComponent {
  private Provider<Context> contextProvider;

  private Provider<Application> applicationProvider;

  private Provider<FeatureFlags> featureFlagsProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;

  private Provider<OkHttpClient> basicClientConfigProvider;

  private Provider<Retrofit> basicRetrofitProvider;

  private Provider<TokenApi> tokenApiProvider;

  private Provider<Token> tokenProvider;

  private Provider<TokenInterceptor> tokenInterceptorProvider;

  private Provider<ClientHeaderInterceptor> clientHeaderInterceptorProvider;

  private Provider<CacheStore> cacheStoreProvider;

  private Provider<StepUpRepository> stepUpRepositoryProvider;

  private Provider<AccessTokenProvider> accessTokenProviderProvider;

  private Provider<TokenAuthInterceptor> tokenAuthInterceptorProvider;

  private Provider<OkHttpClient> clientConfigProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<MobileBankingApi> mobileBankingApiProvider;

  private Provider<Token> configTokenProvider;

  private Provider<Token> externalTokenProvider;

  private Provider<Token> partnerTokenProvider;

  private Provider<TokenBundle> tokenBundleProvider;

  private Provider<TokenInterceptor> configTokenInterceptorProvider;

  private Provider<Retrofit> configRetrofitProvider;

  private Provider<OutageApi> outageApiProvider;

  private Provider<AppsApi> appsApiProvider;

  private Provider<List<OutageService>> outageServicesProvider;

  private Provider<ClientTokenApi> clientTokenApiProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<SessionHandle> sessionHandleProvider;

  private Provider<AppPreferences> appPreferencesProvider;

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

  private Provider<LinkUserSession> linkUserSessionProvider;

  private Provider<MultifactorCache> multifactorCacheProvider;

  private Provider<MultifactorManager> multifactorManagerProvider;

  private Provider<LegacyAccountsRepository> legacyAccountsRepositoryProvider;

  private Provider<ToursRepository> toursRepositoryProvider;

  private Provider<TourFilter> tourFilterProvider;

  private Provider<AppState> appStateProvider;

  private Provider<AddressService> addressServiceProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  private Provider<SurveyRepository> surveyRepositoryProvider;

  private Provider<BankLoginViewModel> bankLoginViewModelProvider;

  private Provider<PreferencesApi> preferencesApiProvider;

  private Provider<PreferencesRepository> preferencesRepositoryProvider;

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

  private Provider<BankingApiClient> bankingApiClientProvider;

  private Provider<AutoSweepRepository> autoSweepRepositoryProvider;

  private Provider<ConfigService> configServiceProvider;

  private Provider<OfferRepository> offerRepositoryProvider;

  private Provider<InsightCardsBuilder> insightCardsBuilderProvider;

  private Provider<InsightsDashboardModel> insightsDashboardModelProvider;

  private Provider<EtransferPaymentApi> etransferPaymentApiProvider;

  private Provider<EtransferPaymentRepository> etransferPaymentRepositoryProvider;

  private Provider<EtransferApi> etransferApiProvider;

  private Provider<EtransferRepository> etransferRepositoryProvider;

  private Provider<FeeWaiverRepository> feeWaiverRepositoryProvider;

  private Provider<PaydownPlan> paydownPlanProvider;

  private Provider<TransferRepository2> transferRepository2Provider;

  private Provider<TransferApi> transferApiProvider;

  private Provider<TransferRepository> transferRepositoryProvider;

  private DaggerAppComponent(AppModule appModule, AuthModule authModule, DispatcherModule dispatcherModule,
      ConfigModule configModule, NetModule netModuleParam) {
    // Each provider is assigned before a later line hands it to a factory.
    contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
    applicationProvider = DoubleCheck.provider(AppModule_GetApplicationFactory.create(appModule));
    featureFlagsProvider = DoubleCheck.provider(ConfigModule_ProvideFeatureFlagsFactory.create(configModule));
    gsonProvider = DoubleCheck.provider(SerializerFactory.create(netModuleParam));
    acceptLanguageInterceptorProvider = DoubleCheck.provider(AcceptLanguageInterceptor_Factory.create());
    // The basic client has neither the client headers nor a token; it serves the token endpoint.
    basicClientConfigProvider = DoubleCheck.provider(CredentialsFactory.create(netModuleParam, acceptLanguageInterceptorProvider));
    basicRetrofitProvider = DoubleCheck.provider(AuthClientFactory.create(netModuleParam, gsonProvider, basicClientConfigProvider));
    tokenApiProvider = DoubleCheck.provider(NetRetrofitFactory.create(netModuleParam, basicRetrofitProvider));
    tokenProvider = DoubleCheck.provider(NetCacheFactory.create(netModuleParam, tokenApiProvider));
    tokenInterceptorProvider = DoubleCheck.provider(NetClientFactory.create(netModuleParam, tokenProvider));
    clientHeaderInterceptorProvider = DoubleCheck.provider(ClientHeaderInterceptor_Factory.create(contextProvider));
    cacheStoreProvider = DoubleCheck.provider(CacheStore_Factory.create());
    stepUpRepositoryProvider = StepUpRepositoryFactory.create(cacheStoreProvider);
    accessTokenProviderProvider = AuthModule_ProvideAccessTokenProviderFactory.create(authModule);
    tokenAuthInterceptorProvider = TokenAuthInterceptor_Factory.create(stepUpRepositoryProvider, accessTokenProviderProvider);
    // The main client carries the client headers, the sign-in token (when CIAM is on) and the main
    // token. The bank's API uses it.
    clientConfigProvider = DoubleCheck.provider(ClientConfigFactory.create(netModuleParam, featureFlagsProvider, clientHeaderInterceptorProvider, acceptLanguageInterceptorProvider, tokenAuthInterceptorProvider));
    retrofitProvider = DoubleCheck.provider(ApiClientFactory.create(netModuleParam, gsonProvider, tokenInterceptorProvider, clientConfigProvider));
    mobileBankingApiProvider = DoubleCheck.provider(SessionServiceFactory.create(netModuleParam, retrofitProvider));
    // The login screen's view model: the app-status gate and outages go through the config client,
    // sign-in linking through the main one.
    configTokenProvider = DoubleCheck.provider(RequestBodyFactory.create(netModuleParam, tokenApiProvider));
    externalTokenProvider = DoubleCheck.provider(RequestSpecFactory.create(netModuleParam, tokenApiProvider));
    partnerTokenProvider = DoubleCheck.provider(TokenFactory.create(netModuleParam, tokenApiProvider));
    tokenBundleProvider = DoubleCheck.provider(TokenBundleFactory.create(tokenProvider, configTokenProvider, externalTokenProvider, partnerTokenProvider));
    configTokenInterceptorProvider = DoubleCheck.provider(ApiServiceFactory.create(netModuleParam, configTokenProvider));
    configRetrofitProvider = DoubleCheck.provider(ApiClientFactory3.create(netModuleParam, gsonProvider, configTokenInterceptorProvider, basicClientConfigProvider));
    outageApiProvider = DoubleCheck.provider(VolumeInfoFactory.create(netModuleParam, configRetrofitProvider));
    appsApiProvider = DoubleCheck.provider(ApiClientFactory2.create(netModuleParam, configRetrofitProvider));
    outageServicesProvider = ConfigModule_ProvideInterceptorsFactory.create(configModule, outageApiProvider, featureFlagsProvider, applicationProvider);
    clientTokenApiProvider = DoubleCheck.provider(NetInterceptorFactory.create(netModuleParam, retrofitProvider));
    loginApiProvider = DoubleCheck.provider(NetEndpointFactory.create(netModuleParam, retrofitProvider));
    sessionHandleProvider = SessionHandleFactory.create(cacheStoreProvider);
    appPreferencesProvider = AppPreferencesFactory.create(contextProvider);
    accountRepositoryProvider = AccountRepositoryFactory.create(mobileBankingApiProvider, cacheStoreProvider);
    accountSyncTaskProvider = AccountSyncTaskFactory.create(tokenBundleProvider, accountRepositoryProvider);
    authenticationRepositoryProvider = DoubleCheck.provider(AuthenticationRepositoryFactory.create(featureFlagsProvider, outageServicesProvider,
        clientTokenApiProvider, appsApiProvider, loginApiProvider, sessionHandleProvider, accessTokenProviderProvider,
        appPreferencesProvider, accountSyncTaskProvider, cacheStoreProvider));
    profileApiProvider = DoubleCheck.provider(AccountServiceFactory.create(netModuleParam, retrofitProvider));
    profileRepositoryProvider = MoreMenuPresenterFactory.create(profileApiProvider, cacheStoreProvider);
    campaignRepositoryProvider = CampaignRepositoryFactory.create(mobileBankingApiProvider, cacheStoreProvider);
    insightCardRepositoryProvider = DoubleCheck.provider(ContextBoundFactory.create(contextProvider));
    dashboardDataLoaderProvider = FourProviderFactory.create(accountRepositoryProvider, profileRepositoryProvider, campaignRepositoryProvider, insightCardRepositoryProvider);
    loginAnalyticsProvider = ContextProviderFactory.create(contextProvider);
    linkUserUseCaseProvider = LinkUserUseCaseFactory.create(contextProvider, authenticationRepositoryProvider);
    linkUserSessionProvider = LinkUserSessionFactory.create(contextProvider, linkUserUseCaseProvider, dashboardDataLoaderProvider,
        loginAnalyticsProvider, authenticationRepositoryProvider);
    // MainActivity's session state, customer details and chat head, as AppComponent builds them.
    multifactorCacheProvider = DoubleCheck.provider(MultifactorCacheProvider.create(cacheStoreProvider));
    multifactorManagerProvider = DoubleCheck.provider(MultifactorStateFactory.create(mobileBankingApiProvider, multifactorCacheProvider));
    legacyAccountsRepositoryProvider = LegacyAccountsRepositoryFactory.create(accountRepositoryProvider);
    toursRepositoryProvider = RepositoryProvider.create(contextProvider);
    tourFilterProvider = TourFilterFactory.create(toursRepositoryProvider, legacyAccountsRepositoryProvider, featureFlagsProvider, cacheStoreProvider);
    appStateProvider = CampaignPresenterFactory.create(featureFlagsProvider, authenticationRepositoryProvider, multifactorManagerProvider,
        legacyAccountsRepositoryProvider, campaignRepositoryProvider, tourFilterProvider);
    addressServiceProvider = DoubleCheck.provider(ProfileServiceFactory.create(netModuleParam, basicRetrofitProvider));
    addressRepositoryProvider = AddressRepositoryFactory.create(addressServiceProvider);
    ioDispatcherProvider = DispatcherThirdFactory.create(dispatcherModule);
    surveyRepositoryProvider = ContextProviderFactory2.create(contextProvider, VisibilityFlowProvider.getInstance());
    // The other screens' view models and the providers they need, as AppComponent builds them.
    bankLoginViewModelProvider = BankLoginViewModelFactory.create(contextProvider, featureFlagsProvider, authenticationRepositoryProvider,
        dashboardDataLoaderProvider, loginAnalyticsProvider);
    preferencesApiProvider = DoubleCheck.provider(ResultReceiverFactory.create(netModuleParam, retrofitProvider));
    preferencesRepositoryProvider = PreferencesStateProvider.create(preferencesApiProvider, cacheStoreProvider);
    defaultDispatcherProvider = DispatcherFirstFactory.create(dispatcherModule);
    accessCardsApiProvider = DoubleCheck.provider(PlaybackStateFactory.create(netModuleParam, retrofitProvider));
    pinResetManagerProvider = PinResetManagerFactory.create(accessCardsApiProvider, contextProvider, cacheStoreProvider);
    caseServiceProvider = DoubleCheck.provider(ReceiptServiceFactory.create(netModuleParam, retrofitProvider));
    inboxRepositoryProvider = CreatedByProvider.create(caseServiceProvider, cacheStoreProvider);
    depositApiProvider = DoubleCheck.provider(RatingFactory.create(netModuleParam, retrofitProvider));
    mdcRepositoryProvider = MdcRepositoryFactory.create(depositApiProvider, cacheStoreProvider);
    accountsRepositoryProvider = AccountsRepositoryFactory.create(mdcRepositoryProvider);
    statementServiceProvider = DoubleCheck.provider(ViewModelLazyFactory.create(netModuleParam, retrofitProvider));
    statementDownloaderProvider = StatementDataFactory.create(statementServiceProvider, contextProvider);
    eTransferService2Provider = DoubleCheck.provider(DocumentServiceFactory.create(netModuleParam, retrofitProvider));
    eTransferProfileRepositoryProvider = ProviderBundleFactory.create(eTransferService2Provider, cacheStoreProvider, ioDispatcherProvider);
    bankingApiClientProvider = ConfigSourceFactory.create(netModuleParam);
    autoSweepRepositoryProvider = AutoSweepRepositoryProvider.fromProvider(bankingApiClientProvider);
    configServiceProvider = DoubleCheck.provider(ConfigServiceFactory.create(netModuleParam, retrofitProvider));
    offerRepositoryProvider = OfferRepositoryFactory.create(cacheStoreProvider, featureFlagsProvider, configServiceProvider, defaultDispatcherProvider);
    insightCardsBuilderProvider = InsightModelFactory.create(insightCardRepositoryProvider, legacyAccountsRepositoryProvider);
    insightsDashboardModelProvider = InsightPresenterFactory.create(insightCardsBuilderProvider);
    etransferPaymentApiProvider = DoubleCheck.provider(NotificationServiceFactory.create(netModuleParam, retrofitProvider));
    etransferPaymentRepositoryProvider = EtransferResponseFactory.create(etransferPaymentApiProvider, cacheStoreProvider);
    etransferApiProvider = DoubleCheck.provider(StatementServiceFactory.create(netModuleParam, retrofitProvider));
    etransferRepositoryProvider = EtransferResultFactory.create(etransferApiProvider, cacheStoreProvider, CanadianDateAdapter_Factory.create());
    feeWaiverRepositoryProvider = FeeWaiverRepository_Factory.create(mobileBankingApiProvider, cacheStoreProvider);
    paydownPlanProvider = DoubleCheck.provider(PlaybackActionFactory.create(netModuleParam, retrofitProvider));
    transferRepository2Provider = PaydownRepositoryFactory.newInstance(paydownPlanProvider, ioDispatcherProvider);
    transferApiProvider = DoubleCheck.provider(SecondViewModelLazyFactory.create(netModuleParam, retrofitProvider));
    transferRepositoryProvider = TransferRepositoryFactory.create(transferApiProvider, cacheStoreProvider, ioDispatcherProvider);
  }

  public static BankingApplicationComponent.Factory builder() {
    return new Builder();
  }

  // Maps each view model class in this build to the provider that creates it.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    return (Map) MapBuilder.newMapBuilder(52)
        .put(PinResetViewModel.class, TwoSourceFactory.create(pinResetManagerProvider, ioDispatcherProvider))
        .put(MdcViewModel.class, ChequeDepositFactory.create(contextProvider, accountsRepositoryProvider, mdcRepositoryProvider))
        .put(StatementsViewModel.class, StatementViewModelFactory.create(statementDownloaderProvider, accountRepositoryProvider, profileRepositoryProvider, ioDispatcherProvider))
        .put(AccountsViewModel3.class, DefaultHolderFactory.create())
        .put(CustomerDetailsRepository.class, DependencyFactory.create(legacyAccountsRepositoryProvider, addressRepositoryProvider, profileRepositoryProvider, featureFlagsProvider, ioDispatcherProvider))
        .put(InfoHolder.class, InfoProviderFactory.create(eTransferProfileRepositoryProvider))
        .put(DefaultFormConfig.class, InsightCardPresenterFactory.getInstance())
        .put(PaymentViewModel.class, ViewModelFactory.create(multifactorManagerProvider))
        .put(AutoSweepViewModel.class, AutoSweepViewModelFactory.create(autoSweepRepositoryProvider))
        .put(RecipientDialogKey.class, RecipientDialogKeyFactory.create())
        .put(ValueWrapper.class, ProviderFactory.create(eTransferProfileRepositoryProvider))
        .put(BankLoginViewModel.class, bankLoginViewModelProvider)
        .put(AddressSearchViewModel.class, SingleSourceFactory.create(addressRepositoryProvider))
        .put(AccountListLiveData.class, ListFactory.create())
        .put(AppState.class, appStateProvider)
        .put(ScheduledPaymentsViewModel.class, ScheduledPaymentsFactory.getInstance())
        .put(DataWrapper.class, PresenterFactory.create(featureFlagsProvider))
        .put(AccessCardViewModel.class, AccessCardViewModelFactory.create(pinResetManagerProvider, ioDispatcherProvider))
        .put(AccountsViewModel.class, OfferFlowFactory.create(accountRepositoryProvider, insightCardRepositoryProvider, offerRepositoryProvider, ioDispatcherProvider))
        .put(CardLockViewModel.class, AccessCardUseCaseFactory.create(pinResetManagerProvider, accountRepositoryProvider, featureFlagsProvider))
        .put(CardVerificationViewModel.class, AccountScreenFactory.create(pinResetManagerProvider, accountRepositoryProvider))
        .put(LinkUserSession.class, linkUserSessionProvider)
        .put(StatementViewModel.class, OutageViewModelFactory.newInstance(statementDownloaderProvider, ioDispatcherProvider))
        .put(MortgageInfoHolder.class, MortgageInfoProviderFactory.create(etransferPaymentRepositoryProvider))
        .put(TransactionListLoader.class, TransactionListLoaderFactory.create(bankingApiClientProvider))
        .put(EtransferHistoryViewModel.class, ProfileViewModelFactory.create(applicationProvider, etransferRepositoryProvider, etransferPaymentRepositoryProvider, legacyAccountsRepositoryProvider))
        .put(RecipientScreenKey.class, RecipientScreenKeyFactory.create())
        .put(DatabaseScope.class, ScopeProviderFactory.create(contextProvider, featureFlagsProvider))
        .put(InboxViewModel2.class, ProviderFactory2.create(inboxRepositoryProvider, profileRepositoryProvider, ioDispatcherProvider))
        .put(ResetCardFinder.class, ResetCardFinderFactory.create(pinResetManagerProvider))
        .put(CardActivationViewModel.class, CardScreenFactory.create(pinResetManagerProvider, featureFlagsProvider, ioDispatcherProvider))
        .put(AccountsGroupLoader.class, AccountsGroupLoaderFactory.create(legacyAccountsRepositoryProvider))
        .put(AccountInsightsPresenter.class, AccountViewModelFactory.create(insightsDashboardModelProvider, feeWaiverRepositoryProvider, accountRepositoryProvider, applicationProvider))
        .put(StepUpViewModel.class, StepUpViewModelFactory.create(stepUpRepositoryProvider))
        .put(MultifactorVerifier.class, MultifactorVerifierProvider.create(multifactorManagerProvider))
        .put(PayeeViewModel.class, WrapperFactory.create())
        .put(AccountListLoader.class, AccountListLoaderFactory.create(accountRepositoryProvider))
        .put(InboxViewModel3.class, CaseDataProvider.create(inboxRepositoryProvider, ioDispatcherProvider))
        .put(RecipientsViewModel.class, RecipientsViewModelFactory.getInstance())
        .put(ChatHeadViewModel.class, AccountContextFactory.create(contextProvider, accountRepositoryProvider, surveyRepositoryProvider))
        .put(MfaChallengeViewModel.class, DualProviderFactory.create(featureFlagsProvider, multifactorManagerProvider))
        .put(NotificationPreferencesViewModel.class, AccountsPreferencesProvider.create(preferencesRepositoryProvider, accountRepositoryProvider))
        .put(AccountViewState.class, ApplicationScopeFactory.create(applicationProvider, transferRepository2Provider))
        .put(PairHolder.class, PairProviderFactory.create(mobileBankingApiProvider, ioDispatcherProvider))
        .put(OfferViewModel.class, OfferStateProvider.create(cacheStoreProvider, offerRepositoryProvider, profileRepositoryProvider))
        .put(CardModel.class, CardModelProvider.create(insightsDashboardModelProvider, legacyAccountsRepositoryProvider))
        .put(SelectionState.class, SelectionStateProvider.of(insightsDashboardModelProvider))
        .put(PlaceholderState.class, PlaceholderStateFactory.getInstance())
        .put(SingleHolder.class, SingleProviderFactory.create(mobileBankingApiProvider))
        .put(TourViewModel.class, TourViewModelFactory.create(toursRepositoryProvider))
        .put(FundsTransferViewModel.class, TransferViewModelFactory.create(contextProvider, transferRepositoryProvider, accountRepositoryProvider))
        .put(ScreenPlaceholder.class, ProviderSingleton.getInstance()).build();
  }

  @Override
  public ViewModelProvider.Factory sessionConfigFactory() {
    return new MapViewModelFactory(viewModelProviders());
  }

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

  /** The app and config modules are required; the net module defaults to a new NetModule. */
  static final class Builder implements BankingApplicationComponent.Factory {
    private NetModule netModule;

    private AppModule appModule;

    private ConfigModule configModule;

    private Builder() {
    }

    @Override
    public BankingApplicationComponent.Factory appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public BankingApplicationComponent.Factory netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    @Override
    public BankingApplicationComponent.Factory configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    @Override
    public BankingApplicationComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      Preconditions.checkBuilderRequirement(configModule, ConfigModule.class);
      return new DaggerAppComponent(appModule, new AuthModule(), new DispatcherModule(), configModule, netModule);
    }
  }
}
