/*
 * Dagger factory for InboxRepository that reads a CaseService and a CacheStore from their
 * providers on every get call. The static newInstance takes both values directly.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreatedByProvider implements Factory {
   private final Provider<CaseService> caseService;
   private final Provider<CacheStore> cacheStore;

   public CreatedByProvider(Provider<CaseService> caseService, Provider<CacheStore> cacheStore) {
      this.caseService = caseService;
      this.cacheStore = cacheStore;
   }

   public static CreatedByProvider create(Provider<CaseService> caseService, Provider<CacheStore> cacheStore) {
      return new CreatedByProvider(caseService, cacheStore);
   }

   /**
    * Builds a new repository on each call; this factory keeps no instance.
    */
   public InboxRepository newInstance() {
      return new InboxRepository(this.caseService.get(), this.cacheStore.get());
   }

   public static InboxRepository newInstance(CaseService caseService, CacheStore cacheStore) {
      return new InboxRepository(caseService, cacheStore);
   }

   @Override
   public Object get() {
      return this.newInstance();
   }
}
