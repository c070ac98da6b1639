package app.ui;

import androidx.lifecycle.ViewModelProvider;

import ca.teldelor.MobileBanking.di.modules.AppModule;
import ca.teldelor.MobileBanking.di.modules.ConfigModule;
import ca.teldelor.MobileBanking.di.modules.NetModule;

import com.google.gson.Gson;

/**
 * The app's dependency graph as BankingApplication keeps it (built by DaggerAppComponent): the parts
 * that other code takes from it. The default methods are the other names callers use for those parts.
 */
public interface BankingApplicationComponent {
    ViewModelProvider.Factory sessionConfigFactory();

    FeatureFlags featureFlags();

    MobileBankingApi mobileBankingApi();

    Gson jsonMapper();

    CacheStore cacheStore();


    default BankingApplicationComponent getInstance() {
        return this;
    }

    default BankingApplicationComponent instance() {
        return this;
    }

    default BankingApplicationComponent sessionStore() {
        return this;
    }

    default ViewModelProvider.Factory sessionFactory() {
        return sessionConfigFactory();
    }

    default ViewModelProvider.Factory getSessionConfig() {
        return sessionConfigFactory();
    }

    default ViewModelProvider.Factory getViewModelFactory() {
        return sessionConfigFactory();
    }

    default ViewModelProvider.Factory viewModelFactory() {
        return sessionConfigFactory();
    }

    default ViewModelProvider.Factory getFactory() {
        return sessionConfigFactory();
    }

    default ViewModelProvider.Factory getAppViewModelFactory() {
        return sessionConfigFactory();
    }

    default ViewModelProvider.Factory getViewModelProviderFactory() {
        return sessionConfigFactory();
    }

    default FeatureFlags getFeatureFlags() {
        return featureFlags();
    }

    default FeatureFlags getFeatureToggles() {
        return featureFlags();
    }

    default FeatureFlags config() {
        return featureFlags();
    }

    default FeatureFlags getConfig() {
        return featureFlags();
    }

    default FeatureFlags appConfig() {
        return featureFlags();
    }

    default MobileBankingApi getApi() {
        return mobileBankingApi();
    }

    default Gson getJsonMapper() {
        return jsonMapper();
    }

    default CacheStore getCache() {
        return cacheStore();
    }

    default CacheStore cacheManager() {
        return cacheStore();
    }

    default CacheStore getSession() {
        return cacheStore();
    }

    /** Takes the modules that the app supplies, then builds the graph. */
    interface Factory {
        Factory appModule(AppModule appModule);

        Factory netModule(NetModule netModule);

        Factory configModule(ConfigModule configModule);

        BankingApplicationComponent build();
    }
}
