/*
 * Contract for a pre-chat input holding user text, its validation error and validity.
 */
package com.salesforce.android.smi.network.data.domain.prechat

interface FormField {
    var userInput: String
    var errorType: PreChatErrorType
    val isValid: Boolean
    fun validate(): PreChatErrorType
}
