/*
 * Unwraps each successful conversation result and passes only its Conversation data downstream, so
 * a flow of Result.Success values can feed a plain Conversation collector.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationDataCollector(
    private val downstream: FlowCollector<Conversation>
) : FlowCollector<Result.Success<Conversation>> {
    override suspend fun emit(value: Result.Success<Conversation>) {
        val conversationData = value.data
        downstream.emit(conversationData)
    }
}
