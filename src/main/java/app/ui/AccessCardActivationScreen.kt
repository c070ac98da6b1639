/*
 * Builds the Compose screen for activating an access card: the user types card digits into a row
 * of cells, and a success view replaces the entry form once the card state becomes
 * FlowResult.Data. AccessCardActivationScreen reads two flows from the view model and picks the
 * form or the success view from the card state. The form is ActivateCardBody wrapped around
 * ActivationDigits, which sends each edit back through viewModel.onCardNumberChanged and draws the
 * view model's cardNumber. Errors carried by the card state are shown either inline or as a dialog
 * by ErrorDialogContent, and the previews at the end render the cells and the success view with
 * sample data.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.ErrorCode

// region ActivateCardBody
@Composable
fun AccessCardActivationScreen(
    viewModel: CardVerificationViewModel = viewModel(factory = BankingApplication.getInstance().viewModelFactory),
    onBack: () -> Unit,
    onDone: () -> Unit,
) {
    TrackScreen(AnalyticsHelper.PageName.MANAGE_ACCESS_CARD_ACTIVATE)
    val cardState by viewModel.cardResultFlow.collectAsState()
    // The accounts group starts as null until its flow emits, so the success view must cope with
    // having no account data.
    val accountState by viewModel.accountsGroup.collectAsState(initial = null)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(R.string.activate_card),
                navigationIcon = {
                    if (cardState is FlowResult.Data) {
                        BackButton(onClick = { onBack() })
                    } else {
                        CloseButton(onClick = { onBack() })
                    }
                },
            )
        },
    ) { padding ->
        if (cardState is FlowResult.Data) {
            // If the state is Data but carries null data, the scaffold body stays empty.
            cardState?.data?.let { card ->
                ActivationSuccessScreen(card, accountState, onDone)
            }
        } else {
            ActivateCardBody(padding, cardState) {
                // The digit field is passed in as ActivateCardBody's content slot, so it sits
                // below the image and description; 4 is the number of cells drawn.
                ActivationDigits(cardState, viewModel.cardNumber, 4) {
                    viewModel.onCardNumberChanged(it)
                }
            }
        }
    }
}

@Composable
fun ActivateCardBody(
    padding: PaddingValues = PaddingValues(),
    cardState: FlowResult<AccessCard2>?,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier.padding(padding).fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // A width of 210dp fits four 44dp cells (176dp in total, each including its 8dp trailing
        // gap).
        Column(
            Modifier.padding(vertical = 14.dp, horizontal = 24.dp).width(210.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.card_activate_number),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 10.dp),
            )
            AppText(
                text = stringResource(R.string.card_activation_description),
                modifier = Modifier.padding(vertical = 10.dp),
            )
            content()
        }
        // The indicator is drawn after the Column inside the Box, so it is layered on top of the
        // form.
        LoadingIndicator(cardState is FlowResult.Success)
    }
}
// endregion

// region ActivationDigits
@Composable
fun ActivationDigits(
    cardState: FlowResult<AccessCard2>?,
    digits: String,
    digitCount: Int,
    onDigitsChanged: (String) -> Unit,
) {
    // The requester is remembered so the same instance stays attached to the field across
    // recompositions and can be used by the LaunchedEffect below.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val isError = cardState is FlowResult.Failure
    var isFocused by remember { mutableStateOf(false) }

    BasicTextField(
        value = digits,
        onValueChange = { value ->
            onDigitsChanged(value)
            if (value.length >= digitCount) {
                try {
                    focusManager.clearFocus()
                } catch (e: IllegalStateException) {
                    // clearing focus may fail while the focus tree is being updated
                }
            }
        },
        modifier = Modifier
            .padding(vertical = 10.dp)
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused = it.isFocused },
        textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Center),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                try {
                    focusManager.clearFocus()
                } catch (e: IllegalStateException) {
                    // clearing focus may fail while the focus tree is being updated
                }
            },
        ),
        singleLine = true,
        decorationBox = {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The decoration box replaces the text field's own drawing, so the digits are only
                // seen through these cells.
                for (index in 0 until digitCount) {
                    // highlight the next cell to fill, or the last cell once all digits are entered
                    val highlighted = if (isFocused) {
                        // With 4 cells and digits "12", only index 2 is highlighted. With "1234"
                        // there is no index 4, so the second clause highlights index 3 instead.
                        index == digits.length || (digits.length >= digitCount && index == digits.length - 1)
                    } else {
                        false
                    }
                    // getOrElse fills cells past the typed text with a space, so "12" renders as
                    // '1', '2', ' ', ' '.
                    DigitCell(digits.getOrElse(index) { ' ' }, highlighted, isError)
                }
            }
        },
    )

    // The error UI is drawn after the field whenever the card state holds an error, whichever
    // FlowResult type it is.
    cardState?.error?.let { ErrorDialogContent(it) }

    // The Unit key makes this run once when the field enters composition. It runs after
    // composition, by which time focusRequester is attached through the modifier.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
// endregion

// region Digit
@Composable
private fun DigitCell(digit: Char, focused: Boolean, filled: Boolean) {
    // A highlighted cell is drawn at high alpha and every other cell at medium, which is the only
    // visual cue for the next cell to fill.
    val alpha = if (focused) ContentAlpha.high else ContentAlpha.medium
    CompositionLocalProvider(LocalContentAlpha provides alpha) {
        // Despite its name, filled carries the error flag from ActivationDigits and switches the
        // border to the theme's error color.
        val borderColor = if (filled) {
            // The alpha just provided is read back here, so the highlight also changes the border
            // opacity.
            MaterialTheme.colors.error.copy(alpha = LocalContentAlpha.current)
        } else {
            MaterialTheme.colors.onSurface.copy(alpha = LocalContentAlpha.current)
        }
        AppText(
            text = digit.toString(),
            modifier = Modifier
                .width(44.dp)
                .padding(end = 8.dp)
                .border(1.dp, borderColor, MaterialTheme.shapes.small)
                .padding(vertical = 12.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.cardDigit,
        )
    }
}
// endregion

private fun accountsFor(id: AccountID): List<Account> = listOf(Account(id.bankId, id.branchId, id.accountType, id.accountNumber).apply {
    displayName = "Some accounts"
})

// region Error dialog
@Composable
private fun ErrorDialogContent(error: DisplayableError) {
    // These three codes show their own message as red inline text below the cells. Any other code
    // replaces it with a dialog holding a generic activation error string.
    when (error.code) {
        ErrorCode.ACCESS_CARD_NOT_FOUND,
        ErrorCode.ACCESS_CARD_UPDATING,
        ErrorCode.ACCESS_CARD_WRONG_DIGITS -> {
            val context = LocalContext.current
            AppText(text = error.getDisplayError(context), color = MaterialTheme.colors.error)
        }
        else -> {
            ErrorDialog(stringResource(R.string.Service_Error_activate_card_internal))
        }
    }
}
// endregion

// region Success screen
@Composable
private fun ActivationSuccessScreen(card: AccessCard2, accountGroup: FlowResult<AccountsGroup>?, onDone: () -> Unit = {}) {
    TrackScreen(AnalyticsHelper.PageName.MANAGE_ACCESS_CARD_ACTIVATE_SUCCESS)
    val separator = stringResource(R.string.item_separator)
    // The description is computed once, on the first composition of this screen, because remember
    // has no keys. It is empty when the group or its data is null.
    val accountNames = remember {
        accountGroup?.data?.let { card.accountsDescription(it, separator) } ?: ""
    }
    Column(
        modifier = Modifier.padding(48.dp).fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val itemModifier = Modifier.padding(bottom = 16.dp)
        Icon(
            painter = painterResource(R.drawable.ic_checkmark_outlined),
            contentDescription = "",
            modifier = itemModifier.size(64.dp),
            tint = MaterialTheme.colors.primary,
        )
        AppText(
            text = stringResource(R.string.success),
            modifier = itemModifier,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6,
        )
        AppText(
            text = stringResource(R.string.activate_card_success_body, card.number.replace("*", ""), accountNames),
            modifier = itemModifier,
        )
        ClickableText(
            text = annotatedStringResource(R.string.activate_card_success_find_atm),
            modifier = itemModifier,
            onClick = { onDone() },
        )
    }
}
// endregion

// region Previews
@Composable
private fun DigitCellPreview() {
    // These three previews show a cell in its plain, highlighted and error states.
    SnackbarDemo {
        DigitCell('1', focused = false, filled = false)
    }
}

@Composable
private fun DigitCellFocusedPreview() {
    SnackbarDemo {
        DigitCell('1', focused = true, filled = false)
    }
}

@Composable
private fun DigitCellErrorPreview() {
    SnackbarDemo {
        DigitCell('1', focused = false, filled = true)
    }
}

@AppPreviews
@Composable
private fun ActivationSuccessScreenPreview() {
    // The sample card is linked to one account whose id is also used to fill the group's asset
    // accounts, so the success text has an account to describe.
    val id = AccountID("1", "1500", "HSA", "1649779")
    val cardAccount = CardLinkedAccounts("", "", id)
    // The lazy delegate builds the list the first time it is read, which is inside the
    // SnackbarDemo block.
    val accounts by lazy { accountsFor(id) }
    val card = AccessCard2("***1234", "1649779", CardStatus.OPEN, null, listOf(cardAccount))
    SnackbarDemo {
        val group = AccountsGroup()
        group.assetAccountGroup.accounts = accounts
        ActivationSuccessScreen(card, FlowResult.Data(group), onDone = {})
    }
}
// endregion
