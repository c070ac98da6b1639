/*
 * Wires the auto-deposit and accounts screens by exposing concrete repositories through their
 * interface types. AutoDepositViewModel is built by hand rather than by constructor injection.
 */
package ca.teldelor.MobileBanking.di.modules

import ca.teldelor.MobileBanking.etransfer.autodeposit.data.repository.AutodepositRepository

import app.ui.AccountsProvider
import app.ui.AccountsRepositoryImpl
import app.ui.AutoDepositViewModel
import app.ui.AutodepositDataSource
import app.ui.LegacyAccountsRepository

import dagger.Module
import dagger.Provides

@Module
class ScreenModule {

    @Provides
    fun provideAutodepositDataSource(repository: AutodepositRepository): AutodepositDataSource {
        return repository
    }

    /**
     * The parameter named accountsProvider is typed LegacyAccountsRepository, not the
     * AccountsProvider bound below.
     */
    @Provides
    fun provideAutoDepositViewModel(
        autodepositDataSource: AutodepositDataSource,
        accountsProvider: LegacyAccountsRepository,
    ): AutoDepositViewModel {
        return AutoDepositViewModel(autodepositDataSource, accountsProvider)
    }

    @Provides
    fun provideAccountsProvider(accountsRepository: AccountsRepositoryImpl): AccountsProvider {
        return accountsRepository
    }
}
