/*
 * Builds the Send e-Transfer screen in Jetpack Compose: SendMoneyScreen reads state from
 * ETransferViewModel and passes it, along with callbacks, to SendMoneyContent, which shows a
 * spinner while loading and otherwise the form. SendMoneyForm arranges a recipient dropdown, a
 * source-account selector and slot sections for amount, sending limits, memo and an auto-deposit
 * warning inside a scrolling column, with a fixed footer below it. The Next button is enabled only
 * when the amount and memo pass their checks. Its click first calls invoke and then validateInputs
 * on the view model, and only after that routes to the auto-deposit path or the regular continue
 * path. The remaining composables render single parts, such as recipient rows and the limits card,
 * plus previews.
 */
package app.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.PaymentOption
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.PaymentType
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.Utility
import ca.teldelor.MobileBanking.models.NotificationType
import ca.teldelor.MobileBanking.models.Recipient
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import java.math.BigDecimal

/**
 * Stateful entry point that turns view-model flows and state into plain values, so that
 * SendMoneyContent can be previewed with fixed data. Navigation happens only through the callbacks
 * passed in.
 */
@Composable
fun SendMoneyScreen(
    viewModel: ETransferViewModel,
    onPageLimits: () -> Unit,
    onAddRecipient: () -> Unit,
    onBack: () -> Unit,
    onAutoDeposit: () -> Unit,
    onContinue: () -> Unit
) {
    // isLoading is collected for as long as the composition lasts. The selected option and the
    // limits use collectAsStateWithLifecycle, which stops collecting when the lifecycle drops
    // below started. showProgress is read through a property delegate rather than collected from a
    // flow.
    val isLoading by viewModel.isLoading.collectAsState()
    val showProgress by viewModel.showProgress
    val paymentOption by viewModel.selectedOption.collectAsStateWithLifecycle()
    val limits by viewModel.limits.collectAsStateWithLifecycle()

    // A null amount on the view model is shown as an empty TextFieldValue. The footer then treats
    // it as empty and keeps Next disabled.
    SendMoneyContent(
        showProgress = showProgress,
        paymentOption = paymentOption,
        isLoading = isLoading,
        accounts = viewModel.accounts,
        recipients = viewModel.recipients,
        amount = viewModel.amount ?: TextFieldValue(""),
        onAmountChange = viewModel::onAmountChange,
        amountError = viewModel.amountError,
        limits = limits,
        memoField = viewModel.memoField,
        onMemoChange = viewModel::onMemoChange,
        onPageLimits = onPageLimits,
        onAddRecipient = onAddRecipient,
        onBack = onBack,
        onContinue = {
            viewModel.invoke()
            if (viewModel.validateInputs()) {
                // The delegated paymentOption is copied into a local val so Kotlin can smart-cast
                // it after the null check; smart casts do not apply to delegated properties. If
                // the option is null, a successful validation leads nowhere and neither callback
                // fires.
                val option = paymentOption
                // Auto-deposit recipients take a different route than regular ones
                if (option != null) {
                    if (option.isAutoDeposit()) {
                        onAutoDeposit()
                    } else {
                        onContinue()
                    }
                }
            }
        }
    )
}

/**
 * Stateless layout for the whole screen. Every value arrives as a parameter and every action
 * leaves through a callback.
 */
