/*
 * Suspending transform from a PreChatField list to another list; lambdas can implement it.
 */
package com.salesforce.android.smi.core

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

public fun interface PreChatValuesProvider {

    public suspend fun setValues(input: List<PreChatField>): List<PreChatField>

}
