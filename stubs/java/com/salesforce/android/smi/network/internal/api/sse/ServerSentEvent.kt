// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.api.sse

import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

/**
 * What the service's event stream delivers.
 */
sealed class ServerSentEvent {

    /**
     * The stream opened (Connected) or dropped (Offline).
     */
    data class Connection(val status: NetworkConnectivityStatus) : ServerSentEvent()

    /**
     * A new entry in one of the user's conversations.
     */
    data class ConversationEntryEvent(val id: String?, val conversationEntry: ConversationEntry) : ServerSentEvent()

    data class Error(val message: String, val cause: Throwable? = null) : ServerSentEvent()

    /**
     * An event of a type this SDK does not handle.
     */
    data class UnknownEvent(val id: String?, val type: String?, val data: String) : ServerSentEvent()
}