@Composable
fun SendMoneyContent(
    showProgress: Boolean,
    paymentOption: PaymentOption?,
    isLoading: Boolean,
    accounts: DropdownField<Account>,
    recipients: DropdownField<Recipient>,
    amount: TextFieldValue,
    onAmountChange: (TextFieldValue) -> Unit,
    amountError: ValidationError.Invalid?,
    limits: FetchState<ETransferLimits>? = null,
    memoField: TextValidatedField,
    onMemoChange: (String) -> Unit,
    onPageLimits: () -> Unit,
    onAddRecipient: () -> Unit,
    onBack: () -> Unit,
    onContinue: () -> Unit
) {
    Scaffold(
        topBar = {
            AppTopBar(
                stringResource(R.string.send_e_transfer),
                navigationIcon = { BackButton(onClick = { onBack() }) }
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // While isLoading is true, only the spinner is composed. The form, and the page
            // tracking inside it, is not created until loading ends.
            if (isLoading) {
                SpinnerOverlay(true)
            } else {
                SendMoneyForm(
                    accounts = accounts,
                    recipients = recipients,
                    amountSection = {
                        AmountField(amount, ImeAction.Done, onAmountChange, amountError)
                    },
                    limitsSection = {
                        SendingLimitRow(limits, onPageLimits)
                    },
                    memoSection = {
                        MemoField(memoField, onMemoChange)
                    },
                    autoDepositSection = {
                        if (paymentOption != null && paymentOption.isAutoDeposit()) {
                            VerticalSpace(8)
                            // An unselected recipient yields an empty name, so the warning string
                            // still formats with the legal name alone.
                            val recipientName = recipients.value?.name ?: ""
                            WarningText(
                                stringResource(
                                    R.string.etransfer_autodeposit_warning,
                                    recipientName,
                                    paymentOption.legalName
                                )
                            )
                        }
                    },
                    footer = {
                        val enabled = amountError == null && amount.text.isNotEmpty() && memoField.isValid
                        PrimaryButton(onContinue, stringResource(R.string.next), Modifier.fillMaxWidth(), enabled)
                    },
                    onAddRecipient = onAddRecipient
                )
            }
            // Later children of a Box are drawn on top of earlier ones, so this progress overlay
            // covers the form whenever showProgress is true, independent of isLoading.
            SpinnerOverlay(showProgress)
        }
    }
}

/**
 * Slot-based form body. The caller decides what goes in each section, and this composable fixes
 * their order and how scrolling is split from the footer.
 */
@Composable
fun SendMoneyForm(
    accounts: DropdownField<Account>,
    recipients: DropdownField<Recipient>,
    amountSection: @Composable ColumnScope.() -> Unit,
    limitsSection: @Composable ColumnScope.() -> Unit,
    memoSection: @Composable ColumnScope.() -> Unit,
    autoDepositSection: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit,
    onAddRecipient: () -> Unit
) {
    // Because SendMoneyContent composes the form only after loading, page tracking starts from
    // here rather than while the spinner is showing.
    PageTrackingEffect(AnalyticsHelper.PageName.SEND_MONEY)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        // weight(1f) gives this column all the height left once the footer is measured, and the
        // scroll applies only inside it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // onTextChange and onItemSelected are empty here, so this call adds no behaviour on
            // typing or picking. The shown text always comes from recipients.value.
            val selectedName = recipients.value?.name ?: ""
            RecipientDropdown(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                state = recipients,
                label = SendMoneyComposables.recipientLabel,
                placeholder = SendMoneyComposables.recipientPlaceholder,
                menuFooter = {
                    RecipientMenuFooter {
                        // The menu is collapsed before the add-recipient callback runs, so it is
                        // not left expanded behind the next route.
                        recipients.expanded.value = false
                        onAddRecipient()
                    }
                },
                text = selectedName,
                onTextChange = {},
                itemContent = SendMoneyComposables.recipientItem,
                onItemSelected = {}
            )
            FieldSelector(accounts, stringResource(R.string.from), null, PaddingValues(0.dp))
            amountSection()
            limitsSection()
            memoSection()
            autoDepositSection()
        }
        // Stays below the scrolling part of the form
        footer()
    }
}

/**
 * Card showing today's sending limit. Taps are ignored until limits is a FetchState.Success; then
 * an analytics event labelled with the card text is sent before onPageLimits is called.
 */
