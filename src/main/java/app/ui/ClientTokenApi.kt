/*
 * Retrofit service with one suspending GET that returns client token information.
 */
package app.ui

import retrofit2.http.GET

interface ClientTokenApi {

    @GET("authenticate/client-token-info")
    suspend fun fetchClientToken(): ClientToken
}
