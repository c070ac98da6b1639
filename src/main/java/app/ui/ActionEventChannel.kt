package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

/** The reply typed on the inbox reply screen (InboxReplyScreen's message field). */
class ActionEventChannel {
    private val message = mutableStateOf(TextFieldValue())

    fun messages(): TextFieldValue = message.value

    fun setMessages(value: TextFieldValue) {
        message.value = value
    }
}
