/*
 * Retrofit interface for the cases API. Each suspend function is one HTTP call under v1/api/cases,
 * resolved against the Retrofit base URL, with the models as request bodies and results.
 */
package app.ui

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface CaseService {
    @GET("v1/api/cases/{caseNumber}")
    suspend fun getCase(@Path("caseNumber") caseNumber: String): InboxCase

    @GET("v1/api/cases")
    suspend fun getCases(): List<InboxCase>

    @POST("v1/api/cases")
    suspend fun createCase(@Body message: MessageContent): CreateCaseResponse

    /**
     * PATCHes one message with a list of ReadOnRequest entries and returns the updated CaseMessage
     * the server sends back.
     */
    @PATCH("v1/api/cases/{caseNumber}/{messageId}")
    suspend fun updateMessage(@Path("caseNumber") caseNumber: String, @Path("messageId") id: String, @Body requestAttr: List<ReadOnRequest>): CaseMessage

    /**
     * Returns the raw ResponseBody, so the caller must read or close it itself.
     */
    @POST("v1/api/cases/{caseNumber}/messages")
    suspend fun addMessage(@Path("caseNumber") caseNumber: String, @Body message: MessageText): ResponseBody

    @GET("v1/api/cases/{caseNumber}/messages")
    suspend fun getMessages(@Path("caseNumber") caseNumber: String): List<CaseMessage>
}
