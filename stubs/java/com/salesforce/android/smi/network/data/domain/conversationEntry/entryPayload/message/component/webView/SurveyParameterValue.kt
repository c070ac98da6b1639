// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

/**
 * A parameter value in its text form, with the type it stands for.
 */
data class SurveyParameterValue(
    val valueType: ValueType,
    val textValue: String
)
