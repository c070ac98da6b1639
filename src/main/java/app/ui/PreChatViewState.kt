/*
 * The pre-chat view is in one of two states: one holds a view mode, the other holds two separate
 * lists of pre-chat fields.
 */
package app.ui

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewMode

/**
 * View state of the pre-chat form
 */
sealed class PreChatViewState {
    class ViewModeState(
        val mode: PreChatViewMode
    ) : PreChatViewState()

    class FieldListsState(
        val fields: List<PreChatField>,
        val otherFields: List<PreChatField>
    ) : PreChatViewState()
}