@Composable
private fun SendingLimitRow(limits: FetchState<ETransferLimits>?, onPageLimits: () -> Unit) {
    val label = stringResource(R.string.etransfer_sending_limit_today)
    Card(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth()
            .focusable(true)
            .focusTarget()
            .clickable {
                if (limits is FetchState.Success) {
                    AnalyticsHelper.trackEvent(
                        label = label,
                        action = AnalyticsHelper.ActionName.SEND_MONEY_LIMITS.toString()
                    )
                    onPageLimits()
                }
            },
        shape = RoundedCornerShape(8.dp)
    ) {
        // Crossfade animates between loading and loaded content. A null limits value or any other
        // FetchState leaves the card body empty.
        Crossfade(targetState = limits, label = "limits loading") { state ->
            when (state) {
                is FetchState.Success -> {
                    // formatLimits is expected to return non-null for successful limits, and the
                    // assertion turns a null result into an exception during composition.
                    val limit = Utility.formatLimits(state.data.sendLimits.limit, true)!!
                    LimitRow(label, limit)
                }
                is FetchState.Loading -> {
                    // The shimmer box approximates one text line plus 32dp of padding. For
                    // example, a 24.sp line height at font scale 1 converts to 24.dp, giving a
                    // 56dp placeholder. The test tag lets UI tests find it.
                    val lineHeight = with(LocalDensity.current) {
                        MaterialTheme.typography.body1.lineHeight.toDp()
                    }
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(lineHeight + 32.dp)
                            .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer())
                            .testTag("placeholder")
                    )
                }
                else -> {}
            }
        }
    }
}

/**
 * Appended below the recipient list. The first item has an empty click handler, so tapping it does
 * nothing; only the second item triggers onAddRecipient.
 */
@Composable
fun RecipientMenuFooter(onAddRecipient: () -> Unit) {
    DropdownMenuItem(onClick = {}, content = SendMoneyComposables.menuFooterTop)
    DropdownMenuItem(onClick = onAddRecipient, content = SendMoneyComposables.addRecipientItem)
}

@Composable
fun RecipientItem(recipient: Recipient) {
    // The contact line follows the notification preference: MOBILE shows the phone number and
    // EMAIL the email address. Any other value, including null, shows both separated by two
    // spaces.
    val contact = when (recipient.notificationPreference) {
        NotificationType.MOBILE -> recipient.phoneNumber
        NotificationType.EMAIL -> recipient.emailAddress
        else -> recipient.emailAddress + "  " + recipient.phoneNumber
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(start = 16.dp, top = 8.dp, end = 24.dp, bottom = 8.dp)
    ) {
        // A missing name or contact is rendered as empty text rather than skipped, so every row
        // keeps its two-line layout.
        AppText(recipient.name ?: "", style = MaterialTheme.typography.labelText)
        AppText(
            contact ?: "",
            color = MaterialTheme.colors.textSecondary.copy(alpha = LocalContentAlpha.current),
            style = MaterialTheme.typography.secondaryText
        )
    }
}

/**
 * Supplies the memo title and hint strings to the shared validated field; the text itself lives in
 * the passed TextValidatedField.
 */
@Composable
private fun MemoField(field: TextValidatedField, onValueChange: (String) -> Unit) {
    ValidatedTextField(
        field,
        stringResource(R.string.e_transfer_memo_title),
        stringResource(R.string.e_transfer_memo_hint),
        100,
        false,
        onValueChange
    )
}

/**
 * Amount entry that keeps the raw sanitized digits in state and shows them through
 * CurrencyVisualTransformation. The stored text is rewritten into formatted form once focus leaves
 * the field.
 */
