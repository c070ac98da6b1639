package app.ui

import ca.teldelor.MobileBanking.models.api.EligibleAccountsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DepositApi {

    @GET("mdc/accounts")
    suspend fun fetchEligibleAccounts(): EligibleAccountsResponse

    @POST("mdc/deposit")
    suspend fun submit(@Body request: DepositRequest): DepositResponse
}
