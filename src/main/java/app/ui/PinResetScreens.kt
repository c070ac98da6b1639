/*
 * Renders two PIN-reset flows in Compose. In the first, PinResetScreen gets a PinResetViewModel,
 * starts its load once and passes the collected FetchState to PinResetContent. That content shows
 * a spinner, an error or the card list. The list puts already-requested cards first, then a
 * request section, an all-requested message or an empty state, chosen by which lists are empty. In
 * the second, the refId overload looks up one card through ResetCardFinder and shows its details,
 * including when the reset window closes. The content composables hold no loading logic and take
 * plain callbacks, so previews drive them with sample data.
 */
package app.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import ca.teldelor.MobileBanking.accesscards.data.model.PinResetStatus
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch

// Sample cards used by the previews.
private val PinResetCards = List(4) { index ->
	AccessCard2(
		"*231$index",
		"$index",
		CardStatus.OPEN,
		null,
		emptyList(),
	)
}

@Composable
fun PinResetScreen(
	onBack: () -> Unit,
	onRequestPin: () -> Unit,
	onSelectCard: (AccessCard2) -> Unit,
	onForgotPin: () -> Unit,
	onDone: () -> Unit,
) {
	// The view model is scoped to the nearest ViewModelStoreOwner, so recomposition returns the
	// same instance and the same state flow.
	val viewModel = viewModel<PinResetViewModel>(factory = BankingApplication.instance().viewModelFactory)
	val state by viewModel.state.collectAsState()
	val lifecycleOwner = LocalLifecycleOwner.current
	// LaunchedEffect(Unit) runs once on entering composition; launching in the lifecycle owner's
	// scope ties the load's coroutine to that lifecycle rather than to this effect, so leaving
	// composition does not cancel it.
	LaunchedEffect(Unit) {
		lifecycleOwner.lifecycleScope.launch {
			viewModel.load()
		}
	}

	// State and callbacks pass through unchanged, which lets previews call PinResetContent
	// directly without a view model.
	PinResetContent(
		state = state,
		onBack = onBack,
		onRequestPin = onRequestPin,
		onSelectCard = onSelectCard,
		onForgotPin = onForgotPin,
		onDone = onDone,
	)
}

@Composable
fun PinResetContent(
	state: FetchState<PinResetUiState>,
	onBack: () -> Unit,
	onRequestPin: () -> Unit,
	onSelectCard: (AccessCard2) -> Unit,
	onForgotPin: () -> Unit,
	onDone: () -> Unit,
) {
	trackPage(AnalyticsHelper.PageName.PIN_RESET_HOME)
	AppTheme {
		Scaffold(
			topBar = {
				Toolbar(
					title = stringResource(R.string.reset_pin),
					navigationIcon = {
						BackButton(onClick = { onBack() })
					},
					actions = {
						CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
							CloseButton(onClick = { onDone() })
						}
					},
				)
			},
		) { padding ->
			Box(modifier = Modifier.padding(padding)) {
				// Only Success and Failure have dedicated branches; any other state, such as the
				// FetchState.Empty used by the first preview, shows the spinner.
				when (state) {
					is FetchState.Success -> PinResetCardList(
						cards = state.data.cards,
						requestedCards = state.data.requestedCards,
						onRequestPin = onRequestPin,
						onSelectCard = onSelectCard,
						onForgotPin = onForgotPin,
					)

					is FetchState.Failure -> ErrorText(
						text = state.error.getDisplayError(LocalContext.current),
					)

					else -> SpinnerOverlay(
						show = true,
					)
				}
			}
		}
	}
}

@Composable
fun PinResetCardList(
	cards: List<AccessCard2>,
	requestedCards: List<AccessCard2>?,
	onRequestPin: () -> Unit,
	onSelectCard: (AccessCard2) -> Unit,
	onForgotPin: () -> Unit,
) {
	// The requested rows and the section below them scroll together as one column.
	Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
		PinResetCardRows(
			cards = requestedCards,
			onSelectCard = onSelectCard,
		)
		Column(
			modifier = Modifier
				.padding(top = 28.dp)
				.padding(horizontal = 16.dp, vertical = 12.dp),
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			// Non-empty cards always win, whatever requestedCards holds; with cards empty, a
			// non-empty requested list gives the all-requested message, and an empty or null one
			// gives the empty state. For example, (emptyList, four cards) shows the message and
			// (emptyList, emptyList) shows the empty state.
			if (cards.isNotEmpty()) {
				PinResetForgotSection(
					onRequestPin = onRequestPin,
					onForgotPin = onForgotPin,
				)
			} else if (!requestedCards.isNullOrEmpty()) {
				// onForgotPin is passed as onDone, so this button does the same as the ATM link in
				// the request section.
				PinResetNoCardAvailable(onDone = onForgotPin)
			} else {
				EmptyState(
					icon = {},
					title = stringResource(R.string.sorry_no_eligible_cards),
					message = "",
				)
			}
		}
	}
}

