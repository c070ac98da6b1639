/*
 * Dagger factory that builds an InboxViewModel2 from three providers. get() and the instance
 * newInboxViewModel pull a value from each provider on every call, so whether dependencies are
 * shared depends on their bindings. The static create and the static newInboxViewModel offer the
 * same construction without an instance, the latter with arguments already resolved.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ProviderFactory2 implements Factory {
        private final Provider<InboxRepository> inboxRepositoryProvider;

        private final Provider<ProfileRepository> profileRepositoryProvider;

        /**
         * Supplies the CoroutineDispatcher that becomes InboxViewModel2's third constructor
         * argument.
         */
        private final Provider<CoroutineDispatcher> appContextProvider;

        /**
         * Factory is used as a raw type here, so get returns Object and callers must cast it.
         */
        @Override
        public Object get() {
            return newInboxViewModel();
        }

        public ProviderFactory2(Provider<InboxRepository> inboxRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<CoroutineDispatcher> appContextProvider) {
            this.inboxRepositoryProvider = inboxRepositoryProvider;
            this.profileRepositoryProvider = profileRepositoryProvider;
            this.appContextProvider = appContextProvider;
        }

        public InboxViewModel2 newInboxViewModel() {
            return new InboxViewModel2(inboxRepositoryProvider.get(), profileRepositoryProvider.get(), appContextProvider.get());
        }

        public static ProviderFactory2 create(Provider<InboxRepository> inboxRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<CoroutineDispatcher> appContextProvider) {
            return new ProviderFactory2(inboxRepositoryProvider, profileRepositoryProvider, appContextProvider);
        }

        /**
         * Skips the providers entirely and uses the given instances as they are.
         */
        public static InboxViewModel2 newInboxViewModel(InboxRepository inboxRepository, ProfileRepository profileRepository, CoroutineDispatcher appContext) {
            return new InboxViewModel2(inboxRepository, profileRepository, appContext);
        }
    }
