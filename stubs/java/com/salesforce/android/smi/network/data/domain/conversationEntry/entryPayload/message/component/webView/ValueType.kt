// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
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
