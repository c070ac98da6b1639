/*
 * Shows a fixed list of accounts through ChequeTextField.AccountList with a click handler that
 * does nothing, so the list is display only. The same skip test as AccountDetailsContent decides
 * whether only ensureViewModelStore() runs.
 */
package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.Account
import app.ui.dsw

internal class AccountListContent(
    private val accounts: List<Account>,
) : Function2<@ParameterName(name = "\$composer") dsw, @ParameterName(name = "\$changed") Int, Unit> {

    override fun invoke(composer: dsw, changed: Int) {
        if ((changed and 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore()
        } else {
            ChequeTextField.AccountList(
                accounts,
                ::ignoreAccount,
                composer,
                56,
            )
        }
    }

    // Clicks on an account do nothing in this list.
    private fun ignoreAccount(it: Account) {
    }
}
