/*
 * Form kinds; PreChatConfiguration always sets its formType to PreChat.
 */
package com.salesforce.android.smi.core.data.domain.remoteConfiguration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class FormType {
    PreChat
}
