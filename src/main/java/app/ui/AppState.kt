/*
 * Provides app-wide view-model state built from injected repositories and feature flags: the
 * account list, the campaign state and the first tour still on offer. `accounts`, `campaignState`
 * and `isCampaignHidden` are getters, so they query their sources again on each read.
 * `hasCampaign` and `selectedTour` are fixed once, when the object is built.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.campaigns.data.CampaignRepository
import ca.teldelor.MobileBanking.tours.data.Tour
import javax.inject.Inject

open class AppState @Inject constructor(
    open val featureFlags: FeatureFlags,
    private val authenticationRepository: AuthenticationRepository,
    private val multifactorManager: MultifactorManager,
    private val legacyAccountsRepository: LegacyAccountsRepository,
    campaignRepository: CampaignRepository,
    private val tourFilter: TourFilter
) : BaseViewModel() {

    /**
     * Read only once, at construction, so a campaign cached later does not change it.
     */
    open val hasCampaign = campaignRepository.cachedCampaign()?.value != null

    /**
     * Flattens the accounts group into its list of accounts but keeps the same result kind. A null
     * group becomes an empty Success.
     */
    open val accounts: FlowResult<List<Account>>
        get() = when (val result = legacyAccountsRepository.accountsGroup) {
            null -> FlowResult.Success()
            is FlowResult.Data -> FlowResult.Data(result.value.allAccounts)
            is FlowResult.Failure -> FlowResult.Failure(result.error, result.value?.allAccounts)
            is FlowResult.Success -> FlowResult.Success(result.value?.allAccounts)
        }

    /**
     * Fetches multifactor settings only when campaigns are enabled and not hidden, and maps them
     * to whether MFA is on. In Data, a null `mfaEnabled` counts as false. Each read builds a new
     * LiveData, so observers should keep the instance they got.
     */
    open val campaignState: LiveData<FlowResult<Boolean>>
        get() = if (featureFlags.isCampaignEnabled && !featureFlags.isCampaignHidden) {
            multifactorManager.fetchSettings().map { result ->
                when (result) {
                    is FlowResult.Data -> FlowResult.Data(result.value.mfaEnabled == true)
                    is FlowResult.Failure -> FlowResult.Failure(result.error, result.value?.mfaEnabled)
                    is FlowResult.Success -> FlowResult.Success(result.value?.mfaEnabled)
                }
            }
        } else disabledCampaignState()

    open fun clearSession() {
        authenticationRepository.logout()
    }

    private fun disabledCampaignState(): LiveData<FlowResult<Boolean>> {
        // The LiveData is created already holding `false`, so observers get that value as soon as
        // they observe.
        return MutableLiveData<FlowResult<Boolean>>(FlowResult.Data(false))
    }

    // First tour of the list that the filter still offers
    var selectedTour: Tour? = tours.firstOrNull { it in tourFilter.filteredTours }

    open val isCampaignHidden: Boolean
        get() = featureFlags.isCampaignHidden

    companion object {
        private val tours = listOf(Tour.NOTIFICATIONS_AND_ALERTS)
    }

}
