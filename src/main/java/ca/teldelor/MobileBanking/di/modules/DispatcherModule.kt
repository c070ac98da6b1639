/*
 * Exposes the Default, Unconfined and IO coroutine dispatchers as providers typed
 * CoroutineDispatcher, imported under the alias AppContext.
 */
package ca.teldelor.MobileBanking.di.modules

import kotlinx.coroutines.CoroutineDispatcher as AppContext
import kotlinx.coroutines.Dispatchers

import dagger.Module
import dagger.Provides

@Module
class DispatcherModule {

    @Provides
    fun provideDefaultDispatcher(): AppContext {
        return Dispatchers.Default
    }

    /**
     * Unconfined runs work in the caller's thread until its first suspension.
     */
    @Provides
    fun provideUnconfinedDispatcher(): AppContext {
        return Dispatchers.Unconfined
    }

    @Provides
    fun provideIoDispatcher(): AppContext {
        return Dispatchers.IO
    }
}
