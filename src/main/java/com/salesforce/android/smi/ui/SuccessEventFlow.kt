/*
 * Flow over adapter events that lets only successful loads through, by wrapping each downstream
 * collector in SuccessEventFilter.
 */
package com.salesforce.android.smi.ui

import app.ui.AdapterEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessEventFlow(private val flow: Flow<AdapterEvent>) : Flow<AdapterEvent> {
    override suspend fun collect(collector: FlowCollector<AdapterEvent>) {
        flow.collect(SuccessEventFilter(collector))
    }
}
