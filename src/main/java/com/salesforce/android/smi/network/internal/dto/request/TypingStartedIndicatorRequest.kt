/*
 * Request body for a typing-started event; conversationId is @Transient so it stays out of JSON,
 * and each instance gets a fresh random id by default.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
public class TypingStartedIndicatorRequest(
    @Transient
    public val conversationId: UUID? = null,
    public val id: String = UUID.randomUUID().toString(),
    public val entryType: EntryType = EntryType.TypingStartedIndicator,
) {
    public enum class EntryType {
        TypingIndicator,
        TypingStartedIndicator,
    }
}
