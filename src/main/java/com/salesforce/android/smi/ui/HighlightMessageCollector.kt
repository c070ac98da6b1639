/*
 * Selects the message identified by each non-null string that arrives; null values select nothing.
 */
package com.salesforce.android.smi.ui

internal class HighlightMessageCollector(
    private val fragment: ConversationFragment
) : suspend (String?) -> Unit {
    override suspend fun invoke(value: String?) {
        value?.let {
            fragment.selectMessage(it)
        }
    }
}
