/*
 * Adds an Accept-Language header, taken from LocaleProvider, to each outgoing OkHttp request and
 * forwards the rebuilt request down the chain.
 */
package app.ui

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

@javax.inject.Singleton
class AcceptLanguageInterceptor
@Inject
constructor() : Interceptor {

  companion object {
    const val ACCEPT_LANGUAGE = "Accept-Language"
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val newRequest = request.newBuilder()

    // A header the caller already set is kept; only a missing one is filled in.
    if (request.header(ACCEPT_LANGUAGE) == null) {
      newRequest.header(
        ACCEPT_LANGUAGE, LocaleProvider.get().acceptLanguage()
      )
    }

    return chain.proceed(
      newRequest.build()
    )
  }
}
