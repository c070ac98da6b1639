package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.Account

/** The customer's accounts, as the auto-deposit screens list them (AccountsRepositoryImpl). */
interface AccountsProvider {
    suspend fun getAccounts(): List<Account>
}
