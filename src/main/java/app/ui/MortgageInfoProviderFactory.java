/*
 * A Dagger factory for MortgageInfoHolder, holding an EtransferPaymentRepository provider. get
 * resolves that provider on each call through createMortgageInfoHolder. The static create
 * overloads are told apart by argument type: one returns a factory wrapping a provider, and the
 * other builds a MortgageInfoHolder from a repository.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MortgageInfoProviderFactory implements Factory {
  private final Provider<EtransferPaymentRepository> paymentRepositoryProvider;

  public MortgageInfoProviderFactory(Provider<EtransferPaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public Object get() {
    return createMortgageInfoHolder();
  }

  public MortgageInfoHolder createMortgageInfoHolder() {
    return new MortgageInfoHolder(paymentRepositoryProvider.get());
  }

  public static MortgageInfoProviderFactory create(Provider<EtransferPaymentRepository> paymentRepositoryProvider) {
    return new MortgageInfoProviderFactory(paymentRepositoryProvider);
  }

  public static MortgageInfoHolder create(EtransferPaymentRepository paymentRepository) {
    return new MortgageInfoHolder(paymentRepository);
  }
}
