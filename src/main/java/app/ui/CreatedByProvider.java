package app.ui;

public final class CreatedByProvider implements hZd {
   private final iaw<CaseService> caseService;
   private final iaw<CacheStore> cacheStore;

   public CreatedByProvider(iaw<CaseService> caseService, iaw<CacheStore> cacheStore) {
      this.caseService = caseService;
      this.cacheStore = cacheStore;
   }

   public static CreatedByProvider create(iaw<CaseService> caseService, iaw<CacheStore> cacheStore) {
      return new CreatedByProvider(caseService, cacheStore);
   }

   /**
    * Builds a new InboxRepository on every call rather than caching one.
    */
   public InboxRepository newInstance() {
      // Both dependencies are fetched at call time, in the order service then cache.
      return new InboxRepository(this.caseService.MediaBrowserCompatCustomActionResultReceiver(), this.cacheStore.MediaBrowserCompatCustomActionResultReceiver());
   }

   /**
    * Overload for callers that already hold the resolved service and cache.
    */
   public static InboxRepository newInstance(CaseService caseService, CacheStore cacheStore) {
      return new InboxRepository(caseService, cacheStore);
   }

   @Override
   public Object MediaBrowserCompatCustomActionResultReceiver() {
      return this.newInstance();
   }
}
