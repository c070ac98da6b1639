/*
 * Loads statements only when the eligibility flag is already true and the account is not among the
 * known types. A null account loads nothing, and the flag itself is never changed here.
 */
package app.ui

import androidx.compose.runtime.MutableState
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper

suspend fun checkStatementEligibility(
    account: Account?,
    viewModel: StatementViewModel,
    isStatementEligible: MutableState<Boolean>,
) {
    if (isStatementEligible.value && EligibilityHelper.isInKnownTypes(account).not()) {
        account?.let(viewModel::loadStatements)
    }
}
