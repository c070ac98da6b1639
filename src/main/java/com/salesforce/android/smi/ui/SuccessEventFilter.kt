/*
 * Collector wrapper that forwards an adapter event only when its load result is LoadResult.Success
 * and drops events with any other result.
 */
package com.salesforce.android.smi.ui

import app.ui.AdapterEvent
import app.ui.LoadResult
import kotlinx.coroutines.flow.FlowCollector

class SuccessEventFilter(
    private val collector: FlowCollector<AdapterEvent>
) : FlowCollector<AdapterEvent> {
    override suspend fun emit(value: AdapterEvent) {
        (value.state.result as? LoadResult.Success)?.let {
            collector.emit(value)
        }
    }
}
