// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.api

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * An interceptor that acts only on the requests [shouldIntercept] picks; others pass unchanged.
 */
internal abstract class AbstractInterceptor : Interceptor {

    abstract fun shouldIntercept(request: Request): Boolean

    abstract fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response

    final override fun intercept(chain: Interceptor.Chain): Response =
        if (shouldIntercept(chain.request())) interceptAllowedEndpoints(chain) else chain.proceed(chain.request())
}
