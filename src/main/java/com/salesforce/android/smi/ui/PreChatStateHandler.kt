/*
 * Routes pre-chat view states: field lists trigger a retry with routing attributes, and a view
 * mode opens the pre-chat viewer. Any other state is ignored.
 */
package com.salesforce.android.smi.ui

import app.ui.PreChatViewState

internal class PreChatStateHandler(
    private val fragment: ConversationFragment
) : suspend (PreChatViewState) -> Unit {
    override suspend fun invoke(value: PreChatViewState) {
        when(value) {
            is PreChatViewState.FieldListsState -> fragment.retryWithRoutingAttributes(value.fields, value.otherFields)
            is PreChatViewState.ViewModeState -> fragment.openPreChatViewer(value.mode)
            else -> {}
        }
    }
}
