// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.core

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.net.MalformedURLException
import java.net.URL

/**
 * The configuration of the core client.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CoreConfiguration(
    override val serviceAPI: URL,
    override val organizationId: String,
    override val developerName: String,
    override val isUserVerificationRequired: Boolean = false
) : Configuration {

    /**
     * For callers holding the service address as text; isAuthenticated means user verification is
     * required.
     */
    @Throws(MalformedURLException::class)
    constructor(
        serviceAPI: String,
        organizationId: String,
        developerName: String,
        isAuthenticated: Boolean
    ) : this(URL(serviceAPI), organizationId, developerName, isAuthenticated)
}
