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
import ca.teldelor.MobileBanking.campaigns.data.CampaignRepository;
import ca.teldelor.MobileBanking.campaigns.data.OfferRepository;
import ca.teldelor.MobileBanking.multifactorauthentication.repository.MultifactorCache;
import ca.teldelor.MobileBanking.multifactorauthentication.repository.StepUpRepository;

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

  private Provider<AccountsViewModel> accountsViewModelProvider;

  private Provider<AccountInsightsPresenter> accountInsightsPresenterProvider;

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
    // The Home tab's accounts and offers, insight cards, and the account details' accounts group.
    Provider<OfferRepository> offerRepositoryProvider = DoubleCheck.provider(OfferRepositoryFactory.create(cacheStoreProvider, featureFlagsProvider,
        ConfigServiceFactory.create(netModuleParam, retrofitProvider), ioDispatcherProvider));
    accountsViewModelProvider = OfferFlowFactory.create(accountRepositoryProvider, insightCardRepositoryProvider, offerRepositoryProvider, ioDispatcherProvider);
    accountInsightsPresenterProvider = AccountViewModelFactory.create(
        InsightPresenterFactory.create(() -> new InsightCardsBuilder(insightCardRepositoryProvider.get(), legacyAccountsRepositoryProvider.get())),
        FeeWaiverRepository_Factory.create(mobileBankingApiProvider, cacheStoreProvider), accountRepositoryProvider, applicationProvider);
  }

  public static BankingApplicationComponent.Factory builder() {
    return new Builder();
  }

  // Maps each view model class in this build to the provider that creates it.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    return (Map) MapBuilder.newMapBuilder(7).put(LinkUserSession.class, linkUserSessionProvider)
        .put(AppState.class, appStateProvider)
        .put(CustomerDetailsRepository.class, DependencyFactory.create(legacyAccountsRepositoryProvider, addressRepositoryProvider, profileRepositoryProvider, featureFlagsProvider, ioDispatcherProvider))
        .put(ChatHeadViewModel.class, AccountContextFactory.create(contextProvider, accountRepositoryProvider, surveyRepositoryProvider))
        .put(AccountsViewModel.class, accountsViewModelProvider).put(AccountInsightsPresenter.class, accountInsightsPresenterProvider)
        .put(AccountsGroupLoader.class, AccountsGroupLoaderFactory.create(legacyAccountsRepositoryProvider))
        .build();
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
