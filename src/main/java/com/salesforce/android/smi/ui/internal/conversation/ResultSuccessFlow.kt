/*
 * Wraps an untyped flow so that collecting it yields only Result.Success values, filtered by a new
 * ResultSuccessCollector for each collection.
 */
package com.salesforce.android.smi.ui.internal.conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResultSuccessFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            ResultSuccessCollector(collector)
        )
    }
}
