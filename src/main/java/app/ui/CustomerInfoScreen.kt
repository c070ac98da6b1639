/*
 * Builds the Compose screen where a customer edits contact details: a top bar with a close icon, a
 * scrollable form and done/cancel buttons. Field values live in the CustomerInfoForm the caller
 * passes in; each input reads a field's value and error message and writes edits straight back
 * into that field. The form is therefore the shared state, and these composables keep only UI
 * state such as menu expansion, measured widths and the caret. Address suggestions flow the other
 * way: typed text goes to the repository, its addresses flow is collected and shown under the
 * address line, and a pick sends the chosen id back. The close icon, done and cancel each clear
 * focus before calling onSave or onCancel.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Error
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.models.CustomerDetails

/** Vertical gap placed between two form fields. */
val FieldSpacing: Modifier = Modifier.padding(top = 20.dp)

/**
 * Full screen for editing the customer's contact information.
 */
@Composable
fun CustomerInfoScreen(
    viewModel: CustomerDetailsRepository,
    form: CustomerInfoForm,
    onCancel: () -> Unit,
    onSave: () -> Unit
) {
    // Taken once here so the close icon and the form's buttons and keyboard actions all act on the
    // same focus manager.
    val focusManager = LocalFocusManager.current
    AppTheme {
        // The scaffold's inner padding is passed on to the content so the form starts below the
        // top bar.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = {
                            focusManager.clearFocus()
                            onCancel()
                        }) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                )
            }
        ) { padding ->
            CustomerInfoContent(Modifier.padding(padding), viewModel, form, focusManager, onCancel, onSave)
        }
    }
}

/**
 * Scrollable form content followed by the done / cancel buttons.
 */
@Composable
fun CustomerInfoContent(
    modifier: Modifier = Modifier,
    viewModel: CustomerDetailsRepository,
    form: CustomerInfoForm,
    focusManager: FocusManager,
    onCancel: () -> Unit,
    onSave: () -> Unit
) {
    // Recomposes whenever the repository's addresses flow emits, so new suggestions appear under
    // the address line with no other wiring.
    val suggestions by viewModel.addresses.collectAsState()
    Column(modifier.verticalScroll(rememberScrollState())) {
        // Typed address text is passed to viewModel.setAddressId and a chosen suggestion's id to
        // viewModel.loadAddress; CustomerInfoFields sees these only as two string callbacks.
        CustomerInfoFields(
            suggestions,
            form,
            focusManager,
            { viewModel.setAddressId(it) },
            { viewModel.loadAddress(it) }
        )
        Spacer(Modifier.weight(1f))
        // Done and cancel both clear focus first, so a field still being edited loses focus before
        // the caller's onSave or onCancel runs.
        ActionButtonRow(
            primaryText = stringResource(R.string.done),
            secondaryText = stringResource(R.string.cancel),
            onPrimaryClick = {
                focusManager.clearFocus()
                onSave()
            },
            onSecondaryClick = {
                focusManager.clearFocus()
                onCancel()
            }
        )
    }
}

/**
 * Shared form UI for the customer's profile information.
 */
