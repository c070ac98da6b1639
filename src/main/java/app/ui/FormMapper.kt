/*
 * Converts messaging form models (formats, sections, inputs, entered values, record results and
 * errors) into flat stored rows and back again. Each row carries a caption or key that ties it to
 * its parent. Reading back starts from a FormBlock, which holds a labeled ref and section
 * snapshots, and rebuilds an InputsFormat from them. Input values are stored as a string plus a
 * value type, and createValue parses them back into typed values. Any value that fails to parse is
 * dropped when reading back.
 */
package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.RecordResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.internal.util.safeToURI

/**
 * The when has one branch and no else, so it must cover every FormFormat subtype. If a subtype is
 * added, this stops compiling until a branch is written for it.
 */
fun FormFormat.toLabeledRef(key: String): DatabaseLabeledRef {
    return when (this) {
        is FormFormat.InputsFormat ->
            DatabaseLabeledRef(
                caption = key,
                formTitle = this.formTitle.title,
                messageTitle = this.message.title,
            )
    }
}

/**
 * Only the links between sections are kept here: the caption, the next input id and the submit
 * flag. The section's input is stored separately by toFormInput.
 */
fun toFormSection(section: InputSection, sectionRef: String): FormSection {
    return when (section) {
        is InputSection.SingleInputSection ->
            FormSection(
                caption = sectionRef,
                nextSectionInputId = section.nextSectionInputId,
                submitForm = section.submitForm,
            )
    }
}

/**
 * Each input variant becomes a stored row keyed by sectionRef. SelectInput and OptionPickerInput
 * share one stored type. The picker is marked by inputType OptionPickerInput and multipleSelection
 * false, which toInput later reads to rebuild the right variant. Options are not stored here;
 * toFormattedMessages stores them.
 */
fun toFormInput(input: Input, sectionRef: Long): FormInput {
    return when (input) {
        is Input.TextInput ->
            FormInput.TextInputField(
                key = sectionRef,
                id = input.id,
                title = input.label.title,
                hintText = input.hintText,
                required = input.required,
                textInputType = input.textInputType,
                placeholder = input.placeholder,
                prefixText = input.prefixText,
                maximumCharacterCount = input.maximumCharacterCount,
                textContentType = input.textContentType,
                keyboardType = input.keyboardType,
            )
        is Input.SelectInput ->
            FormInput.SelectInput(
                key = sectionRef,
                id = input.id,
                title = input.label.title,
                hintText = input.hintText,
                required = input.required,
                multipleSelection = input.multipleSelection,
            )
        is Input.OptionPickerInput ->
            FormInput.SelectInput(
                key = sectionRef,
                id = input.id,
                title = input.label.title,
                hintText = input.hintText,
                required = input.required,
                multipleSelection = false,
                selectedOptionIndex = input.selectedOptionIndex,
                inputType = Input.InputType.OptionPickerInput,
            )
        is Input.DatePickerInput ->
            FormInput.DateInput(
                key = sectionRef,
                id = input.id,
                title = input.label.title,
                hintText = input.hintText,
                required = input.required,
                dateFormat = input.dateFormat,
                startDate = input.startDate,
                minimumDate = input.minimumDate,
                maximumDate = input.maximumDate,
            )
    }
}

/**
 * Only TitleOptionItem entries become rows, and the rest map to null and are filtered out. seqNum
 * is the position in the full list, so gaps can appear. For example, [title A, other item, title
 * B] gives seqNum 0 and 2.
 */
fun toFormattedMessages(optionItems: List<OptionItem>): List<FormattedMessage> =
    optionItems.mapIndexed { index: Int, item: OptionItem ->
        when (item) {
            is OptionItem.TypedOptionItem.TitleOptionItem ->
                FormattedMessage(
                    optionId = item.optionId,
                    title = item.titleItem.title,
                    type = FormFormat.FormFormatType.Inputs,
                    seqNum = index,
                )
            else -> null
        }
    }.filterNotNull()

