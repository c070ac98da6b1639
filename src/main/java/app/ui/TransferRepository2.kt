package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.Account
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Mortgage prepayment calls of [PaydownPlan], run on the given dispatcher.
 */
class TransferRepository2(
    private val plan: PaydownPlan,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun getAccounts(): List<Account> = withContext(dispatcher) { plan.getAccounts() }

    suspend fun getAmortization(accountNumber: String): Amortization =
        withContext(dispatcher) { plan.getAmortization(accountNumber) }

    suspend fun submitPrepayment(request: TransferRequest): PrepaymentResult =
        withContext(dispatcher) { plan.submitPrepayment(request) }
}
