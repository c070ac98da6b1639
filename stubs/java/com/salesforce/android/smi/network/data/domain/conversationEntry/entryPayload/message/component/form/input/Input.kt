// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonClass

/**
 * One input of a form. The JSON form names its kind in "inputType"; value holds what the user
 * entered and is not part of the JSON.
 */
@JsonClass(generateAdapter = true, generator = "sealed:inputType")
sealed interface Input {
    val id: String
    val label: TitleItem
    val hintText: String?
    val required: Boolean?
    val inputType: InputType

    /**
     * Checks the entered value; null when it may be submitted.
     */
    fun validate(): ValidationError?

    data class TextInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = null,
        val textInputType: TextInputType? = null,
        val placeholder: String? = null,
        val prefixText: String? = null,
        val maximumCharacterCount: Int? = null,
        val textContentType: TextContentType? = null,
        val keyboardType: TextKeyboardType? = null
    ) : Input {
        @Transient
        var value: String? = null

        override val inputType: InputType get() = InputType.TextInput

        /**
         * The value type the entered text is sent as, read from the keyboard asked for.
         */
        val responseValueType: Value.ValueType
            get() = when (keyboardType) {
                TextKeyboardType.NumberPad -> Value.ValueType.IntegerValue
                TextKeyboardType.DecimalPad -> Value.ValueType.DoubleValue
                TextKeyboardType.URL -> Value.ValueType.UrlValue
                else -> Value.ValueType.TextValue
            }

        override fun validate(): ValidationError? {
            val text = value.orEmpty()
            val max = maximumCharacterCount
            return when {
                required == true && text.isBlank() -> ValidationError.RequiredInputMissing
                max != null && text.length > max -> ValidationError.MaximumCharacterCountExceeded(max)
                else -> null
            }
        }

        enum class TextInputType { Singleline, Multiline }

        enum class TextKeyboardType {
            Default, AsciiCapable, NumbersAndPunctuation, URL, NumberPad, PhonePad, NamePhonePad,
            EmailAddress, DecimalPad, Twitter, WebSearch
        }

        enum class TextContentType {
            Name, NamePrefix, GivenName, MiddleName, FamilyName, NameSuffix, Nickname, JobTitle,
            OrganizationName, Location, FullStreetAddress, StreetAddressLine1, StreetAddressLine2,
            AddressCity, AddressState, AddressCityAndState, Sublocality, CountryName, PostalCode,
            TelephoneNumber, EmailAddress, URL, CreditCardNumber, Username, Password, NewPassword,
            OneTimeCode
        }
    }

    data class SelectInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = null,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList(),
        val multipleSelection: Boolean = false
    ) : Input {
        @Transient
        var value: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList()

        override val inputType: InputType get() = InputType.SelectInput

        override fun validate(): ValidationError? =
            if (required == true && value.isEmpty()) ValidationError.RequiredInputMissing else null
    }

    data class OptionPickerInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = null,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList(),
        val selectedOptionIndex: Int? = null
    ) : Input {
        @Transient
        var value: OptionItem.TypedOptionItem.TitleOptionItem? = selectedOptionIndex?.let { optionItems.getOrNull(it) }

        override val inputType: InputType get() = InputType.OptionPickerInput

        override fun validate(): ValidationError? =
            if (required == true && value == null) ValidationError.RequiredInputMissing else null
    }

    data class DatePickerInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = null,
        val dateFormat: String? = null,
        val startDate: String? = null,
        val minimumDate: String? = null,
        val maximumDate: String? = null
    ) : Input {
        @Transient
        var value: String? = startDate

        override val inputType: InputType get() = InputType.DatePickerInput

        val responseValueType: Value.ValueType get() = Value.ValueType.DateValue

        override fun validate(): ValidationError? =
            if (required == true && value.isNullOrBlank()) ValidationError.RequiredInputMissing else null
    }

    @JsonClass(generateAdapter = false)
    enum class InputType {
        TextInput,
        SelectInput,
        OptionPickerInput,
        DatePickerInput
    }

    /**
     * Why an input's value cannot be submitted yet.
     */
    sealed interface ValidationError {
        object RequiredInputMissing : ValidationError

        data class MaximumCharacterCountExceeded(val maximumCharacterCount: Int) : ValidationError
    }
}
