/*
 * Sets up Firebase when the module is built and exposes remote-config feature flags plus a list of
 * outage services. The flags singleton is shared by both outage services, so each reads the same
 * flag source.
 */
package ca.teldelor.MobileBanking.di.modules

import android.app.Application

import app.ui.FeatureFlags
import app.ui.OutageApi
import app.ui.OutageDataSource
import app.ui.OutageProvider
import app.ui.OutageService
import app.ui.RemoteConfigFeatureFlags

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.remoteConfig

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class ConfigModule(val application: Application) {

    /**
     * Runs when the module is constructed, so Firebase is initialized before provideFeatureFlags
     * reads Firebase.remoteConfig.
     */
    init {
        FirebaseApp.initializeApp(application)
    }

    @Provides
    @Singleton
    fun provideFeatureFlags(): FeatureFlags =
        RemoteConfigFeatureFlags(Firebase.remoteConfig)

    /**
     * The application parameter shadows the constructor property, so the injected Application is
     * used; JvmSuppressWildcards keeps the Java type List<OutageService> so injection sites match.
     */
    @Provides
    fun provideInterceptors(
        outageApi: OutageApi,
        flags: FeatureFlags,
        application: Application
    ): List<@JvmSuppressWildcards OutageService> {
        val outageProvider = OutageProvider(flags, outageApi)
        val outageDataSource = OutageDataSource(flags, application)
        // Order is fixed: OutageProvider first, then OutageDataSource.
        return listOf(outageProvider, outageDataSource)
    }
}
