/*
 * Declares the Retrofit service for one REST collection of account alias registrations. It covers
 * create, fetch one, list, update and delete, each as a suspend function that must be called from
 * a coroutine. Calls aimed at a single registration put its reference number into the path.
 */
package app.ui

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

public interface AliasRegistrationApi {

    @GET("v2/etransfers/profile/account-alias-registrations/{referenceNumber}")
    public suspend fun getAliasRegistration(
        @Path("referenceNumber") referenceNumber: String,
    ): AutodepositRegistration

    @POST("v2/etransfers/profile/account-alias-registrations")
    public suspend fun createAliasRegistration(
        @Body body: AutoDepositContact,
    ): AutodepositRegistration

    @GET("v2/etransfers/profile/account-alias-registrations")
    public suspend fun listAliasRegistrations(): List<AutodepositRegistration>

    /**
     * The delete call returns no value, so callers learn of success only by the call not throwing.
     */
    @DELETE("v2/etransfers/profile/account-alias-registrations/{referenceNumber}")
    public suspend fun deleteAliasRegistration(
        @Path("referenceNumber") referenceNumber: String,
    )

    /**
     * Update sends a LinkedAccountHolder body, a different type from the AutoDepositContact that
     * create sends.
     */
    @PUT("v2/etransfers/profile/account-alias-registrations/{referenceNumber}")
    public suspend fun updateAliasRegistration(
        @Path("referenceNumber") referenceNumber: String,
        @Body body: LinkedAccountHolder,
    ): AutodepositRegistration
}
