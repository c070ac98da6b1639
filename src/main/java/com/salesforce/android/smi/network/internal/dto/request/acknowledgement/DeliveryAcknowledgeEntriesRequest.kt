/*
 * Batch of acknowledgement entries sent as acks; conversationId is @Transient and excluded from
 * JSON.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class DeliveryAcknowledgeEntriesRequest(
    val acks: List<AcknowledgementEntry>,
    @Transient
    public val conversationId: UUID? = null
)
