/*
 * Turns the callback-based accounts fetch into a suspending call. getAccounts suspends, hands
 * bankingApiClient a listener, and resumes with the account list or throws the reported failure.
 */
package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.interfaces.ResponseInterface
import ca.teldelor.MobileBanking.models.ErrorCode
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AccountsRepositoryImpl @Inject constructor(private val bankingApiClient: BankingApiClient):
	AccountsProvider {
	override suspend fun getAccounts(): List<Account> {
		return suspendCoroutine {
			val responseInterface = object : ResponseInterface<ArrayList<Account>?> {
				override fun onSuccess(data: ArrayList<Account>?) {
					// A null payload resumes with an empty list rather than null.
					it.resume(data ?: emptyList())
				}

				override fun onFailure(d: DisplayableError?) {
					// A null error falls back to the general error code before it is converted.
					it.resumeWithException((d ?: ErrorCode.GENERAL_ERROR).toException())
				}
			}
			bankingApiClient.fetchAccountsInfo(responseInterface)
		}
	}
}
