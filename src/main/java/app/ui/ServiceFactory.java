/*
 * Dagger factory for BankingApiClient. Each get() call pulls a MobileBankingApi and a Gson from
 * their providers and constructs a new client. The static create overloads either wrap the two
 * providers in a factory or build a client directly from ready instances.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceFactory implements Factory<BankingApiClient> {
  private final Provider<MobileBankingApi> mobileBankingApiProvider;

  private final Provider<Gson> jsonMapperProvider;

  public ServiceFactory(Provider<MobileBankingApi> mobileBankingApiProvider,
      Provider<Gson> jsonMapperProvider) {
    this.mobileBankingApiProvider = mobileBankingApiProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public BankingApiClient get() {
    return create(mobileBankingApiProvider.get(), jsonMapperProvider.get());
  }

  public static ServiceFactory create(Provider<MobileBankingApi> mobileBankingApiProvider,
      Provider<Gson> jsonMapperProvider) {
    return new ServiceFactory(mobileBankingApiProvider, jsonMapperProvider);
  }

  // Skips the providers, so callers supply both dependencies themselves.
  public static BankingApiClient create(MobileBankingApi mobileBankingApi, Gson jsonMapper) {
    return new BankingApiClient(mobileBankingApi, jsonMapper);
  }
}
