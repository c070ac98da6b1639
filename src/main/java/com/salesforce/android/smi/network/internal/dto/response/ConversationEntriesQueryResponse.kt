package com.salesforce.android.smi.network.internal.dto.response

/** DTO holding a list of conversation entries. */
internal data class ConversationEntriesQueryResponse(
    val conversationEntries: List<ConversationEntrySerializedPayloadResponse>
)
