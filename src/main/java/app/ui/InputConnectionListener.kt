/*
 * Declares the callbacks an implementer receives for input-connection events, such as batch-edit
 * start and end, composing finish, connection close, key events and soft-input requests.
 */
package app.ui

import android.view.KeyEvent
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.ExtractedText

interface InputConnectionListener {
    fun onBeginBatchEdit()
    fun onEndBatchEdit()
    fun onFinishComposingText()
    fun onCloseConnection()
    fun onCursorAnchorInfo(cursorAnchorInfo: CursorAnchorInfo)
    fun onExtractedText(token: Int, extractedText: ExtractedText)
    fun onKeyEvent(keyEvent: KeyEvent)
    fun onClearMetaKeyStates()
    fun onRequestSoftInput()
    /**
     * Gives the selection range and the candidate range as start and end offsets.
     */
    fun onSelectionChanged(selStart: Int, selEnd: Int, candStart: Int, candEnd: Int)
}
