/*
 * Supplies PaymentOptionsLoader instances. get() asks the Provider for an EtransferContactApi on
 * every call and passes it to newInstance, which wraps it in a new loader; create() builds the
 * factory itself.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaymentOptionsLoaderFactory implements Factory<PaymentOptionsLoader> {
  private final Provider<EtransferContactApi> apiProvider;

  public PaymentOptionsLoaderFactory(Provider<EtransferContactApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentOptionsLoader get() {
    return newInstance(apiProvider.get());
  }

  public static PaymentOptionsLoaderFactory create(Provider<EtransferContactApi> apiProvider) {
    return new PaymentOptionsLoaderFactory(apiProvider);
  }

  public static PaymentOptionsLoader newInstance(EtransferContactApi api) {
    return new PaymentOptionsLoader(api);
  }
}
