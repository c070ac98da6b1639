package ca.teldelor.MobileBanking.di.modules

import app.ui.AppContext

import dagger.Module
import dagger.Provides

import app.ui.iCc

/**
 * These providers are unscoped, so each injection calls the helper again.
 */
@Module
class DispatcherModule {

    @Provides
    fun provideDefaultDispatcher(): AppContext {
        return iCc.MediaBrowserCompatCustomActionResultReceiver()
    }

    @Provides
    fun provideUnconfinedDispatcher(): AppContext {
        return iCc.IconCompatParcelizer()
    }

    @Provides
    fun provideIoDispatcher(): AppContext {
        return iCc.write()
    }
}
