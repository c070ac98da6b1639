// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonClass

/**
 * The answer given to one form input. The JSON form names its kind in "inputValueType".
 */
@JsonClass(generateAdapter = true, generator = "sealed:inputValueType")
sealed interface InputValue {
    val inputId: String
    val inputlabel: TitleItem?
    val inputValueType: InputValueType

    data class SingleInputValue(
        override val inputId: String,
        override val inputlabel: TitleItem? = null,
        val value: Value
    ) : InputValue {
        override val inputValueType: InputValueType get() = InputValueType.SingleInputValue
    }

    data class SelectedOptionsInputValue(
        override val inputId: String,
        override val inputlabel: TitleItem? = null,
        val selectedOptions: List<OptionItem.SelectionsOptionItem>
    ) : InputValue {
        override val inputValueType: InputValueType get() = InputValueType.SelectedOptionsInputValue
    }

    @JsonClass(generateAdapter = false)
    enum class InputValueType {
        SingleInputValue,
        SelectedOptionsInputValue
    }
}
