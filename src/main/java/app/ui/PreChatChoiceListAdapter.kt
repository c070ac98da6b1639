package app.ui

import android.content.Context
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue

/**
 * The choices of a pre-chat choice-list field, one row of [resource] (a text view) each; a choice
 * shows, filters and is entered by its label (its `toString`).
 */
class PreChatChoiceListAdapter(context: Context, @LayoutRes resource: Int, values: List<ChoiceListValue>) :
    ArrayAdapter<ChoiceListValue>(context, resource, values)
