package app.ui;

import android.content.Context;
import ca.teldelor.MobileBanking.di.modules.AppModule;
import com.salesforce.android.smi.core.CoreClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Supplies a new messaging CoreClient from AppModule.provideCoreClient on every get(). */
public final class AppModule_ProvideCoreClientFactory implements Factory<CoreClient> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<StringTable> stringTableProvider;

  public AppModule_ProvideCoreClientFactory(AppModule module, Provider<Context> appContextProvider, Provider<StringTable> stringTableProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.stringTableProvider = stringTableProvider;
  }

  @Override
  public CoreClient get() {
    return provideCoreClient(module, appContextProvider.get(), stringTableProvider.get());
  }

  public static AppModule_ProvideCoreClientFactory create(AppModule module, Provider<Context> appContextProvider, Provider<StringTable> stringTableProvider) {
    return new AppModule_ProvideCoreClientFactory(module, appContextProvider, stringTableProvider);
  }

  public static CoreClient provideCoreClient(AppModule instance, Context appContext, StringTable stringTable) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreClient(appContext, stringTable));
  }
}