/**
 * Sections whose snapshot yields no input are dropped by filterNotNull. sectionInputIds is always
 * empty in the result.
 */
fun FormBlock.toInputsFormat() =
    FormFormat.InputsFormat(
        formTitle = TitleItem.DefaultTitleItem(this.ref.formTitle),
        message = TitleItem.DefaultTitleItem(this.ref.messageTitle),
        sections = this.sections.map { it.toSingleInputSection() }.filterNotNull(),
        sectionInputIds = emptyList<String>(),
    )

fun ConversationSnapshot.toSingleInputSection(): InputSection.SingleInputSection? {
    return when (this.section.sectionType) {
        InputSection.SectionType.SingleInputSection -> {
            // The order of the elvis chain decides priority: a select group wins over a date
            // input, and a date input wins over a text input. If a snapshot has several set, only
            // the first is used.
            val input =
                this.selectInputGroup?.toInput()
                    ?: this.dateInput?.toDatePickerInput()
                    ?: this.textInput?.toTextInput()
            // With no input present this returns null, and toInputsFormat then skips the section.
            input?.let {
                InputSection.SingleInputSection(
                    input = input,
                    nextSectionInputId = this.section.nextSectionInputId,
                    submitForm = this.section.submitForm,
                )
            }
        }
    }
}

/**
 * This reverses the text branch of toFormInput. The stored title is wrapped as a DefaultTitleItem,
 * so whatever title item subtype the label originally had is not kept.
 */
fun FormInput.TextInputField.toTextInput() =
    Input.TextInput(
        id = this.id,
        label = TitleItem.DefaultTitleItem(this.title),
        hintText = this.hintText,
        required = this.required,
        textInputType = this.textInputType,
        placeholder = this.placeholder,
        prefixText = this.prefixText,
        maximumCharacterCount = this.maximumCharacterCount,
        textContentType = this.textContentType,
        keyboardType = this.keyboardType,
    )

/**
 * This reverses the date branch of toFormInput, rewrapping the title as a DefaultTitleItem.
 */
fun FormInput.DateInput.toDatePickerInput() =
    Input.DatePickerInput(
        id = this.id,
        label = TitleItem.DefaultTitleItem(this.title),
        hintText = this.hintText,
        required = this.required,
        dateFormat = this.dateFormat,
        startDate = this.startDate,
        minimumDate = this.minimumDate,
        maximumDate = this.maximumDate,
    )

/**
 * inputType, recorded by toFormInput, picks the variant. OptionPickerInput restores
 * selectedOptionIndex. Any other inputType yields a SelectInput that carries multipleSelection
 * instead. In both cases every option is converted with select.key as its caption.
 */
fun FormInput.SelectInput.SelectInputGroup.toInput(): Input {
    val select = this.select
    return when (select.inputType) {
        Input.InputType.OptionPickerInput ->
            Input.OptionPickerInput(
                id = select.id,
                label = TitleItem.DefaultTitleItem(select.title),
                hintText = select.hintText,
                required = select.required,
                options = this.options.map { option ->
                    option.toTitleOption(select.key)
                },
                selectedOptionIndex = select.selectedOptionIndex
            )
        else -> {
            Input.SelectInput(
                id = select.id,
                label = TitleItem.DefaultTitleItem(select.title),
                hintText = select.hintText,
                required = select.required,
                options = this.options.map { option ->
                    option.toTitleOption(select.key)
                },
                multipleSelection = select.multipleSelection)
        }
    }
}

/**
 * The caption is the key in decimal, so key 42 gives "42". A null title becomes an empty title
 * rather than a null one.
 */
fun FormattedMessage.toTitleOption(key: Long) =
    OptionItem.TypedOptionItem.TitleOptionItem(
        optionId = this.optionId,
        caption = key.toString(),
        titleItem = TitleItem.DefaultTitleItem(this.title ?: ""),
    )

/**
 * The result type is always FormInputsResponse, and only the form title is kept.
 */
