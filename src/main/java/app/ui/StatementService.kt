/*
 * Declares Retrofit endpoints for querying statements, reading and updating statement preferences,
 * and fetching a statement file. Each is a suspend call that can throw HttpException or
 * IOException.
 */
package app.ui

import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Tag

interface StatementService {

    @Throws(HttpException::class, IOException::class)
    @POST("statements-svc/v1/statements")
    suspend fun getStatements(
        @Body payload: AccountStatementQuery,
        @Tag riskyEvent: RiskyEvent = RiskyEvent.STATEMENT,
    ): StatementRoot

    @Throws(HttpException::class, IOException::class)
    @GET("statements-svc/v1/preferences")
    suspend fun getPreferences(): List<AccountStatementPreferences>

    @Throws(HttpException::class, IOException::class)
    @POST("statements-svc/v1/preferences")
    suspend fun updatePreferences(
        @Body payload: StatementPreferenceUpdate,
    ): StatementResponse

    @Throws(HttpException::class, IOException::class)
    @POST("statements-svc/v1/statement")
    suspend fun viewStatement(
        @Body statementFileQuery: StatementFileQuery,
        @Tag riskyEvent: RiskyEvent = RiskyEvent.STATEMENT,
    ): ResponseBody
}
