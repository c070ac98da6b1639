package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceFactory implements Factory<BankingApiClient> {
  private final Provider<MobileBankingApi> mobileBankingApiProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  public ServiceFactory(Provider<MobileBankingApi> mobileBankingApiProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    this.mobileBankingApiProvider = mobileBankingApiProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public BankingApiClient get() {
    return create(mobileBankingApiProvider.get(), jsonMapperProvider.get());
  }

  public static ServiceFactory create(Provider<MobileBankingApi> mobileBankingApiProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    return new ServiceFactory(mobileBankingApiProvider, jsonMapperProvider);
  }

  // Direct construction path for callers that already hold both dependencies.
  public static BankingApiClient create(MobileBankingApi mobileBankingApi, JsonMapper jsonMapper) {
    return new BankingApiClient(mobileBankingApi, jsonMapper);
  }
}
