/*
 * Exposes a flow of successful conversation results as a flow of Conversation values. It collects
 * the source through a ConversationDataCollector that unwraps each result.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationFlow(
    private val source: Flow<Result.Success<Conversation>>
) : Flow<Conversation> {
    override suspend fun collect(collector: FlowCollector<Conversation>) {
        source.collect(ConversationDataCollector(collector))
    }
}
