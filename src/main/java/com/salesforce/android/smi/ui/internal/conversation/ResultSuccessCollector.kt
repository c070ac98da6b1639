/*
 * Passes on only Result.Success values from an untyped stream, dropping every other value without
 * a cast or error; ResultSuccessFlow collects through it.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ResultSuccessCollector(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Success is matched by class alone; its payload type is not checked.
        if (value is Result.Success<*>) {
            downstream.emit(value)
        }
    }
}
