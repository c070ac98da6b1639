package app.ui;

/**
 * Injection factory. get() asks the provider for a client on every call and builds a new loader
 * each time.
 */
public final class TransactionListLoaderFactory implements Factory<TransactionListLoader> {
  private final Provider2<BankingApiClient> bankingApiClientProvider;

  public TransactionListLoaderFactory(Provider2<BankingApiClient> bankingApiClientProvider) {
    this.bankingApiClientProvider = bankingApiClientProvider;
  }

  @Override
  public TransactionListLoader get() {
    return newInstance(bankingApiClientProvider.get());
  }

  public static TransactionListLoaderFactory create(
      Provider2<BankingApiClient> bankingApiClientProvider) {
    return new TransactionListLoaderFactory(bankingApiClientProvider);
  }

  /**
   * Builds a loader directly, bypassing the provider.
   */
  public static TransactionListLoader newInstance(BankingApiClient bankingApiClient) {
    return new TransactionListLoader(bankingApiClient);
  }
}
