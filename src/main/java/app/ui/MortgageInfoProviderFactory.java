package app.ui;

import app.ui.hZd;
import app.ui.iaw;

/**
 * Each call builds a new MortgageInfoHolder with whatever repository the provider yields at that
 * moment.
 */
public final class MortgageInfoProviderFactory implements hZd {
  private final iaw<EtransferPaymentRepository> paymentRepositoryProvider;

  public MortgageInfoProviderFactory(iaw<EtransferPaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
    return createMortgageInfoHolder();
  }

  public MortgageInfoHolder createMortgageInfoHolder() {
    return new MortgageInfoHolder(paymentRepositoryProvider.MediaBrowserCompatCustomActionResultReceiver());
  }

  public static MortgageInfoProviderFactory create(iaw<EtransferPaymentRepository> paymentRepositoryProvider) {
    return new MortgageInfoProviderFactory(paymentRepositoryProvider);
  }

  /**
   * Builds directly from an existing repository, skipping the provider entirely.
   */
  public static MortgageInfoHolder create(EtransferPaymentRepository paymentRepository) {
    return new MortgageInfoHolder(paymentRepository);
  }
}