@Composable
fun CustomerInfoFields(
    suggestions: List<Address2>,
    form: CustomerInfoForm,
    focusManager: FocusManager,
    onAddressQueryChange: (String) -> Unit,
    onSuggestionSelected: (String) -> Unit
) {
    val uriHandler = LocalUriHandler.current
    val signInUrl = stringResource(R.string.credit_card_sign_in_url)
    // The click target is the whole paragraph passed to BodyText below, not just the highlighted
    // words.
    val signInModifier = Modifier.clickable {
        // Opening the link may fail when no browser is available
        runCatching { uriHandler.openUri(signInUrl) }
    }
    // The sign_in_replace string is drawn in the theme's link colour where it appears in the
    // paragraph; if it does not appear, the text is shown unstyled but stays clickable.
    BodyText(
        highlightText(
            stringResource(R.string.any_changes_made_information),
            stringResource(R.string.sign_in_replace),
            SpanStyle(color = MaterialTheme.colors.link)
        ),
        signInModifier
    )
    SectionHeader(stringResource(R.string.contact_information))
    Column(
        Modifier.padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The name is for reference only: disabled and read-only with a no-op change handler, so
        // it cannot be edited here.
        ProfileTextField(
            value = form.fullName,
            onValueChange = {},
            enabled = false,
            readOnly = true,
            label = stringResource(R.string.name)
        )
        Spacer(FieldSpacing)
        AddressFields(suggestions, form, focusManager, onAddressQueryChange, onSuggestionSelected)
        ContactFields(form, focusManager)
        // The occupation section and its divider are composed only when the feature flag is on;
        // otherwise those fields are not shown.
        if (form.featureFlags.isAMLEnabled) {
            Spacer(Modifier.padding(top = 12.dp))
            Divider()
            OccupationFields(form, focusManager)
        }
    }
}

/**
 * All four address inputs follow form.isEnabled. The address line also reports typing to the
 * suggestion search.
 */
@Composable
fun AddressFields(
    suggestions: List<Address2>,
    form: CustomerInfoForm,
    focusManager: FocusManager,
    onAddressQueryChange: (String) -> Unit,
    onSuggestionSelected: (String) -> Unit
) {
    // When a suggestion is picked, its id goes to the view model first. The field text is then
    // replaced by writing form.addressLine1Field.value directly. That bypasses onValueChange, so no new
    // search starts for the chosen text.
    AddressLookupField(
        form.addressLine1Field,
        suggestions,
        onValueChange = {
            form.addressLine1Field.value = it
            onAddressQueryChange(it)
        },
        onSuggestionSelected = { suggestion ->
            onSuggestionSelected(suggestion.id)
            form.addressLine1Field.value = suggestion.addressLine1
        },
        enabled = form.isEnabled
    )
    Spacer(FieldSpacing)
    // Keyboard Done clears focus here rather than moving on to the province dropdown that follows.
    ProfileTextField(
        value = form.cityField.value,
        onValueChange = { form.cityField.value = it },
        enabled = form.isEnabled,
        label = stringResource(R.string.city),
        errorText = form.cityField.errorMessage ?: "",
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
    )
    Spacer(FieldSpacing)
    // The province menu follows form.isEnabled, like the text inputs around it.
    ProvinceDropdown(form.provinceHolder, stringResource(R.string.province_territory), form.isEnabled)
    Spacer(FieldSpacing)
    // Example: going from "K1" to "K1A" is length 3 and grew, so "K1A " is stored and
    // ProfileTextField moves the caret to the end. Backspacing "K1A " to "K1A" did not grow, so
    // the space is not re-added and the user can delete past it. take(7) caps input such as "K1A
    // 0B12" at "K1A 0B1".
    ProfileTextField(
        value = form.postalCodeField.value,
        onValueChange = { input ->
            // Insert the separator after the first three characters while typing, not while deleting
            val grew = input.length > form.postalCodeField.value.length
            form.postalCodeField.value = (if (input.length == 3 && grew) "$input " else input).take(7)
        },
        enabled = form.isEnabled,
        label = stringResource(R.string.postal_code),
        errorText = form.postalCodeField.errorMessage ?: "",
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Characters,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) })
    )
    // When the address is locked, a caption explains how to update it instead.
    if (!form.isEnabled) {
        Text(
            stringResource(R.string.to_update_address),
            Modifier
                .padding(start = 20.dp, top = 0.dp)
                .alpha(ContentAlpha.medium),
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * Phone inputs, work extension and email, in the order keyboard Next moves through them; only
 * email ends with Done, which clears focus.
 */
@Composable
fun ContactFields(form: CustomerInfoForm, focusManager: FocusManager) {
    Spacer(FieldSpacing)
    PhoneNumberField(form.homePhoneField, stringResource(R.string.home), focusManager)
    Spacer(FieldSpacing)
    PhoneNumberField(form.mobilePhoneField, stringResource(R.string.mobile), focusManager)
    Spacer(FieldSpacing)
    PhoneNumberField(form.workPhoneField, stringResource(R.string.work), focusManager)
    Spacer(FieldSpacing)
    // The extension is stored as typed, without the digit filter or formatting that
    // PhoneNumberField applies, and it shows no error text.
    ProfileTextField(
        value = form.workPhoneExtState.value,
        onValueChange = { form.workPhoneExtState.value = it },
        label = stringResource(R.string.work_extension),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) })
    )
    Spacer(FieldSpacing)
    PhoneNumberField(form.faxField, stringResource(R.string.fax), focusManager)
    Spacer(FieldSpacing)
    ProfileTextField(
        value = form.emailField.value,
        onValueChange = { form.emailField.value = it },
        label = stringResource(R.string.email),
        errorText = form.emailField.errorMessage ?: "",
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
    )
}

