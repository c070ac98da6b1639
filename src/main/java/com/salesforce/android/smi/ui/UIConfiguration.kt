package com.salesforce.android.smi.ui

import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreConfiguration
import kotlinx.parcelize.Parcelize
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID

/**
 * A class to hold the configuration data necessary to launch a messaging UI session. Contains
 * information on the serviceAPI endpoint, as well as the organizationId and developerName
 * associated with a specific messaging channel. It also contains an id that represents the current
 * conversation.
 */
@Parcelize
data class UIConfiguration(
    override val serviceAPI: URL,
    override val organizationId: String,
    override val developerName: String,
    val conversationId: UUID,
    val createConversationOnSubmit: Boolean = true,
    override val isUserVerificationRequired: Boolean = true
) : Configuration {

    /**
     * Declared for Java callers; isAuthenticated becomes isUserVerificationRequired through
     * CoreConfiguration.
     */
    @Throws(MalformedURLException::class)
    constructor(
        serviceAPI: String,
        organizationId: String,
        developerName: String,
        conversationId: UUID,
        createConversationOnSubmit: Boolean,
        isAuthenticated: Boolean
    ) : this(
        CoreConfiguration(serviceAPI, organizationId, developerName, isAuthenticated),
        conversationId,
        createConversationOnSubmit
    )

    /**
     * Copies the four shared fields from any Configuration, so a core configuration can be paired
     * with a conversation id; createConversationOnSubmit defaults to true.
     */
    constructor(
        configuration: Configuration,
        conversationId: UUID,
        createConversationOnSubmit: Boolean = true
    ) : this(
        configuration.serviceAPI,
        configuration.organizationId,
        configuration.developerName,
        conversationId,
        createConversationOnSubmit,
        configuration.isUserVerificationRequired
    )

    /**
     * One field per line; the verification flag is labelled isAuthenticated, matching the string
     * constructor's parameter name.
     */
    override fun toString(): String {
        return "UIConfiguration:" +
            "\nserviceAPI: $serviceAPI" +
            "\norganizationId: $organizationId" +
            "\ndeveloperName: $developerName" +
            "\nconversationId: $conversationId" +
            "\ncreateConversationOnSubmit: $createConversationOnSubmit" +
            "\nisAuthenticated: $isUserVerificationRequired"
    }
}
