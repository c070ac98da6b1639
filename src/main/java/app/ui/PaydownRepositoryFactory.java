/*
 * Dagger factory that builds a TransferRepository2 from a PaydownPlan and a CoroutineDispatcher.
 * get() asks both providers for values on every call and creates a new repository each time.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PaydownRepositoryFactory implements Factory<TransferRepository2> {
  private final Provider<PaydownPlan> planProvider;

  private final Provider<CoroutineDispatcher> contextProvider;

  public PaydownRepositoryFactory(Provider<PaydownPlan> planProvider,
      Provider<CoroutineDispatcher> contextProvider) {
    this.planProvider = planProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferRepository2 get() {
    final TransferRepository2 result = createRepository(planProvider.get(), contextProvider.get());
    return result;
  }

  public static PaydownRepositoryFactory newInstance(Provider<PaydownPlan> planProvider,
      Provider<CoroutineDispatcher> contextProvider) {
    return new PaydownRepositoryFactory(planProvider, contextProvider);
  }

  /**
   * Static, so a caller that already has a plan and a dispatcher can build a repository without
   * any providers.
   */
  public static TransferRepository2 createRepository(PaydownPlan plan, CoroutineDispatcher context) {
    return new TransferRepository2(plan, context);
  }
}