/**
 * Category, description and employer inputs; when CodeTable.isSpecialCategory is true for the
 * selected category, the description menu and the employer field are disabled.
 */
@Composable
fun OccupationFields(form: CustomerInfoForm, focusManager: FocusManager) {
    SectionHeader(stringResource(R.string.occupation))
    OccupationCategoryDropdown(form.categoryHolder, stringResource(R.string.category), true)
    TextOptionDropdown(
        form.descriptionHolder,
        stringResource(R.string.description),
        !CodeTable.isSpecialCategory(form.categoryHolder.selected)
    )
    val employer = form.employerNameField.value
    // Recomputed from the currently selected category on each composition.
    val employmentExempt = CodeTable.isSpecialCategory(form.categoryHolder.selected)
    ProfileTextField(
        value = employer,
        onValueChange = { form.employerNameField.value = it },
        enabled = !employmentExempt,
        label = stringResource(R.string.employer),
        errorText = form.employerNameField.errorMessage ?: "",
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
    )
}

/**
 * Read-only field that opens a menu of occupation categories.
 */
@Composable
fun OccupationCategoryDropdown(field: ObservableListHolder<Category>, label: String, enabled: Boolean) {
    // Menu open state and the measured field size are local to this composable and survive
    // recomposition through remember.
    var expanded by remember { mutableStateOf(false) }
    var fieldSize by remember { mutableStateOf(Size.Zero) }
    val icon = if (expanded) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown
    Box {
        // displayName is a string resource id; with nothing selected the field shows an empty
        // string.
        val labelRes = field.selected?.displayName
        val selectedText = (if (labelRes == null) null else stringResource(labelRes)) ?: ""
        val error = field.errorMessage ?: ""
        // The text field itself is disabled so it takes no focus or keyboard; taps are caught by
        // the clickable modifier and by the trailing icon instead, and both toggle the menu.
        ProfileTextField(
            value = selectedText,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                // The menu takes the width of the field
                .onGloballyPositioned { fieldSize = it.size.toSize() }
                .clickable { expanded = !expanded },
            enabled = false,
            label = label,
            errorText = error,
            trailingIcon = {
                Icon(icon, contentDescription = null, modifier = Modifier.clickable { expanded = !expanded })
            }
        )
        // Width comes from the size recorded by onGloballyPositioned, converted from pixels to dp
        // with the current density; before the first layout it is Size.Zero.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.width(with(LocalDensity.current) { fieldSize.width.toDp() })
        ) {
            // Choosing an option stores it in the holder and flips expanded, which closes the menu
            // because it was open.
            field.options.forEach { option ->
                DropdownMenuItem(onClick = {
                    field.selected = option
                    expanded = !expanded
                }) {
                    Text(stringResource(option.displayName))
                }
            }
        }
    }
}

/**
 * Province picker; the menu only opens while the address can be edited.
 */