// Shows the first [visibleCount] cards; the show-more button reveals the rest.
@Composable
fun PinResetCardRows(
	cards: List<AccessCard2>?,
	visibleCount: Int = 2,
	onSelectCard: (AccessCard2) -> Unit,
) {
	// A null list draws nothing; an empty list draws an empty Card and no button, because 0 < 0 is
	// false.
	if (cards != null) {
		// remember has no keys, so shownCount takes visibleCount only on first composition and
		// keeps the expanded value afterwards. With four cards: two rows and the button show, and
		// a tap sets shownCount to 4, which hides the button.
		var shownCount by remember { mutableStateOf(visibleCount) }
		// animateContentSize animates the height change when more rows are revealed.
		Column(modifier = Modifier.animateContentSize()) {
			Card(backgroundColor = MaterialTheme.colors.background) {
				cards.take(shownCount).forEach { card ->
					PinResetCardItem(
						card = card,
						onSelectCard = onSelectCard,
					)
					// A divider follows every row, the last one included.
					Divider()
				}
			}
			if (shownCount < cards.size) {
				TextButton(
					onClick = { shownCount = cards.size },
					modifier = Modifier.testTag("ongoingShowMore"),
				) {
					Text(stringResource(R.string.show_more))
				}
			}
		}
	}
}

@Composable
fun PinResetCardItem(
	card: AccessCard2,
	onSelectCard: (AccessCard2) -> Unit,
) {
	val title = stringResource(R.string.access_card_with_numbers, card.number)
	// Every row gets the same subtitle because this list only holds cards whose reset was already
	// requested.
	val subtitle = stringResource(R.string.pin_reset_requested)

	ListItemRow(
		title = title,
		subtitle = subtitle,
		icon = R.drawable.ic_clock,
		trailingIcon = R.drawable.ic_chevron_right_dark,
		verticalAlignment = Alignment.CenterVertically,
		onClick = { onSelectCard(card) },
	)
}

@Composable
fun PinResetForgotSection(
	onRequestPin: () -> Unit,
	onForgotPin: () -> Unit,
) {
	// These elements have no container of their own, so they land in the caller's centered, padded
	// Column.
	StyledText(
		text = stringResource(R.string.forgot_your_pin),
		style = MaterialTheme.typography.h6,
	)
	Spacer(Modifier.padding(12.dp))
	StyledText(
		text = stringResource(R.string.four_hour_notice),
		textAlign = TextAlign.Center,
		style = MaterialTheme.typography.body2,
	)
	Spacer(Modifier.padding(12.dp))
	PrimaryButton(
		onClick = { onRequestPin() },
		text = stringResource(R.string.request_pin_reset),
		modifier = Modifier.fillMaxWidth(),
	)
	Spacer(Modifier.padding(12.dp))
	TextButton(
		onClick = { onForgotPin() },
		modifier = Modifier.fillMaxWidth(),
	) {
		Text(stringResource(R.string.find_ATM_pin_change))
	}
}

@Composable
fun PinResetNoCardAvailable(
	onDone: () -> Unit,
) {
	// Like the forgot section, these elements are laid out by the caller's Column.
	StyledText(
		text = stringResource(R.string.no_card_available_for_pin_reset),
		modifier = Modifier.padding(horizontal = 20.dp),
		textAlign = TextAlign.Center,
		style = MaterialTheme.typography.h6,
	)
	Spacer(Modifier.padding(12.dp))
	StyledText(
		text = stringResource(R.string.all_cards_requested_pin_reset),
		textAlign = TextAlign.Center,
		style = MaterialTheme.typography.body2,
	)
	Spacer(Modifier.padding(12.dp))
	TextButton(
		onClick = { onDone() },
		modifier = Modifier.fillMaxWidth(),
	) {
		Text(stringResource(R.string.reset_pin))
	}
}

/**
 * FetchState.Empty falls into the else branch, so this preview shows the spinner.
 */
@Preview(showBackground = true)
@Composable
fun PinResetContentPreview() {
	AppTheme {
		PinResetContent(
			state = FetchState.Empty(),
			onBack = {},
			onRequestPin = {},
			onSelectCard = {},
			onForgotPin = {},
			onDone = {},
		)
	}
}

@AppPreviews
@Composable
fun PinResetContentWithCardsPreview() {
	// Both lists hold the same four cards: two rows plus show-more, then the request section
	// because cards is non-empty.
	AppTheme {
		PinResetContent(
			state = FetchState.Success(PinResetUiState(PinResetCards, PinResetCards)),
			onBack = {},
			onRequestPin = {},
			onSelectCard = {},
			onForgotPin = {},
			onDone = {},
		)
	}
}

