/*
 * Supplies RecipientViewModel instances built from a PaymentOptionsLoader. get() takes a loader
 * from the Provider on every call and passes it to newInstance, which builds a new view model
 * around it; create() builds the factory itself.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaymentOptionsPresenterFactory implements Factory<RecipientViewModel> {
  private final Provider<PaymentOptionsLoader> loaderProvider;

  public PaymentOptionsPresenterFactory(Provider<PaymentOptionsLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public RecipientViewModel get() {
    return newInstance(loaderProvider.get());
  }

  public static PaymentOptionsPresenterFactory create(Provider<PaymentOptionsLoader> loaderProvider) {
    return new PaymentOptionsPresenterFactory(loaderProvider);
  }

  public static RecipientViewModel newInstance(PaymentOptionsLoader loader) {
    return new RecipientViewModel(loader);
  }
}
