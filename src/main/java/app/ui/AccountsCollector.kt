/*
 * Turns each accounts result into the two visibility flags on the view model. Only a data result
 * can count as eligible, checked against the full set of status codes; loading or error results
 * count as not eligible. Each flag then needs its own feature flag as well as eligibility.
 */
package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper
import kotlinx.coroutines.flow.FlowCollector

internal class AccountsCollector(
    private val viewModel: AccountsViewModel4,
) : FlowCollector<FlowResult<AccountsGroup>> {

    override suspend fun emit(value: FlowResult<AccountsGroup>) {
        handleResult(value)
    }

    private suspend fun handleResult(value: FlowResult<AccountsGroup>) {
        val isEligible = when (value) {
            is FlowResult.Data -> EligibilityHelper.isEligible(value.value.allAccounts, StatusCodes.getAllCodes().toSet())
            else -> false
        }
        // The primary flag is emitted before the secondary one, so an observer can briefly see the
        // new primary value next to the old secondary value.
        viewModel.showPrimaryFlow
            .emit(viewModel.featureFlags.isAccountsFlagOn() && isEligible)
        viewModel.showSecondaryFlow
            .emit(viewModel.featureFlags.isSecondaryFlagOn() && isEligible)
    }
}
