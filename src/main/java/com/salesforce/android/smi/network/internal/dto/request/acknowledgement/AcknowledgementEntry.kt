/*
 * Open base acknowledgement holding one conversation entry id; the @Transient conversationId never
 * goes into JSON.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
public open class AcknowledgementEntry(
    public val conversationEntryId: String,
    @Transient
    public val conversationId: UUID? = null
)
