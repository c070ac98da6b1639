/*
 * Binds one account to a callback as a no-argument action; ItemContent makes one per row.
 */
package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.Account

class AccountSelectAction(
    private val onSelected: (Account) -> Unit,
    private val account: Account,
) : () -> Unit {

    override fun invoke() {
        onSelected(account)
    }
}
