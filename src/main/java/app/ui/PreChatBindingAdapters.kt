/*
 * Data binding adapters that copy pre-chat field models onto text inputs, checkboxes and text
 * views. Required fields get a decorated label and a separate accessibility string. Error types
 * map to string resources or clear the shown error. Choice list fields get a sorted list with an
 * added "None" entry and a preselected default, and this can write back into the field's
 * userInput.
 */
package app.ui

import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import java.util.logging.Logger

object PreChatBindingAdapters {
    @JvmStatic
    @BindingAdapter("setTermsAndConditions")
    fun bindTermsAndConditions(view: TextView, terms: TermsAndConditions?) {
        // A null terms object or a null spannable string leaves the view as it was; links only
        // respond to taps because LinkMovementMethod is installed.
        terms?.apply {
            spannableString?.let {
                view.text = it
                view.setLinksClickable(true)
                view.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setHintText")
    fun bindHintText(layout: TextInputLayout, field: PreChatField) {
        // Required fields show the label wrapped in the smi_pre_chat_required string and read a
        // separate accessibility string; optional fields use the bare label for both.
        if (field.required) {
            layout.hint =
                layout.context.getString(R.string.smi_pre_chat_required, field.labels.display)
            layout.contentDescription = layout.context.getString(
                R.string.smi_pre_chat_required_accessibility,
                field.labels.display
            )
        } else {
            layout.hint = field.labels.display
            layout.contentDescription = field.labels.display
        }
    }

    @JvmStatic
    @BindingAdapter("setCheckBoxText")
    fun bindCheckBoxText(box: CheckBox, field: PreChatField) {
        // Same required or optional labelling as bindHintText, applied to the checkbox text.
        if (field.required) {
            box.text = box.context.getString(R.string.smi_pre_chat_required, field.labels.display)
            box.contentDescription = box.context.getString(
                R.string.smi_pre_chat_required_accessibility,
                field.labels.display
            )
        } else {
            box.text = field.labels.display
            box.contentDescription = field.labels.display
        }
    }

    @JvmStatic
    @BindingAdapter("setEnabled")
    fun bindEnabled(layout: TextInputLayout, enabled: Boolean) {
        layout.isEnabled = enabled
        // A disabled layout also stops taking focus.
        layout.isFocusable = enabled
    }

    /** The text field binding's isEnabled: it decides only whether the field can take focus. */
    @JvmStatic
    fun setFocusable(layout: TextInputLayout, focusable: Boolean) {
        layout.isFocusable = focusable
    }

    @JvmStatic
    @BindingAdapter("setIcon")
    fun bindIcon(layout: TextInputLayout, visible: Boolean) {
        // True shows the dropdown arrow end icon; false removes any end icon.
        if (visible) {
            layout.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
        } else {
            layout.endIconMode = TextInputLayout.END_ICON_NONE
        }
    }

    @JvmStatic
    @BindingAdapter("setChecked")
    fun bindChecked(checkBox: CheckBox, field: FormField?): CheckBox {
        // The box is checked only when the stored input is exactly "true"; a null field or any
        // other text unchecks it.
        checkBox.isChecked = field?.userInput == "true"
        return checkBox
    }

    @JvmStatic
    @BindingAdapter("setInputType")
    fun bindInputType(editText: TextInputEditText, type: PreChatFieldType) {
        // The flags occupy separate bits, so adding them gives the same value as OR-ing them.
        // Number input allows a decimal point and a sign. Any other type, including ChoiceList and
        // Checkbox, gets plain text.
        when (type) {
            PreChatFieldType.Email -> editText.inputType = InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            PreChatFieldType.Text -> editText.inputType = InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            PreChatFieldType.Number -> editText.inputType = InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL + InputType.TYPE_NUMBER_FLAG_SIGNED
            PreChatFieldType.Phone -> editText.inputType = InputType.TYPE_CLASS_PHONE
            else -> editText.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    @JvmStatic
    @BindingAdapter("setCheckBoxError")
    fun bindCheckBoxError(view: TextView, errorType: PreChatErrorType?) {
        // Only RequiredField and RequiresTermsAccepted show a message; null or any other type
        // hides the view with GONE, so it takes no space.
        when (errorType) {
            PreChatErrorType.RequiredField -> {
                view.text = view.context.getString(R.string.smi_pre_chat_error_field_required)
                view.visibility = View.VISIBLE
            }
            PreChatErrorType.RequiresTermsAccepted -> {
                view.text = view.context.getString(R.string.smi_terms_and_conditions_error)
                view.visibility = View.VISIBLE
            }
            else -> {
                view.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setError")
    fun bindError(layout: TextInputLayout, errorType: PreChatErrorType?) {
        // A null, None or any other type clears the inline error by setting it to null, and that
        // includes RequiresTermsAccepted.
        when (errorType) {
            PreChatErrorType.RequiredField -> {
                layout.error = layout.context.getString(R.string.smi_pre_chat_error_field_required)
            }
            PreChatErrorType.NumberFormat -> {
                layout.error =
                    layout.context.getString(R.string.smi_pre_chat_error_valid_number_format)
            }
            PreChatErrorType.EmailFormat -> {
                layout.error =
                    layout.context.getString(R.string.smi_pre_chat_error_valid_email_format)
            }
            else -> layout.error = null
        }
    }

    @JvmStatic
    @BindingAdapter("setAdapter")
    fun bindAdapter(layout: TextInputLayout, field: PreChatField) {
        // The !! calls below throw if the layout has no child with this id.
        val textField: PreChatAutoCompleteView? = layout.findViewById(R.id.pre_chat_text_auto_complete)
        // An enabled layout gets a selectable list; a disabled one only shows the stored input.
        if (layout.isEnabled) {
            val choiceListField = field as? ChoiceListField
            // Fields that are not choice lists, or that have a null list, get no adapter.
            choiceListField?.choiceList?.choiceListValues?.let {
                val noneString = layout.context.getString(
                    R.string.smi_pre_chat_choice_list_none
                )
                // "None" entry; its order of -1 sorts it ahead of the real choices
                val emptyOption = ChoiceListValue(-1, "", "", true, noneString)
                // Example: orders 2, 0 and 1 plus the None entry's -1 sort to -1, 0, 1, 2, so None
                // comes first. The sort is stable, so equal orders keep their list order.
                val choiceListValues: List<ChoiceListValue> = (it + emptyOption).sortedWith { first, second ->
                    compareValues(first.order, second.order)
                }
                textField!!.setAdapter(PreChatChoiceListAdapter(textField.context, R.layout.smi_prechat_choice_list_item, choiceListValues))
                // If several values are marked as default, the last one in sorted order wins; if
                // none are marked, the text is left unchanged.
                choiceListValues.findLast { value -> value.isDefaultValue }?.let { defaultValue ->
                    setDefaultChoice(field, textField, defaultValue)
                }
            }
        } else {
            textField!!.setText(field.userInput, false)
        }
    }

    private fun setDefaultChoice(field: PreChatField, autoCompleteTextView: PreChatAutoCompleteView, value: ChoiceListValue) {
        // Existing input always takes precedence over the default. With no input and no error, the
        // default's label is shown and its name is stored as userInput. With an error, the None
        // label is shown and userInput stays empty.
        if (field.userInput.isNotEmpty()) {
            autoCompleteTextView.setText(field.userInput, false)
        } else {
            if (field.errorType == PreChatErrorType.None) {
                autoCompleteTextView.setText(value.label, false)
                field.userInput = value.choiceListValueName
            } else {
                autoCompleteTextView.setText(
                    autoCompleteTextView.context.getString(R.string.smi_pre_chat_choice_list_none),
                    false
                )
            }
        }
    }

    private val logger = Logger.getLogger("PreChatBindingAdapters")
}
