/*
 * Builds the list of auto-deposit registrations matched to the user's accounts and reloads it
 * whenever trigger is set. For each accounts emission, it fetches registrations, drops the
 * excluded statuses and maps the rest against the account data. The shape of the emitted result
 * follows the accounts response. canAddAccount is derived from the same stream.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.RegistrationStatus

class AutoDepositViewModel(
    private val dataSource: AutodepositDataSource,
    private val accountsRepository: LegacyAccountsRepository
) : BaseViewModel() {

    val trigger = MutableLiveData<Any>()

    /**
     * Each new trigger value restarts the chain, and switchMap drops the previous inner source, so
     * a superseded load stops delivering.
     */
    val accounts = trigger.switchMap {
        accountsRepository.observeAccounts().switchMap { accountsResponse ->
            liveData {
                // This is emitted before the fetch starts, so observers get a value at once while
                // registrations load.
                emit(FlowResult.Success())
                // A thrown fetch error becomes a failed Result here instead of escaping the
                // liveData block, and toFlowResult then converts it.
                val accountAliases = runCatching {
                    dataSource.getRegistrations()
                }.map {
                    it.filterNot { registration ->
                        registration.registrationStatus in excludedStatuses
                    }
                }.map {
                    // If the accounts response has no data, registrations are mapped against an
                    // empty account list.
                    AutoDepositListMapper.toAccountAssociations(it, accountsResponse.data ?: emptyList())
                }
                // The mapped list is only attached when the accounts response itself carries data
                val result = accountAliases.toFlowResult().let { flowResult ->
                    when (accountsResponse) {
                        is FlowResult.Data -> flowResult
                        is FlowResult.Failure -> FlowResult.Failure(
                            accountsResponse.error,
                            accountsResponse.data?.let {
                                // The accounts error takes precedence over any registration error,
                                // and a failed registration fetch still yields an empty list
                                // whenever accounts data exists.
                                flowResult.data ?: emptyList()
                            })
                        is FlowResult.Success -> FlowResult.Success(
                            accountsResponse.data?.let { flowResult.data ?: emptyList() })
                    }
                }
                emit(result)
            }
        }
    }
    val canAddAccount = accounts.map {
        // This counts associations, not raw accounts. For example, 4 gives true, 5 gives false,
        // and null data gives false.
        it.data.let { list -> list != null && list.size < MAX_ACCOUNTS }
    }

    companion object {
        private const val MAX_ACCOUNTS = 5
        /**
         * Registrations in any of these statuses are filtered out before mapping, so they never
         * appear in the list.
         */
        val excludedStatuses = listOf(
            RegistrationStatus.NOT_ACTIVE,
            RegistrationStatus.EXPIRED,
            RegistrationStatus.DECLINED,
            RegistrationStatus.REPORTED
        )
    }
}
