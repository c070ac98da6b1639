/*
 * Selects an adapter event's load result, used as the key for distinct-until-changed filtering of
 * adapter events.
 */
package com.salesforce.android.smi.ui

import app.ui.AdapterEvent
import app.ui.LoadResult

internal object ActionResultMapper : (AdapterEvent) -> LoadResult {
    override fun invoke(p1: AdapterEvent) = p1.state.result
}