@AppPreviews
@Composable
fun PinResetContentNoCardsPreview() {
	// Both lists empty, so the empty-state branch renders.
	AppTheme {
		PinResetContent(
			state = FetchState.Success(PinResetUiState(emptyList(), emptyList())),
			onBack = {},
			onRequestPin = {},
			onSelectCard = {},
			onForgotPin = {},
			onDone = {},
		)
	}
}

@AppPreviews
@Composable
fun PinResetContentRequestedCardsPreview() {
	// No available cards but four requested ones, so the rows are followed by the all-requested
	// message.
	AppTheme {
		PinResetContent(
			state = FetchState.Success(PinResetUiState(emptyList(), PinResetCards)),
			onBack = {},
			onRequestPin = {},
			onSelectCard = {},
			onForgotPin = {},
			onDone = {},
		)
	}
}

/**
 * The screen lists the details of the card whose PIN reset was requested. The displayed details
 * include: card number, instructions, and the time the pin reset expires. The screen also contains
 * a button to find an ATM for the PIN change.
 */
@Composable
fun PinResetScreen(refId: String, onRequestPinReset: () -> Unit, onFindAtm: () -> Unit) {
    // The factory comes from a different accessor than the list screen's, and the requested type
    // is ResetCardFinder.
    val viewModel: ResetCardFinder = viewModel(factory = BankingApplication.holder.instance.factory)
    // Card starts null, so until the lookup assigns it only the top bar is drawn.
    var card by remember { mutableStateOf<AccessCard2?>(null) }

    // Keyed on refId: a new refId cancels the running block and looks up again; the same refId
    // keeps the current result.
    LaunchedEffect(refId) {
        card = viewModel.findCard(refId)
    }
    PinResetContent(card, onRequestPinReset, onFindAtm)

}

@Composable
fun PinResetContent(
    card: AccessCard2?,
    onRequestPinReset: () -> Unit,
    onFindAtm: () -> Unit
) {
    SnackbarDemo {

        // The back navigation invokes onRequestPinReset; there is no separate back callback.
        Scaffold(topBar = {
            AppTopBar(
                title = stringResource(R.string.request_pin_reset),
                navigationIcon = {
                    BackButton(onClick = { onRequestPinReset() })
                }
            )
        }) { padding ->
            if (card != null) {
                // Scaffold padding reaches only the details' first section through the modifier
                // parameter.
                PinResetDetails(Modifier.padding(padding), card, onFindAtm)
            }
        }
    }
}

@Composable
fun PinResetDetails(modifier: Modifier, card: AccessCard2, onFindAtm: () -> Unit) {
    TrackPage(AnalyticsHelper.PageName.PIN_RESET_DETAILS)
    Column {
        // The caller's modifier, which carries the scaffold padding, is applied only to this first
        // section, not to the outer Column.
        Column(modifier = modifier.padding(horizontal = 24.dp, vertical = 20.dp)) {
            Text(
                text = annotatedStringResource(R.string.pin_reset_already_requested)
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(stringResource(R.string.access_card))
                Text(card.maskedNumber)
            }
        }
        Divider()
        Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp)) {
            Text(
                text = annotatedStringResource(R.string.pin_reset_complete_steps)
            )
            // Only the time of windowCloseAt is shown, formatted in the default locale's short
            // style, and the date is dropped. A missing pinReset or windowCloseAt gives an empty
            // string, so the expiry label appears with nothing after it.
            val date = card.pinReset?.windowCloseAt?.let { DateFormat.getTimeInstance(DateFormat.SHORT).format(it) } ?: ""
            Text(
                text = annotatedStringResource(R.string.pin_reset_expire_at) + AnnotatedString(date)
            )

            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // A null content description marks the icon as decorative for accessibility
                // services.
                Image(
                    painterResource(R.drawable.ic_error_outline_info),
                    null,
                )
                Text(
                    text = stringResource(R.string.pin_reset_complete_note),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.caption
                )
            }
        }

        // Same destination text as the list screen's ATM link, wired here to onFindAtm.
        AppTextButton(
            onClick = onFindAtm,
            text = stringResource(R.string.find_ATM_pin_change),
            modifier = Modifier.fillMaxWidth().padding(24.dp)
        )
    }
}

@Preview
@Composable
fun PinResetScreenPreview() {
    // A card with a successful reset and a set close time, so every detail line, the expiry time
    // included, has a value.
    val card = AccessCard2(
        cardNumber = "*9807",
        refId = "",
        status = CardStatus.OPEN,
        pinReset = PinReset(
            "",
            PinResetStatus.SUCCESSFUL,
            Date(2015720848000),
        ),
        linkedAccounts = emptyList()
    )
    // The block returns Unit, so returning it matches the function's Unit result.
    return SnackbarDemo {
        PinResetContent(card, {}, {})
    }
}
