/*
 * Filters a flow of results down to its successes by collecting the source through a
 * SuccessOnlyCollector. All other results are dropped.
 */
package com.salesforce.android.smi.ui.internal.conversation

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessOnlyFlow<T>(
    private val source: Flow<Result<T>>
) : Flow<Result.Success<T>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<T>>) {
        source.collect(SuccessOnlyCollector(collector))
    }
}
