/*
 * Retrofit endpoint that fetches an app's status by id; failures surface as IOException or
 * HttpException.
 */
package app.ui

import java.io.IOException
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Path

interface AppsApi {

    @GET("v1/heimdallr/apps/{id}")
    @Throws(IOException::class, HttpException::class)
    suspend fun getApp(@Path("id") appId: String): StatusResponse
}
