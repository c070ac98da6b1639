/*
 * Forwards only Result.Success values downstream. Every other Result variant is ignored without
 * error, so failures never reach the downstream collector.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessOnlyCollector<T>(
    private val downstream: FlowCollector<Result.Success<T>>
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        when (value) {
            is Result.Success -> downstream.emit(value)
            else -> {}
        }
    }
}
