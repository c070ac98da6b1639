/*
 * Filters upstream values for ConversationEntriesResultFlow: each value must be a Result, and only
 * successes are forwarded downstream, retyped as paging results.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationEntriesSuccessCollector(
    private val downstream: FlowCollector<Result<out PagingData<ConversationEntry>>>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Any value that is not a Result throws ClassCastException, which propagates out of the
        // upstream collect.
        value as Result<*>
        if (value is Result.Success<*>) {
            // Generics are erased, so only the Success class was checked here, not the type of its
            // payload.
            downstream.emit(value as Result<out PagingData<ConversationEntry>>)
        }
    }
}
