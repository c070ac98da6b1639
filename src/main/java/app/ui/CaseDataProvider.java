package app.ui;

/**
 * Factory for InboxViewModel3 that builds a new instance on every call.
 */
public final class CaseDataProvider implements hZd {
   private final iaw<InboxRepository> repository;
   private final iaw<AppContext> appContext;

   public CaseDataProvider(iaw<InboxRepository> repository, iaw<AppContext> appContext) {
      this.repository = repository;
      this.appContext = appContext;
   }

   public static CaseDataProvider create(iaw<InboxRepository> repository, iaw<AppContext> appContext) {
      return new CaseDataProvider(repository, appContext);
   }

   public InboxViewModel3 newInstance() {
      // Both dependencies are fetched at call time, so each view model gets whatever they yield at
      // that moment.
      return new InboxViewModel3(this.repository.MediaBrowserCompatCustomActionResultReceiver(), this.appContext.MediaBrowserCompatCustomActionResultReceiver());
   }

   /**
    * Overload for callers that already hold the resolved repository and context.
    */
   public static InboxViewModel3 newInstance(InboxRepository repository, AppContext appContext) {
      return new InboxViewModel3(repository, appContext);
   }

   @Override
   public Object MediaBrowserCompatCustomActionResultReceiver() {
      return this.newInstance();
   }
}