@Composable
private fun AmountField(
    amount: TextFieldValue,
    imeAction: ImeAction = ImeAction.Default,
    onAmountChange: (TextFieldValue) -> Unit,
    error: ValidationError.Invalid?
) {
    val visualTransformation = CurrencyVisualTransformation()
    // The formatted text is computed here so that accessibility services read the same currency
    // string the user sees, not the raw stored text.
    val formattedAmount = visualTransformation.filter(amount.annotatedString).text
    AppText(
        stringResource(R.string.amount),
        Modifier.padding(top = 48.dp),
        style = MaterialTheme.typography.labelText
    )
    Column(modifier = Modifier.fillMaxWidth(0.8f)) {
        // Every edit is passed through sanitize before reaching the caller, so the stored value
        // never holds characters the sanitizer strips.
        TextField(
            value = amount,
            onValueChange = { onAmountChange(it.copy(text = CurrencyVisualTransformation.sanitize(it.text))) },
            modifier = Modifier
                .onFocusChanged { focusState ->
                    // Reformat the entered amount once the field loses focus
                    if (!focusState.isFocused && amount.text.isNotEmpty()) {
                        // This replaces the whole TextFieldValue, which also resets the selection
                        // to its default.
                        onAmountChange(TextFieldValue(CurrencyVisualTransformation.format(amount.text)))
                    }
                }
                .semantics { text = formattedAmount },
            textStyle = MaterialTheme.typography.amountText.copy(textAlign = TextAlign.Center),
            placeholder = SendMoneyComposables.amountPlaceholder,
            isError = error != null,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = imeAction),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent)
        )
        // The error message appears only while an Invalid error is present, matching the isError
        // styling on the field above.
        if (error != null) {
            ErrorText(error.message, Modifier.padding(top = 8.dp))
        }
    }
}

/**
 * Preview with fixed data: both dropdowns start with no selection and no options and carry a
 * single validation message.
 */
@Preview
@Composable
private fun SendMoneyPreview() {
    // validate is called right after construction, before any selection, so the field's validation
    // state is set in the preview.
    val accounts = DropdownField<Account>(null, emptyList(), listOf(ValidationError.Message("wee error")), { })
    accounts.validate()
    val recipients = DropdownField<Recipient>(null, emptyList(), listOf(ValidationError.Message("wee error")), { })
    recipients.validate()
    val memoField = TextValidatedField()
    val paymentOption = PaymentOption(
        "EMAIL",
        "test@test.ca",
        PaymentType.REALTIME_ACCOUNT_ALIAS_PAYMENT,
        BigDecimal(100),
        "accountAliasReferenceNumber",
        "legalName"
    )
    // A sample recipient is selected after validation, so the dropdown text and the auto-deposit
    // warning have a name to show.
    val recipient = Recipient()
    recipient.name = "Alice"
    recipient.emailAddress = "alice@wonderland.com"
    recipient.phoneNumber = "555-555-5555"
    recipients.select(recipient)
    // Sample limits wrapped in FetchState.Success make the limits card render its loaded row
    // instead of the shimmer.
    val limits = ETransferLimits(
        SendLimits(LimitAmounts(1000.0, 3000.0, 20000.0, 10.0, 3000.0)),
        RequestLimits(100.0, 2000.0, 2000.0)
    )
    AppTheme {
        SendMoneyContent(
            false,
            paymentOption,
            false,
            accounts,
            recipients,
            TextFieldValue("123"),
            {},
            null,
            FetchState.Success(limits),
            memoField,
            {},
            {},
            {},
            {},
            {}
        )
    }
}

/**
 * Previews the themed surface with sample content taken from SendMoneyComposables.
 */
@Preview
@Composable
private fun ThemedSurfacePreview() {
    AppThemedSurface(content = SendMoneyComposables.surfacePreviewContent)
}

/**
 * Renders the shared material sample content inside the plain MaterialTheme, without the app
 * theme.
 */
@Composable
private fun MaterialThemeSample() {
    MaterialTheme(content = SendMoneyComposables.materialSampleContent)
}

/**
 * Renders the surface sample content inside AppThemedSurface.
 */
@Composable
private fun ThemedSurfaceSample() {
    AppThemedSurface(content = SendMoneyComposables.surfaceSampleContent)
}
