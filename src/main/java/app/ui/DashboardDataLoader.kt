/*
 * Builds a LiveData that loads the dashboard once it gains an active observer, starting the
 * accounts, customer-details and campaign requests in parallel in one coroutine scope. The
 * accounts result decides the path. On success it caches account types and sets insight card
 * eligibility, then emits the campaign content. On failure it emits a Failure and stops.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper
import ca.teldelor.MobileBanking.campaigns.data.CampaignRepository
import ca.teldelor.MobileBanking.models.CampaignContent
import ca.teldelor.MobileBanking.models.ErrorCode
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

class DashboardDataLoader @Inject constructor(
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    private val campaignRepository: CampaignRepository,
    private val cardRepository: InsightCardRepository,
) {
    val dashboardData: LiveData<FlowResult<ExtraUserData>> = liveData {
        coroutineScope {
            val accountsFlowDeferred = async { accountRepository.accountsFlow.first() }
            // runCatching keeps a failed profile request from failing the whole scope, and the
            // wrapped result is never read.
            val profileUpdateDeferred = async { runCatching { profileRepository.getCustomerDetails() } }
            val campaignContentFlow = async {
                ResultFilterKt.keepResults<CampaignContent, FlowResult<CampaignContent>>(campaignRepository.campaignData()).asFlow().first()
            }

            when (val result = accountsFlowDeferred.await()) {
                is FlowResult.Data -> {
                    val accountsPayload: AccountsGroup = result.value
                    accountRepository.cacheAccountTypes(accountsPayload.allAccounts)
                    // The counter is 0 when asset accounts of the checked status types exist, and
                    // 7 otherwise.
                    val counterValue = if (EligibilityHelper.hasAccountsOfStatusTypes(accountsPayload.assetAccountGroup.accounts))
                        0 else 7
                    cardRepository.updateEligibility(counterValue)
                }

                else -> {
                    emit(FlowResult.Failure(result.error ?: ErrorCode.GENERAL_ERROR))
                    // Cancelling the scope stops the profile and campaign requests that are still
                    // running before the block exits.
                    cancel()
                    return@coroutineScope
                }
            }
            // Waits for the profile request to finish before emitting, even though its outcome is
            // discarded.
            profileUpdateDeferred.await()
            emit(FlowResult.Data(ExtraUserData(campaignContentFlow.await())))
        }
    }
}
