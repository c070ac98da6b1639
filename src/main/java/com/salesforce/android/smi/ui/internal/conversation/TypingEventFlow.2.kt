package com.salesforce.android.smi.ui.internal.conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that passes on only typing events.
 */
internal class TypingEventFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {

    /**
     * A new TypingEventFilter per collection; matching values keep their Any type.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            TypingEventFilter(collector)
        )
    }
}
