package ca.teldelor.MobileBanking.di.modules

import android.app.Application

import app.ui.DocumentedRuntimeAnnotation
import app.ui.FeatureFlags
import app.ui.OutageApi
import app.ui.OutageDataSource
import app.ui.OutageProvider
import app.ui.OutageService
import app.ui.RemoteConfigDefaults
import app.ui.RemoteConfigFeatureFlags
import app.ui.RemoteConfigListeners

import com.google.firebase.FirebaseApp

import dagger.Module
import dagger.Provides

@Module
open class ConfigModule(val application: Application) {

    /**
     * Runs at module construction, so it happens before any provider here is called.
     */
    init {
        FirebaseApp.IconCompatParcelizer(application)
    }

    @Provides
    @DocumentedRuntimeAnnotation
    fun provideFeatureFlags(): FeatureFlags =
        RemoteConfigFeatureFlags(RemoteConfigListeners.create(RemoteConfigDefaults))

    /**
     * The list order is fixed: provider first, then data source. JvmSuppressWildcards keeps the
     * type matching injected List<OutageService>. The application parameter comes from the graph,
     * not the property.
     */
    @Provides
    fun provideInterceptors(
        outageApi: OutageApi,
        flags: FeatureFlags,
        application: Application
    ): List<@JvmSuppressWildcards OutageService> {
        val outageProvider = OutageProvider(flags, outageApi)
        val outageDataSource = OutageDataSource(flags, application)
        return listOf(outageProvider, outageDataSource)
    }
}
