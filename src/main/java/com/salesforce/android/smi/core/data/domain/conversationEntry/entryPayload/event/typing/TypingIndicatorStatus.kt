package com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing

/**
 * Whether a participant started or stopped typing.
 */
enum class TypingIndicatorStatus {
    Started,
    Stopped
}
