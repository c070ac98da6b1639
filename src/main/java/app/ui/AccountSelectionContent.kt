/*
 * Shows the holder's accounts in ChequeTextField.AccountList. When one is picked, it updates the
 * holder, collapses the field, calls onSelected and sends an analytics event.
 */
package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import app.ui.dsw

internal class AccountSelectionContent(
    private val holder: ObservableListHolder<Account>,
    private val onSelected: (Account) -> Unit,
) : Function2<@ParameterName(name = "\$composer") dsw, @ParameterName(name = "\$changed") Int, Unit> {

    override fun invoke(composer: dsw, changed: Int) {
        if ((changed and 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore()
        } else {
            // items() is called on each composition, so the list follows the holder's current
            // items.
            ChequeTextField.AccountList(
                holder.items(),
                ::selectAccount,
                composer,
                8,
            )
        }
    }

    // Stores the choice, closes the list, reports it and logs the selection.
    private fun selectAccount(account: Account) {
        holder.select(account)
        holder.field.setExpanded(false)
        // onSelected is called only after select() and setExpanded(false) have returned.
        onSelected(account)
        val displayName: String = account.displayName
        // The account's displayName is sent as the event label under the ACCOUNT_SELECTION action
        // name.
        AnalyticsHelper.trackEvent(
            label = displayName,
            actionName = AnalyticsHelper.ActionName.ACCOUNT_SELECTION.toString(),
        )
    }
}
