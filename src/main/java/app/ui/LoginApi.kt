/*
 * Retrofit login service: authenticate posts a User as JSON and returns an unexecuted Call, while
 * authorize suspends, posting session credentials and returning the authorization response.
 */
package app.ui

import ca.teldelor.MobileBanking.models.User
import java.io.IOException
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface LoginApi {

    @Headers("Content-Type: application/json")
    @POST("authenticate/")
    fun authenticate(@Body user: User): Call<User>

    @Throws(HttpException::class, IOException::class)
    @POST("v1/mobile/login")
    suspend fun authorize(@Body credentials: SessionRequest): AuthorizeUserResponse
}