@Composable
fun ProvinceDropdown(field: ObservableListHolder<String>, label: String, enabled: Boolean) {
    var expanded by remember { mutableStateOf(false) }
    var fieldSize by remember { mutableStateOf(Size.Zero) }
    val icon = if (expanded) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown
    Box {
        // Options are plain strings shown as they are, with no resource lookup.
        val selectedText = field.selected ?: ""
        val error = field.errorMessage ?: ""
        // Tapping the field opens the menu only while enabled is true; the && enabled keeps
        // expanded false otherwise.
        ProfileTextField(
            value = selectedText,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                // The menu takes the width of the field
                .onGloballyPositioned { fieldSize = it.size.toSize() }
                .clickable(enabled = enabled) { expanded = !expanded && enabled },
            enabled = false,
            readOnly = enabled,
            label = label,
            errorText = error,
            trailingIcon = {
                Icon(icon, contentDescription = null, modifier = Modifier.clickable { expanded = !expanded })
            }
        )
        // When enabled is false the menu is not composed at all, so only the label and current
        // value are shown.
        if (enabled) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.width(with(LocalDensity.current) { fieldSize.width.toDp() })
            ) {
                field.options.forEach { option ->
                    DropdownMenuItem(onClick = {
                        field.selected = option
                        expanded = !expanded
                    }) {
                        Text(option)
                    }
                }
            }
        }
    }
}

/**
 * Field that lets the user pick one of a list of plain text options.
 */
@Composable
fun TextOptionDropdown(field: ObservableListHolder<Description>, label: String, enabled: Boolean = true) {
    var expanded by remember { mutableStateOf(false) }
    var fieldSize by remember { mutableStateOf(Size.Zero) }
    val icon = if (expanded) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown
    // The same modifier goes on the field and its trailing icon, so when enabled is false neither
    // reacts to taps.
    val toggleModifier = if (enabled) {
        Modifier.clickable { expanded = !expanded }
    } else {
        Modifier
    }
    Box {
        // An empty string is shown for no selection; otherwise the option's displayName resource
        // is looked up.
        val value = field.selected?.let { stringResource(it.displayName) } ?: ""
        val error = field.errorMessage ?: ""
        ProfileTextField(
            value = value,
            onValueChange = {},
            modifier = toggleModifier
                .fillMaxWidth()
                // The menu takes the width of the field
                .onGloballyPositioned { fieldSize = it.size.toSize() },
            enabled = false,
            label = label,
            errorText = error,
            trailingIcon = {
                Icon(icon, contentDescription = null, modifier = toggleModifier)
            }
        )
        // When disabled, no menu is composed, whatever the expanded flag holds.
        if (enabled) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.width(with(LocalDensity.current) { fieldSize.width.toDp() })
            ) {
                field.options.forEach { option ->
                    DropdownMenuItem(onClick = {
                        field.selected = option
                        expanded = !expanded
                    }) {
                        Text(stringResource(option.displayName))
                    }
                }
            }
        }
    }
}

/**
 * Address line input with a list of suggestions as wide as the field.
 */
@Composable
fun AddressLookupField(
    field: TextValidatedField,
    suggestions: List<Address2>,
    onValueChange: (String) -> Unit,
    onSuggestionSelected: (Address2) -> Unit,
    enabled: Boolean
) {
    // The whole box is measured, so the suggestion list is as wide as the address field above it.
    var fieldSize by remember { mutableStateOf(Size.Zero) }
    Box(
        Modifier
            .wrapContentSize(Alignment.TopStart)
            .onGloballyPositioned { fieldSize = it.size.toSize() }
    ) {
        val value = field.value
        val error = field.errorMessage
        // An empty error message counts as no error, the same as null.
        val hasError = error != null && error.isNotEmpty()
        // The list is passed as a composable lambda; AddressSearchField supplies the onSelect
        // callback, which closes the list before reporting the pick.
        AddressSearchField(
            value,
            enabled,
            hasError,
            { onSelect ->
                AddressSuggestionList(
                    suggestions,
                    Modifier.width(with(LocalDensity.current) { fieldSize.width.toDp() }),
                    onSelect
                )
            },
            onValueChange = onValueChange,
            onSuggestionSelected = onSuggestionSelected
        )
    }
}

