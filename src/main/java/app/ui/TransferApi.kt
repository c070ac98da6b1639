/*
 * Retrofit service for transfers. It loads eligible accounts, posts a transfer and posts a tax
 * calculation request, with paths resolved against the client's base URL. Failed replies raise
 * HttpException.
 */
package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.models.FundsTransfer
import java.io.IOException
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TransferApi {
    @Throws(HttpException::class, IOException::class)
    @GET("transfers/eligible/accounts")
    suspend fun getEligibleAccounts(): List<Account>

    @POST("transfers/")
    suspend fun createTransfer(@Body fundsTransfer: FundsTransfer): TransferResult

    @POST("transfers/calculate-taxes")
    suspend fun calculateTaxes(@Body request: TaxRequest): TaxResponse
}
