/*
 * Builds an address search screen in Compose. SearchScreen collects the view model's address list
 * and passes it through SearchContent and SearchScaffold to SearchField, which owns the text and
 * whether results are shown. Each edit updates the local text, shows or hides the results, and
 * forwards the raw text to onQueryChange. Results are drawn by a slot lambda that receives
 * SearchField's own selection handler. Picking a row therefore hides the results, clears focus,
 * reports the item and writes its street into the field.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import ca.teldelor.MobileBanking.R

/**
 * Reads only the addresses flow from the view model and sends every query back through
 * updateSearch, so the rows shown are whatever the view model last emitted.
 */
@Composable
fun SearchScreen(
    viewModel: AddressSearchViewModel = viewModel(),
    onBack: () -> Unit,
    onItemSelected: (Address2) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // list pauses while the screen is in the background.
    val addresses by viewModel.addresses.collectAsStateWithLifecycle()

    SearchContent(
        addresses = addresses,
        onBack = onBack,
        onItemSelected = onItemSelected,
        onQueryChange = { query -> viewModel.updateSearch(query) }
    )
}

@Composable
fun SearchContent(
    addresses: List<Address2>,
    onBack: () -> Unit,
    onItemSelected: (Address2) -> Unit,
    onQueryChange: (String) -> Unit
) {
    // Always starts the field blank, enabled and without an error state, whatever the view model
    // holds.
    SearchScaffold(
        query = "",
        addresses = addresses,
        enabled = true,
        isError = false,
        onBack = onBack,
        onQueryChange = onQueryChange,
        onItemSelected = onItemSelected
    )
}

@Composable
fun SearchScaffold(
    query: String = "",
    addresses: List<Address2>,
    enabled: Boolean,
    isError: Boolean,
    onBack: () -> Unit,
    onQueryChange: ((String) -> Unit),
    onItemSelected: (Address2) -> Unit
) {
    // Applying the scaffold's content padding keeps the search column from drawing under the top
    // bar.
    Scaffold(
        topBar = {
            AppTopBar(
                stringResource(R.string.edit_address),
                navigationIcon = {
                    BackIconButton(onClick = { onBack() })
                }
            )
        }
    ) { padding ->
        Box(Modifier.padding(padding)) {
            Column(Modifier.padding(16.dp)) {
                // The results slot hands SearchField's onSelect to ItemList, so a tap runs
                // SearchField's hide-and-fill steps before onItemSelected reaches the caller.
                SearchField(
                    query = query,
                    enabled = enabled,
                    isError = isError,
                    results = { onSelect -> ItemList(addresses = addresses, onSelected = onSelect) },
                    hint = { Text(stringResource(R.string.search_address_hint)) },
                    onQueryChange = onQueryChange,
                    onItemSelected = { item -> onItemSelected(item) }
                )
            }
        }
    }
}

/**
 * query only seeds the remembered text on first composition; later changes to query do not reset
 * the field, because the remember has no key.
 */
@Composable
fun SearchField(
    query: String = "",
    enabled: Boolean,
    isError: Boolean,
    results: @Composable ((Address2) -> Unit) -> Unit,
    hint: (@Composable () -> Unit)? = null,
    onQueryChange: ((String) -> Unit),
    onItemSelected: (Address2) -> Unit
) {
    var textValue by remember { mutableStateOf(TextFieldValue(query)) }
    // Starts false even when query is non-empty, so results stay hidden until the user edits the
    // text.
    var hasText by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    Column {
        // Every change, including one to empty text, is forwarded to onQueryChange; pressing Done
        // hides the results but leaves the text and the query as they are.
        SearchTextField(
            value = textValue,
            isError = isError,
            enabled = enabled,
            onValueChange = { input ->
                textValue = input
                hasText = input.text.isNotEmpty()
                onQueryChange(input.text)
            },
            onDone = {
                focusManager.clearFocus()
                hasText = false
            }
        )

        // The hint is drawn under the field on every composition, whether or not there is text.
        hint?.invoke()

        Spacer(Modifier.height(4.dp))

        // Picking a result hides the list and puts its street into the field
        if (hasText) {
            // Results show only while hasText is true, which holds after a non-empty edit and ends
            // on Done, on clearing or on a pick.
            results { item ->
                hasText = false
                focusManager.clearFocus()
                onItemSelected(item)
                // Writing the street straight into textValue skips onValueChange, so onQueryChange
                // is not called and the view model keeps the last typed query.
                textValue = TextFieldValue(item.addressLine1)
            }
        }
    }
}

/**
 * The remembered FocusRequester lets the clear button put focus back on this same field.
 */
@Composable
private fun SearchTextField(
    value: TextFieldValue,
    isError: Boolean = false,
    enabled: Boolean = true,
    onValueChange: (TextFieldValue) -> Unit,
    onDone: KeyboardActionScope.() -> Unit
) {
    val focusRequester = remember { FocusRequester() }

    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
        enabled = enabled,
        label = { Text(stringResource(R.string.search_address_label)) },
        placeholder = { Text(stringResource(R.string.search_address_placeholder)) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        trailingIcon = {
            // Clearing empties the field and keeps the focus on it
            if (enabled) {
                ClearIconButton(stringResource(R.string.clear)) {
                    // Clearing goes through onValueChange, so in SearchField it empties the text,
                    // hides the results and sends "" to onQueryChange.
                    onValueChange(TextFieldValue())
                    focusRequester.requestFocus()
                }
            }
        },
        isError = isError,
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = onDone)
    )
}

/**
 * Draws nothing for an empty list. Because expanded is fixed at true and dismiss requests are
 * ignored, the popup's visibility depends only on the list being non-empty. The popup is not
 * focusable, so keyboard focus stays in the text field. Its height is capped at 200dp.
 */
@Composable
fun ResultsDropdown(addresses: List<Address2>, modifier: Modifier, onSelected: (Address2) -> Unit) {
    if (addresses.isNotEmpty()) {
        DropdownMenu(
            expanded = true,
            onDismissRequest = { },
            modifier = modifier.heightIn(max = 200.dp).fillMaxWidth(),
            properties = PopupProperties(focusable = false)
        ) {
            // Each row joins the street and the description with one space and is cut to one line
            // with an ellipsis.
            addresses.forEach { item ->
                DropdownMenuItem(onClick = { onSelected(item) }) {
                    AppText(
                        text = item.addressLine1 + " " + item.description,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Composes rows lazily in the same street-plus-description format and passes the tapped item to
 * onSelected.
 */
@Composable
fun ItemList(addresses: List<Address2>,onSelected: (Address2) -> Unit) {
    LazyColumn {
        items(addresses) { item ->
            SelectableTextRow(
                text = item.addressLine1 + " " + item.description,
                onClick = { onSelected(item) }
            )
        }
    }
}


/**
 * The SearchField here has an empty results slot, so typing shows no rows; ItemList below it
 * renders the sample rows on their own.
 */
@Preview
@Composable
private fun SearchScreenPreview() {
    val sample = Address2(
        "CA|CP|A|87",
        "",
        "100 Sample Ave",
        1,
        "Exampleville, XX, A1B 2C3",
        "Retrieve"
    )
    // The same instance is repeated three times to fill the list; items is given no keys, so the
    // duplicates are fine.
    val addresses = listOf(sample, sample, sample)
    AppTheme {
        Column {
            SearchField(
                query = "",
                enabled = true,
                isError = false,
                results = { _ -> },
                hint = { Text(stringResource(R.string.search_address_hint)) },
                onQueryChange = { },
                onItemSelected = { },
            )
            ItemList(addresses, { })
        }
    }
}
