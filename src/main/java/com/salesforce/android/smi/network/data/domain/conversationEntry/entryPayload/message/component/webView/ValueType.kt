package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ValueType {
    TextValue,
    IntegerValue,
    DoubleValue,
    UrlValue,
    DateValue,
    DateTimeValue
}
