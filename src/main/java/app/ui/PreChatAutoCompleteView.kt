package app.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * The pre-chat choice-list field's text box (smi_prechat_choice_list): a drop-down text box that
 * [PreChatBindingAdapters] fills with the field's choices.
 */
class PreChatAutoCompleteView(context: Context, attrs: AttributeSet?) :
    MaterialAutoCompleteTextView(context, attrs)
