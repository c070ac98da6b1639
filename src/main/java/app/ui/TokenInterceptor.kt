/*
 * Attaches a bearer token to each outgoing OkHttp request. The cached token is used unless it is
 * null or willExpire(30) is true. Otherwise a refresh runs, blocking this network thread. A failed
 * refresh is logged, and the request still goes out.
 */
package app.ui

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor(private val token: Token) : Interceptor {

  companion object {
    const val TAG = "TokenInterceptor"
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    // Locking on the shared token means that, while one request refreshes, concurrent ones wait
    // and then read the new value rather than refreshing again.
    val tokenString: String? = synchronized(token) {
      with(token.token) {
        if (token.willExpire(30)) {
          null
        } else {
          this
        }
      } ?: runBlocking {
        Logger.forTag(TAG).debug(
          "will get a new token for ${chain.request().url}"
        )

        runCatching {
          token.refresh()
        }.map {
          token.token
        }.onFailure {
          Logger.forTag(TAG).error(
            it, "failed to get a new token for ${chain.request().url}"
          )
        }.getOrNull()
      }
    }

    return chain.run {
      val request = chain.request()
      val headers = request.headers.newBuilder().apply {
        // With no token, the headers pass through unchanged, so any Authorization header already
        // present is kept.
        if (tokenString != null) {
          set("Authorization", "Bearer $tokenString")
        }
      }.build()

      val newRequest = request.newBuilder().headers(headers)
      proceed(newRequest.build())
    }
  }
}