fun FormResponseFormat.InputsFormResponseFormat.toResultEntry(caption: String) =
    FormResultEntry(
        caption = caption,
        resultType = FormResult.FormResultType.FormInputsResponse,
        title = this.formTitle.title,
    )

/**
 * The selected-options branch stores neither value nor valueType, because the chosen options are
 * read back from the entry's options in toInputValues. The single-value branch stores the value as
 * text plus its type so that createValue can parse it back.
 */
fun InputValue.toFormInputValue(caption: String) =
    when (this) {
        is InputValue.SelectedOptionsInputValue -> FormInputValue(
            caption = caption,
            inputValueType = this.inputValueType,
            inputId = this.inputId,
            inputLabel = this.inputlabel?.title,
            valueType = null,
            value = null
        )

        is InputValue.SingleInputValue -> FormInputValue(
            caption = caption,
            inputValueType = this.inputValueType,
            inputId = this.inputId,
            inputLabel = this.inputlabel?.title,
            valueType = this.value.valueType,
            value = this.value.valueToString()
        )
    }

/**
 * Numbers and URLs use toString, so IntegerValue 7 gives "7" and DoubleValue 2.5 gives "2.5".
 * Date, date-time and text values are already strings and pass through unchanged.
 */
fun Value.valueToString(): String =
    when (this) {
        is Value.IntegerValue -> this.integerValue.toString()
        is Value.DoubleValue -> this.doubleValue.toString()
        is Value.UrlValue -> this.urlValue.toString()
        is Value.DateValue -> this.dateValue
        is Value.DateTimeValue -> this.dateTimeValue
        is Value.TextValue -> this.textValue
    }

/**
 * Gives null when the text has no value or it does not parse as responseValueType.
 */
fun Input.TextInput.toValue() = this.textInputValue()

/**
 * Same as the text case: null when the date value is missing or does not parse.
 */
fun Input.DatePickerInput.toValue() = this.dateInputValue()


/**
 * The string is parsed according to valueType. For example, IntegerValue with "12" gives
 * IntegerValue(12), while "12a" gives null. A URL is built only when safeToURI returns non-null. A
 * null or unknown type falls back to TextValue. Apart from the URL case, a null str yields null.
 */
private fun createValue(str: String?, valueType: Value.ValueType?): Value? {
    return when (valueType) {
        Value.ValueType.IntegerValue -> str?.toIntOrNull()?.let { Value.IntegerValue(it) }
        Value.ValueType.DoubleValue -> str?.toDoubleOrNull()?.let { Value.DoubleValue(it) }
        Value.ValueType.UrlValue -> safeToURI(str)?.let { Value.UrlValue(it) }
        Value.ValueType.DateValue -> str?.let { Value.DateValue(it) }
        Value.ValueType.DateTimeValue -> str?.let { Value.DateTimeValue(it) }
        Value.ValueType.TextValue -> str?.let { Value.TextValue(it) }
        else -> str?.let { Value.TextValue(it) }
    }
}

/**
 * Passes the input's raw value and its declared response type to createValue.
 */
private fun Input.TextInput.textInputValue(): Value? {
    return createValue(this.value,this.responseValueType )
}

/**
 * Passes the date input's raw value and its declared response type to createValue.
 */
private fun Input.DatePickerInput.dateInputValue(): Value? {
    return createValue(this.value,this.responseValueType)
}

/**
 * Each chosen option keeps its id and title item. No selections gives an empty selectedOptions
 * list.
 */
fun Input.SelectInput.toSelectedOptionsValue(): InputValue.SelectedOptionsInputValue =
    InputValue.SelectedOptionsInputValue(
        inputId = this.id,
        inputlabel = this.label,
        selectedOptions =
            this.value.map { selection: OptionItem.TypedOptionItem.TitleOptionItem ->
                OptionItem.SelectionsOptionItem(
                    optionId = selection.optionId,
                    titleItem = selection.titleItem,
                )
            },
    )

/**
 * No SingleInputValue is produced when the text is empty or unparseable.
 */
