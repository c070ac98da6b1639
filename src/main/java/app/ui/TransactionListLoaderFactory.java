/*
 * Dagger factory for TransactionListLoader: get pulls a BankingApiClient from the provider on each
 * call and builds a new loader through newInstance, while create wraps a provider in a factory.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransactionListLoaderFactory implements Factory<TransactionListLoader> {
  private final Provider<BankingApiClient> bankingApiClientProvider;

  public TransactionListLoaderFactory(Provider<BankingApiClient> bankingApiClientProvider) {
    this.bankingApiClientProvider = bankingApiClientProvider;
  }

  @Override
  public TransactionListLoader get() {
    return newInstance(bankingApiClientProvider.get());
  }

  public static TransactionListLoaderFactory create(
      Provider<BankingApiClient> bankingApiClientProvider) {
    return new TransactionListLoaderFactory(bankingApiClientProvider);
  }

  /**
   * Static, so a loader can be built from a client without any factory instance.
   */
  public static TransactionListLoader newInstance(BankingApiClient bankingApiClient) {
    return new TransactionListLoader(bankingApiClient);
  }
}
