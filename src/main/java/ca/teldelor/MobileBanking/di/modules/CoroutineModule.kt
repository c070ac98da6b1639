/*
 * Gives each injection a fresh CoroutineScope whose SupervisorJob keeps one child's failure from
 * cancelling its siblings.
 */
package ca.teldelor.MobileBanking.di.modules

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
class CoroutineModule {
    @Provides
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob())
}
