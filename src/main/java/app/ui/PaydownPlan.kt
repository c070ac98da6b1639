package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.Account
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Mortgage prepayment. Each mortgage account carries the accounts that can pay it as possibleTargets.
 */
interface PaydownPlan {

    @GET("v1/mortgage/paydown/accounts")
    suspend fun getAccounts(): List<Account>

    @GET("v1/mortgage/paydown/{accountNumber}/amortization")
    suspend fun getAmortization(@Path("accountNumber") accountNumber: String): Amortization

    @POST("v1/mortgage/paydown")
    suspend fun submitPrepayment(@Body request: TransferRequest): PrepaymentResult
}
