/*
 * Dagger factory that builds an InboxViewModel3 from an InboxRepository and a CoroutineDispatcher,
 * taking a new value from each Provider on every get call. The static newInstance builds the same
 * view model from values the caller already holds.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CaseDataProvider implements Factory {
   private final Provider<InboxRepository> repository;
   private final Provider<CoroutineDispatcher> appContext;

   public CaseDataProvider(Provider<InboxRepository> repository, Provider<CoroutineDispatcher> appContext) {
      this.repository = repository;
      this.appContext = appContext;
   }

   public static CaseDataProvider create(Provider<InboxRepository> repository, Provider<CoroutineDispatcher> appContext) {
      return new CaseDataProvider(repository, appContext);
   }

   /**
    * Each call asks both providers again; this factory caches nothing.
    */
   public InboxViewModel3 newInstance() {
      return new InboxViewModel3(this.repository.get(), this.appContext.get());
   }

   public static InboxViewModel3 newInstance(InboxRepository repository, CoroutineDispatcher appContext) {
      return new InboxViewModel3(repository, appContext);
   }

   @Override
   public Object get() {
      return this.newInstance();
   }
}
