/*
 * Binds MapViewModelFactory as ViewModelProvider.Factory, named here through the import alias
 * SessionConfig2, so requests for that factory receive a MapViewModelFactory.
 */
package ca.teldelor.MobileBanking.di.modules

import app.ui.MapViewModelFactory
import androidx.lifecycle.ViewModelProvider as SessionConfig2

import dagger.Binds
import dagger.Module

@Module
abstract class BankingViewModelFactoryModule {

    @Binds
    abstract fun bindFactory(mapViewModelFactory: MapViewModelFactory): SessionConfig2.Factory
}
