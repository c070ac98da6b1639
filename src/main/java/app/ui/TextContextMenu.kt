/*
 * Supplies a text field's context menu with cut, copy, paste and select-all items, each enabled
 * only when the selection state allows it, and each calling HistoryRecorder.record after its
 * action runs.
 */
package app.ui

import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

/**
 * Returns a builder block rather than building items at once, so each enabled flag is read only
 * when the block runs.
 */
internal fun TextFieldSelectionState.textContextMenu(
    history: TextEditHistory
): (ContextMenuBuilder.() -> Unit) = {
    item(
        ContextMenuItemContent(TextContextMenuItems.Cut),
        enabled = canCut(),
    ) {
        cut()
        HistoryRecorder.record(history)
    }
    item(
        ContextMenuItemContent(TextContextMenuItems.Copy),
        enabled = canCopy(),
    ) {
        copy(false)
        HistoryRecorder.record(history)
    }
    item(
        ContextMenuItemContent(TextContextMenuItems.Paste),
        enabled = canPaste(),
    ) {
        paste()
        HistoryRecorder.record(history)
    }
    item(
        ContextMenuItemContent(TextContextMenuItems.SelectAll),
        enabled = canSelectAll()
    ) {
        selectAll()
        HistoryRecorder.record(history)
    }
}
