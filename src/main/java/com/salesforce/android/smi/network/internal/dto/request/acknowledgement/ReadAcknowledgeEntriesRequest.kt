/*
 * Read-acknowledgement subclass that forwards both arguments to AcknowledgementEntry and adds no
 * state of its own.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
public class ReadAcknowledgeEntriesRequest(
    conversationEntryId: String,
    conversationId: UUID? = null
) : AcknowledgementEntry(conversationEntryId = conversationEntryId, conversationId = conversationId)
