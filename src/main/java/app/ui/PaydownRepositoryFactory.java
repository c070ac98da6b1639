package app.ui;

/**
 * Every get() builds a new TransferRepository2 from fresh provider values. No instance is cached
 * between calls.
 */
public final class PaydownRepositoryFactory implements Factory2<TransferRepository2> {
  private final Provider2<PaydownPlan> planProvider;

  private final Provider2<AppContext> contextProvider;

  public PaydownRepositoryFactory(Provider2<PaydownPlan> planProvider,
      Provider2<AppContext> contextProvider) {
    this.planProvider = planProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferRepository2 get() {
    final TransferRepository2 result = createRepository(planProvider.get(), contextProvider.get());
    return result;
  }

  public static PaydownRepositoryFactory newInstance(Provider2<PaydownPlan> planProvider,
      Provider2<AppContext> contextProvider) {
    return new PaydownRepositoryFactory(planProvider, contextProvider);
  }

  /**
   * Static, so callers that already hold a plan and context can bypass the providers.
   */
  public static TransferRepository2 createRepository(PaydownPlan plan, AppContext context) {
    return new TransferRepository2(plan, context);
  }
}
