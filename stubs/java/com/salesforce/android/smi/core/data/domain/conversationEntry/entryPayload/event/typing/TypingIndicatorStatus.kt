// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing

/**
 * Whether a participant started or stopped typing.
 */
enum class TypingIndicatorStatus {
    Started,
    Stopped
}
