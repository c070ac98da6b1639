/*
 * Retrofit service that requests an access token with a form-encoded POST of client id, secret and
 * scope to an absolute token URL. It uses the client credentials grant unless another grant is
 * passed.
 */
package app.ui

import java.io.IOException
import retrofit2.HttpException
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenApi {

    @FormUrlEncoded
    @POST(TOKEN_URL)
    @Throws(HttpException::class, IOException::class)
    suspend fun getAPIMToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("scope") scope: String,
        @Field("grant_type") grantType: String = "client_credentials",
    ): ApimToken

    companion object {
        const val TOKEN_URL = "https://login.microsoftonline.com/YOUR_TENANT_ID/oauth2/v2.0/token"
    }
}
