package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

/**
 * A named parameter of a web view (survey) URL.
 */
data class SurveyParameter(
    val name: String,
    val value: SurveyParameterValue
)
