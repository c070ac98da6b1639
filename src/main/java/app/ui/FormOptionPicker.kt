/*
 * Renders form options as a vertical list of full-width bordered buttons, marking selected ones
 * with an accent border and a trailing check icon, with an optional validation message underneath.
 * FormOptionPicker turns a single nullable selection into a list and hands everything to
 * OptionList. OptionList decides selection by comparing optionId values rather than object
 * identity. No selection state is kept here: a click only reports the tapped item through
 * onItemSelected, so the caller must pass the new selection back before the highlight moves.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.R

/**
 * Displays list of options for user selection for a form.
 *
 * @param optionItems The options available
 * @param selectedOptionItem The selected option to persist
 * @param onItemSelected Callback when the selection changes
 */
@Composable
fun FormOptionPicker(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    selectedOptionItem: OptionItem.TypedOptionItem.TitleOptionItem?,
    validationError: Input.ValidationError?,
    icon: ImageVector = ImageVector.vectorResource(id = R.drawable.smi_icon_check),
    onItemSelected: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit,
) {
    // A null selection becomes an empty list, so no option is highlighted; otherwise the list
    // holds exactly one item, so this entry point never marks more than one option unless several
    // items share that optionId.
    val selectedOptions = selectedOptionItem?.let { listOf(it) } ?: emptyList()

    OptionList(
        optionItems = optionItems,
        selectedOptionItems = selectedOptions,
        validationError = validationError,
        icon = icon,
        onItemSelected = onItemSelected,
    )
}

/**
 * Accepts any number of selected items, so a caller can mark several options at once; every item
 * whose optionId appears in selectedOptionItems is highlighted.
 */
@Composable
fun OptionList(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    selectedOptionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    validationError: Input.ValidationError?,
    icon: ImageVector = ImageVector.vectorResource(id = R.drawable.smi_icon_check),
    onItemSelected: (OptionItem.TypedOptionItem.TitleOptionItem) -> Unit,
) {
    // selectableGroup groups the option buttons for accessibility, and options are spaced 6dp
    // apart.
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        for (item in optionItems) {
            // Matching is by optionId, so an equal-id copy of an item still counts. For example,
            // with items a, b and c and a selection of [b], only b gets the accent border and the
            // icon.
            val isSelected = selectedOptionItems.any { it.optionId == item.optionId }
            Row(modifier = Modifier.fillMaxWidth()) {
                // A click always reports the item, even if it is already selected, so deselecting
                // or toggling is up to the caller. The border colour comes from selectionColor:
                // selectionAccent when the item is selected and optionBorder otherwise.
                Button(
                    onClick = { onItemSelected(item) },
                    modifier = Modifier.fillMaxWidth().padding(0.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.themeColors.optionBackground,
                    ),
                    border = BorderStroke(1.dp, selectionColor(isSelected)),
                ) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(
                            text = item.titleItem.title,
                            color = MaterialTheme.themeColors.optionText,
                            textAlign = TextAlign.Start,
                        )
                    }
                    // The weighted spacer takes up the space left in the button's content row,
                    // which pushes the icon column to the trailing edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // Check mark shown on the trailing side of the selected option
                    Column(
                        modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End,
                    ) {
                        // The icon column is laid out for every option, but only a selected option
                        // draws the 24dp check icon in it.
                        if (isSelected) {
                            Icon(
                                imageVector = icon,
                                contentDescription = icon.name,
                                modifier = Modifier.height(24.dp).width(24.dp),
                                tint = MaterialTheme.themeColors.selectionAccent,
                            )
                        }
                    }
                }
            }
        }

        // The message text is resolved with the current Context. When validationError is null,
        // nothing is drawn below the options.
        val validationMessage = validationError?.toErrorMessage(LocalContext.current)

        validationMessage?.let { message ->
            Text(
                text = message,
                color = MaterialTheme.themeColors.errorText,
            )
        }
    }
}

// Selection Indicators
@Composable
private fun selectionColor(isSelected: Boolean): Color =
    if (isSelected) MaterialTheme.themeColors.selectionAccent else MaterialTheme.themeColors.optionBorder
