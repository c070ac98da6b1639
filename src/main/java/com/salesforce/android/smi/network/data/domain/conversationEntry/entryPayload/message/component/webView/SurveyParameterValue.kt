package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

/**
 * A parameter value in its text form, with the type it stands for.
 */
data class SurveyParameterValue(
    val valueType: ValueType,
    val textValue: String
)
