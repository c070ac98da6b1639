// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import com.squareup.moshi.JsonClass
import java.net.URI

/**
 * A typed value entered into a form. The JSON form names its kind in "valueType".
 */
@JsonClass(generateAdapter = true, generator = "sealed:valueType")
sealed interface Value {
    val valueType: ValueType

    data class TextValue(val textValue: String) : Value {
        override val valueType: ValueType get() = ValueType.TextValue
    }

    data class IntegerValue(val integerValue: Int) : Value {
        override val valueType: ValueType get() = ValueType.IntegerValue
    }

    data class DoubleValue(val doubleValue: Double) : Value {
        override val valueType: ValueType get() = ValueType.DoubleValue
    }

    data class UrlValue(val urlValue: URI) : Value {
        override val valueType: ValueType get() = ValueType.UrlValue
    }

    data class DateValue(val dateValue: String) : Value {
        override val valueType: ValueType get() = ValueType.DateValue
    }

    data class DateTimeValue(val dateTimeValue: String) : Value {
        override val valueType: ValueType get() = ValueType.DateTimeValue
    }

    @JsonClass(generateAdapter = false)
    enum class ValueType {
        TextValue,
        IntegerValue,
        DoubleValue,
        UrlValue,
        DateValue,
        DateTimeValue
    }
}
