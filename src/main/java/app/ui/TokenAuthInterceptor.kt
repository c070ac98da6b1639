/*
 * Adds authorization headers to each outgoing request, blocking the OkHttp thread while a
 * coroutine fetches the current access token. On success it writes the bearer value, the id token,
 * an encrypted indicator and, if present, the step-up state. On failure the request goes on with
 * its original headers.
 */
package app.ui

import ca.teldelor.MobileBanking.multifactorauthentication.repository.StepUpRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.Response

class TokenAuthInterceptor @Inject constructor(
    private val stepUpRepository: StepUpRepository,
    private val accessTokenProvider: AccessTokenProvider) : okhttp3.Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val request = chain.request()
        // runBlocking keeps the synchronous Interceptor contract while the token is fetched.
        val updatedRequest = runBlocking { attachTokens(request) }
        return chain.proceed(updatedRequest)
    }

    private fun attachTokens(
        request: Request,
    ): Request {
        val builder = request.headers.newBuilder()
        runBlocking {
            // runCatching catches any exception from getAccessToken, so a failed fetch just leaves
            // the auth headers off.
            runCatching {
                accessTokenProvider.getAccessToken()
            }.onSuccess { token ->
                builder.set(AUTHORIZATION_HEADER, "Bearer ${token.value}")
                // A null id token is sent as an empty header value rather than omitted.
                builder.set(ID_TOKEN_HEADER, token.idToken ?: "")
                builder.set(ENCRYPTED_INDICATOR_HEADER, "true")

                // Read at request time, so the header reflects whatever state the repository holds
                // then; when it is null, the header is left out.
                val stateToken = stepUpRepository.state
                stateToken?.let {
                    builder.set(CIAM_STATE_HEADER, it)
                }
            }
        }
        val headers = builder.build()
        // Only the headers change; set has replaced any earlier values under these names.
        return request.newBuilder().headers(headers).build()
    }

    companion object {
        const val AUTHORIZATION_HEADER = "X-Authorization"
        const val ID_TOKEN_HEADER = "X-Ciam-Id-Token"
        const val CIAM_STATE_HEADER = "X-Ciam-State"
        const val ENCRYPTED_INDICATOR_HEADER = "X-Ciam-Id-Token-Encrypted-Indicator"
    }
}