/**
 * Stores raw digits in the form field and leaves the bracketed look to the visual transformation,
 * so validation and saving see digits only.
 */
@Composable
fun PhoneNumberField(field: TextValidatedField, label: String, focusManager: FocusManager) {
    val value = field.value
    val error = field.errorMessage ?: ""
    // Remembered so the same transformation object is reused across recompositions.
    val visualTransformation = remember { phoneNumberVisualTransformation() }
    ProfileTextField(
        value = value,
        onValueChange = { input ->
            // Only digits are stored, at most ten of them
            if (input.length <= 10) {
                // Input longer than ten characters is ignored and the old value kept; otherwise
                // non-digits are removed, e.g. "555-01" becomes "55501".
                field.value = input.take(10).filter { it.isDigit() }
            }
        },
        label = label,
        errorText = error,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) })
    )
}

/**
 * Outlined text field with the label as placeholder and the error text shown below it.
 */
@Composable
fun ProfileTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    errorText: String = "",
    isError: Boolean = errorText.isNotEmpty(),
    trailingIcon: (@Composable () -> Unit)? = {
        if (errorText.isNotEmpty()) {
            // The default trailing icon appears only when there is error text, and it uses that
            // text as its content description.
            Icon(Icons.Filled.Error, contentDescription = errorText, tint = MaterialTheme.colors.error)
        }
    },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors()
) {
    // The field keeps its own caret. Text the caller stores in place of the typed text, such as
    // the postal code with its added separator, puts the caret at its end.
    var fieldValue by remember { mutableStateOf(TextFieldValue(value)) }
    // Example: typing "K1A" makes the postal code field store "K1A ", so value no longer equals
    // fieldValue.text and the field shows "K1A " with the caret at 4.
    val shownValue = if (fieldValue.text == value) fieldValue else TextFieldValue(value, TextRange(value.length))
    // The caller's modifier goes to the wrapping column, so the field and its error line share its
    // width; the inner field always fills it.
    Column(modifier) {
        // Every change, caret moves included, updates the local fieldValue, but the caller's
        // onValueChange runs only when the text differs, so moving the caret alone never writes to
        // the form.
        OutlinedTextField(
            value = shownValue,
            onValueChange = {
                fieldValue = it
                if (it.text != shownValue.text) onValueChange(it.text)
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = {
                label?.let { Text(it) }
            },
            placeholder = {
                label?.let { Text(it) }
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )
        // The error line sits under the field in the theme's error colour; an empty string hides
        // it.
        if (errorText.isNotEmpty()) {
            Text(
                errorText,
                Modifier.padding(start = 16.dp, top = 0.dp),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

@Preview
@Composable
fun CustomerInfoFieldsPreview() {
    // Sample customer with address and contact filled in; the form is built from it with default
    // feature flags, so no repository is needed.
    val details = CustomerDetails()
    details.setFirstName("Sam")
    details.setLastName("Sample")
    val address = CustomerDetails.Address()
    address.setAddressLine1("100 Example Street")
    address.setCity("Kitchner")
    address.setProvince("ON")
    address.setPostalCode("A1A 1A1")
    address.setCountry("Canada")
    val contact = CustomerDetails.Contact()
    contact.setCellPhone("5550100001")
    contact.setHomePhone("5550100002")
    contact.setFaxNumber("")
    contact.setWorkPhone("5550100003")
    contact.setWorkPhoneExt("")
    val context = LocalContext.current
    details.setAddress(address)
    details.setContact(contact)
    // CustomerInfoForm takes a context, here the one from the preview's composition.
    val form = CustomerInfoForm(context, details, DefaultFeatureFlags())
    PreviewSurface {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // No suggestions and no-op callbacks, so the address lookup shows no list in the
            // preview.
            CustomerInfoFields(
                emptyList(),
                form,
                LocalFocusManager.current,
                {},
                {}
            )
        }
    }
}

/** [text] with the first occurrence of [part] drawn in [style]. */
fun highlightText(text: String, part: String, style: SpanStyle): AnnotatedString = buildAnnotatedString {
    append(text)
    // Example: text "Please sign in first" with part "sign in" gives start 7, so characters 7 up
    // to 14 get the style; when part is absent indexOf returns -1 and nothing is styled.
    val start = text.indexOf(part)
    if (start >= 0) addStyle(style, start, start + part.length)
}

/**
 * Address line text field. After typing, [suggestionList] is shown under it; picking an entry
 * closes the list and reports it through [onSuggestionSelected].
 */
@Composable
fun AddressSearchField(
    value: String,
    enabled: Boolean,
    isError: Boolean,
    suggestionList: @Composable (onSelect: (Address2) -> Unit) -> Unit,
    onValueChange: (String) -> Unit,
    onSuggestionSelected: (Address2) -> Unit
) {
    // Starts closed, opens on any text change and closes after a pick, so the list shows only
    // while the user is typing.
    var expanded by remember { mutableStateOf(false) }
    Column {
        // The address field sets isError but passes no errorText, so it shows the error colour
        // without the caption or error icon.
        ProfileTextField(
            value = value,
            onValueChange = {
                expanded = true
                onValueChange(it)
            },
            enabled = enabled,
            label = stringResource(R.string.address),
            isError = isError
        )
        // A disabled field never shows the list, even if expanded is still true.
        if (expanded && enabled) {
            suggestionList {
                expanded = false
                onSuggestionSelected(it)
            }
        }
    }
}

/** One tappable row per address suggestion: its text and description. */
@Composable
fun AddressSuggestionList(suggestions: List<Address2>, modifier: Modifier = Modifier, onSelect: (Address2) -> Unit) {
    // Each row fills the width, so a tap anywhere on it selects that suggestion; an empty list
    // gives an empty column.
    Column(modifier) {
        suggestions.forEach { suggestion ->
            Text(
                "${suggestion.addressLine1} ${suggestion.description}",
                Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(suggestion) }
                    .padding(12.dp)
            )
        }
    }
}

/** Shows up to ten raw digits as "(555) 010-0100"; the stored value stays digits only. */
fun phoneNumberVisualTransformation(): VisualTransformation = VisualTransformation { text ->
    val digits = text.text
    // Separators go before the digits at index 0, 3 and 6, so "5550100100" becomes "(555)
    // 010-0100" and a partial "5550" becomes "(555) 0".
    val out = StringBuilder()
    digits.forEachIndexed { i, c ->
        when (i) {
            0 -> out.append('(')
            3 -> out.append(") ")
            6 -> out.append('-')
        }
        out.append(c)
    }
    val mapping = object : OffsetMapping {
        // Each caret position in the digits moves past the separators before it: offset 3 maps to
        // 4 (after "(555"), 6 to 9 and 10 to 14.
        override fun originalToTransformed(offset: Int): Int = when {
            offset == 0 -> 0
            offset <= 3 -> offset + 1
            offset <= 6 -> offset + 3
            else -> offset + 4
        }

        // The reverse subtracts the same counts; positions inside ") " map to 3, and coerceIn
        // keeps results within the digits, e.g. offset 0 gives -1 and is raised to 0.
        override fun transformedToOriginal(offset: Int): Int = when {
            offset <= 4 -> offset - 1
            offset <= 6 -> 3
            offset <= 9 -> offset - 3
            else -> offset - 4
        }.coerceIn(0, digits.length)
    }
    TransformedText(AnnotatedString(out.toString()), mapping)
}

/** Cancel-style button and the main button side by side, at the end of the row. */
@Composable
fun ActionButtonRow(primaryText: String, secondaryText: String, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
    // spacedBy with Alignment.End packs both buttons against the end with 12dp between them; the
    // secondary button comes first, so the primary button is last in the row.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End)
    ) {
        TextButton(onClick = onSecondaryClick) { Text(secondaryText) }
        PrimaryButton(onClick = onPrimaryClick, text = primaryText)
    }
}