fun Input.TextInput.toSingleValue(): InputValue.SingleInputValue? =
    this.toValue()?.let {
        InputValue.SingleInputValue(
            inputId = this.id,
            inputlabel = this.label,
            value = it,
        )
    }

/**
 * Like the text case, this yields null when the date value cannot be turned into a Value.
 */
fun Input.DatePickerInput.toSingleValue(): InputValue.SingleInputValue? =
    this.toValue()?.let {
        InputValue.SingleInputValue(
            inputId = this.id,
            inputlabel = this.label,
            value = it,
        )
    }

/**
 * A picker holds at most one selection, so selectedOptions has zero or one element.
 */
fun Input.OptionPickerInput.toSelectedOptionsValue(): InputValue.SelectedOptionsInputValue =
    InputValue.SelectedOptionsInputValue(
        inputId = this.id,
        inputlabel = this.label,
        selectedOptions =
        listOfNotNull(this.value?.let { selection: OptionItem.TypedOptionItem.TitleOptionItem ->
            OptionItem.SelectionsOptionItem(
                optionId = selection.optionId,
                titleItem = selection.titleItem,
            )
        }),
    )

// ------------------------------
//  Support for Record Results

fun RecordResult.toRecordEntry(caption: String): FormField2 =
    FormField2(
        caption = caption,
        recordReferenceId = this.recordReferenceId,
        created = this.isCreated,
        resultMessage = this.resultMessage,
    )

/**
 * Copies the error type, message and code under the given caption.
 */
fun FormError.toErrorDetails(caption: String): FormErrorDetails =
    FormErrorDetails(
        caption = caption,
        errorType = this.errorType,
        errorMessage = this.errorMessage,
        errorCode = this.errorCode
    )

/**
 * A null list gives an empty list, and the caption is dropped.
 */
fun List<FormField2>?.toRecordResults(): List<RecordResult> =
    this?.map {
        RecordResult(
            recordReferenceId = it.recordReferenceId,
            isCreated = it.created,
            resultMessage = it.resultMessage
        )
    } ?: emptyList()

/**
 * A null list gives an empty list. Each stored error maps back one to one, without its caption.
 */
fun List<FormErrorDetails>?.toFormErrors(): List<FormError> =
    this?.map {
        FormError(
            errorType = it.errorType,
            errorMessage = it.errorMessage,
            errorCode = it.errorCode,
        )
    } ?: emptyList()

/**
 * Rebuilds entered values from stored entries. Selected options come from entry.options, not from
 * the stored value, which holds none. Single values are reparsed, and entries that fail to parse
 * are dropped by mapNotNull.
 */
fun List<FormValueEntry>?.toInputValues(): List<InputValue> =
    this?.mapNotNull { entry ->
        when (entry.value.inputValueType) {
            InputValue.InputValueType.SelectedOptionsInputValue ->
                InputValue.SelectedOptionsInputValue(
                    inputId = entry.value.inputId,
                    inputlabel = entry.value.inputLabel?.let { TitleItem.DefaultTitleItem(it) },
                    selectedOptions =
                        entry.options.map {
                            // A null stored title gives a null titleItem here, unlike
                            // toTitleOption, which substitutes an empty title.
                            OptionItem.SelectionsOptionItem(
                                optionId = it.optionId,
                                titleItem = it.title?.let { TitleItem.DefaultTitleItem(it) },
                            )
                        },
                )
            // A null from toValue means the stored text no longer parses as its recorded type, and
            // the entry is skipped.
            InputValue.InputValueType.SingleInputValue ->
                entry.value.toValue()?.let {
                    InputValue.SingleInputValue(
                        inputId = entry.value.inputId,
                        inputlabel = entry.value.inputLabel?.let { TitleItem.DefaultTitleItem(it) },
                        value = it,
                    )
                }
        }
    } ?: emptyList()

/**
 * Returns null when no value was stored or when it does not parse as valueType.
 */
fun FormInputValue.toValue() = createValue(this.value, this.valueType)
