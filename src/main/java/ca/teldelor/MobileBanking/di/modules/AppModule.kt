/*
 * Supplies app-wide Android objects and a chat CoreClient to the Dagger graph. Context and
 * Application both resolve to the one BankingApplication passed to the constructor.
 */
package ca.teldelor.MobileBanking.di.modules

import android.app.Application
import android.content.Context

import app.ui.BankingApplication
import app.ui.StringTable

import ca.teldelor.MobileBanking.R

import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class AppModule(private val bankingApplication: BankingApplication) {

    @Provides
    @Singleton
    fun provideContext(): Context = bankingApplication

    @get:Provides
    @get:Singleton
    val application: Application
        get() = bankingApplication

    /**
     * Unscoped, so each injection builds a new CoreClient from two StringTable values and a string
     * resource.
     */
    @Provides
    fun provideCoreClient(appContext: Context, stringTable: StringTable): CoreClient =
        CoreClient.factory.create(
            appContext,
            CoreConfiguration(
                stringTable.first(),
                stringTable.second(),
                appContext.getString(R.string.smi_dev_name),
                false
            )
        )
}
