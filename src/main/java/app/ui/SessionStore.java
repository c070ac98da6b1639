package app.ui;

import ca.teldelor.MobileBanking.di.modules.AppModule;
import ca.teldelor.MobileBanking.di.modules.ConfigModule;
import ca.teldelor.MobileBanking.di.modules.NetModule;

/**
 * The whole dependency graph (built by AppComponent): BankingApplicationComponent's parts and the
 * session's AppState.
 */
public interface SessionStore extends BankingApplicationComponent {
    AppState appState();

    default AppState getSessionRepository() {
        return appState();
    }

    /** Takes the modules that the app supplies, then builds the graph. */
    interface Factory extends BankingApplicationComponent.Factory {
        Factory appModule(AppModule appModule);

        Factory netModule(NetModule netModule);

        Factory configModule(ConfigModule configModule);

        SessionStore build();
    }
}
