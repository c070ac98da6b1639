package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account

// Pieces the fund transfer form (TransferScreensKt2.kt) calls.

/** The from-account choice of the form; each pick also goes to [onSelect]. */
@Composable
fun FromAccountPicker(ctx: ObservableListHolder<Account>, label: String, onSelect: (Account) -> Unit) =
    AccountPicker(ctx, label, null, PaddingValues(16.dp), Icons.Filled.ArrowDropDown, onSelect)

/** The to-account choice of the form; each pick also goes to [onSelect]. */
@Composable
fun ToAccountPicker(ctx: ObservableListHolder<Account>, label: String, onSelect: (Account) -> Unit) =
    AccountPicker(ctx, label, null, PaddingValues(16.dp), Icons.Filled.ArrowDropDown, onSelect)

/** [value] under [label], in the error colour when [isError]; a click runs [onClick]. */
@Composable
fun PickerField(modifier: Modifier, value: String, onClick: () -> Unit, label: String, isError: Boolean) =
    AccountField(modifier.testTag(label), value, label, isError, onClick)

/** The form's frequency; a click lists the allowed options, and a pick is set and tracked. */
@Composable
fun FrequencyPicker(viewModel: TransferFormViewModel, context: Context) {
    var open by remember { mutableStateOf(false) }
    Box {
        PickerField(
            Modifier.fillMaxWidth(),
            viewModel.frequency.value?.toString(context).orEmpty(),
            { open = true },
            stringResource(R.string.frequency),
            !viewModel.frequency.isValid
        )
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            viewModel.frequency.options.forEach { option ->
                DropdownMenuItem(onClick = {
                    viewModel.frequency.value = option
                    viewModel.trackFrequency(option)
                    open = false
                }) {
                    Text(option.toString(context))
                }
            }
        }
    }
}
