/*
 * Request body pairing a conversation UUID with an optional channel address and routing
 * attributes.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Moshi generates this type's adapter, and the two nullable fields fall back to null when their
 * JSON keys are absent.
 */
@JsonClass(generateAdapter = true)
data class CreateConversationRequest(
    val conversationId: UUID,
    val channelAddressIdentifier: String? = null,
    val routingAttributes: Map<String, Any>? = null
)
