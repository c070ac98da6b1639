package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

/**
 * Plain class, so equality is by reference; index defaults to 0, and label, valueType and hint may
 * be null.
 */
class FormInputValue(
    val name: String,
    val inputValueType: InputValue.InputValueType,
    val value: String,
    val label: String?,
    val valueType: Value.ValueType?,
    val hint: String?,
    val index: Long = 0L
)
