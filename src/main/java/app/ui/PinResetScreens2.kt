/*
 * Lets the user pick an access card and request a PIN reset for it, then shows the request's
 * progress or outcome over the form. PinResetScreen reads the view model's state in a
 * lifecycle-aware way and passes the card list to PinResetContent. A confirmed choice goes back to
 * the view model through reset, and the state it then emits decides what shows: nothing, an error
 * dialog, a spinner, or a one-time hand-off of the result to the caller. The confirmation dialog's
 * visibility is local remembered state inside PinResetContent.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.ErrorCode

/**
 * Only PINRESET_SENT and PINRESET_UNSUCCESSFUL use the error's own text, matched by equality
 * against those ErrorCode constants. Every other error shows the generic service error string,
 * filled with a fixed code argument.
 */
@Composable
private fun ErrorMessage(error: DisplayableError) {
    val messageToDisplay = when (error) {
        ErrorCode.PINRESET_SENT, ErrorCode.PINRESET_UNSUCCESSFUL -> error.getDisplayError(LocalContext.current)
        else -> stringResource(id = R.string.Service_Error_generic_s, "9999")
    }
    AlertDialogs(message = messageToDisplay)
}

/**
 * The back button calls onCancel. The close button is drawn only when onConfirm is non-null, so
 * callers that pass nothing get a bar with no close action.
 */
@Composable
fun PinResetScreen(
    viewModel: AccessCardViewModel,
    onCancel: () -> Unit,
    onConfirm: (() -> Unit)? = null,
    onPinResetRequest: (pinReset: PinReset) -> Unit,
) {
    TrackPage(pageName = AnalyticsHelper.PageName.PIN_RESET_INITIATE)
    // Because collection follows the lifecycle, a result that arrives while the screen is stopped
    // is shown once the screen is visible again.
    val request by viewModel.state.collectAsStateWithLifecycle()
    AppSurface {
        Scaffold(
            topBar = {
                AppTopBar(
                    title = stringResource(R.string.request_pin_reset),
                    navigationIcon = {
                        BackButton(onClick = { onCancel() })
                    },
                    actions = {
                        if (onConfirm != null) {
                            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                                CloseButton(onClick = { onConfirm() })
                            }
                        }
                    }
                )
            },
            content = { paddingValues ->
                PinResetContent(
                    paddingValues = paddingValues,
                    cards = viewModel.accessCards,
                    onCardSelected = { card ->
                        if (card != null) {
                            // A null card is dropped here, so reset only ever receives a real
                            // card.
                            viewModel.reset(card)
                        }
                    }
                )
                Box {
                    // The Box is composed after the form in the content slot, so the dialog or
                    // spinner covers it. A null state is idle and draws nothing.
                    when (val result = request) {
                        null -> {
                        }

                        is FlowResult.Failure -> {
                            ErrorMessage(error = result.error)
                        }

                        is FlowResult.Data -> {
                            // hand the completed request back to the caller once per result
                            LaunchedEffect(result) {
                                // Keying the effect on the result object runs the callback once
                                // for each new Data value rather than on every recomposition. The
                                // same result after recomposition does not fire it again.
                                onPinResetRequest(result.value)
                            }
                        }

                        else -> {
                            // Any state that is not null, Failure or Data falls through here and
                            // is treated as in progress.
                            SpinnerOverlay(isLoading = true)
                        }
                    }
                }
            }
        )
    }
}

@Composable
fun PinResetContent(
    paddingValues: PaddingValues,
    cards: ObservableListHolder<AccessCard2>,
    onCardSelected: (AccessCard2?) -> Unit
) {
    // Lives only for this composition; opening and closing the confirmation dialog never touches
    // the view model.
    val showDialog = remember {
        mutableStateOf(false)
    }
    Column(Modifier.padding(paddingValues)) {
        InfoBanner(text = stringResource(R.string.pin_reset_disclaimer))
        RichText(
            text = annotatedStringResource(R.string.ready_for_pin_reset_note),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 24.dp)
        )
        RichText(
            text = stringResource(R.string.card_lock_out_message),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(bottom = 20.dp),
            style = MaterialTheme.typography.caption
        )
        Divider()
        Spacer(modifier = Modifier.padding(top = 24.dp))
        RichText(
            text = annotatedStringResource(R.string.which_card_need_pin_reset),
            modifier = Modifier.padding(horizontal = 24.dp)
        )
        // Read during composition to drive the label and the button, while the dialog's confirm
        // reads cards.selected again at tap time.
        val selected = cards.selected
        // The dropdown is disabled only when exactly one card exists. With zero cards or two or
        // more it stays enabled.
        PinResetCardDropdown(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .testTag("ACCESS_CARD_DROPDOWN"),
            cards = cards,
            isEnabled = cards.items.size != 1,
            trailingIcon = { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) },
            selected = selected?.displayName ?: "",
            itemContent = { card -> Text(text = card.displayName.orEmpty()) }
        )
        // The weighted spacer takes the remaining height, which pins the confirm button to the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        // This button only opens the dialog. It stays disabled until the selected card has a
        // non-null display name; an empty name still counts as selected.
        PrimaryButton(
            onClick = { showDialog.value = true },
            text = stringResource(id = R.string.confirm),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
            enabled = selected?.displayName != null
        )
    }
    // Confirm closes the dialog before passing on the current selection, which may be null. Cancel
    // only closes it.
    ConfirmationDialog(
        showDialog = showDialog,
        icon = { Icon(imageVector = Icons.Filled.Info, contentDescription = null) },
        title = { Text(text = stringResource(R.string.request_pin_reset)) },
        buttons = {
            DialogActionButtons(
                text = stringResource(R.string.pin_reset_submit),
                onConfirm = {
                    showDialog.value = false
                    onCardSelected(cards.selected)
                },
                onCancel = { showDialog.value = false }
            )
        }
    )
}

/**
 * Holds a single card, so the preview shows the dropdown in its disabled state. The empty trailing
 * lambda ignores selections.
 */
@Preview
@Composable
fun PinResetPreview() {
    val card = AccessCard2(
        cardNumber = "*2468",
        refId = "",
        status = CardStatus.OPEN,
        pinReset = null,
        linkedAccounts = emptyList()
    )
    AppSurface {
        Scaffold(
            content = {
                PinResetContent(paddingValues = it, cards = ObservableListHolder<AccessCard2>(card)) {
                }
            }
        )
    }
}
