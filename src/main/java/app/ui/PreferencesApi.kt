/*
 * Retrofit endpoints that read the preferences document and send a list of patch operations. Both
 * return the resulting PreferenceResponse and send the same two fixed headers.
 */
package app.ui

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH

interface PreferencesApi {
    @GET("preferences")
    @Headers(
        "x-ciam-channel: MOBILE",
        "x-notification: false",
    )
    suspend fun getPreferences(): PreferenceResponse

    @PATCH("preferences/")
    @Headers(
        "x-ciam-channel: MOBILE",
        "x-notification: false",
    )
    suspend fun updatePreferences(
        @Body updates: List<PreferenceUpdate>,
    ): PreferenceResponse
}
