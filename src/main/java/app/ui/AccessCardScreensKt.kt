/*
 * Builds the Manage Card screen in Compose, from a view model's card state down to the individual
 * action rows. ManageCardScreen collects the view model's flows and, once a card value exists,
 * hands it to CardActionsSection. CardActionsSection lays out the card image and number, then the
 * lock, replace, lost-card and reset-PIN slots in a fixed order. Toggling the lock switch goes to
 * the view model's setLocked. An error in the card state opens a dialog whose dismissal clears the
 * error and logs it. The two previews call CardActionsSection directly with fixed cards and
 * callbacks that do nothing.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

/**
 * Displays the access card image; a locked card is drawn in light colours with a lock badge.
 */
@Composable
private fun AccessCardDisplay(isLocked: Boolean = true) {
    // stringResource is composable and the semantics block is not, so the label is read here
    // first. Merging descendants makes accessibility services treat the layered icons as one node
    // carrying this description.
    val cdAccessCard = stringResource(R.string.access_card)
    Box(
        modifier = Modifier.semantics(mergeDescendants = true) { contentDescription = cdAccessCard }
    ) {
        // The order of the branches matters: dark theme is checked first, so a locked card in dark
        // theme still gets CardBackgroundDark. White appears only for a locked card in light
        // theme.
        val backgroundColor = when {
            isSystemInDarkTheme() -> CardBackgroundDark
            isLocked -> Color.White
            else -> CardBackgroundActive
        }
        // The Box stacks its children, so the background shape is drawn first and the details
        // drawing is painted over it.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_access_card_background),
            contentDescription = null,
            tint = backgroundColor
        )
        // A locked card uses the CardDetailsLocked tint; any other card draws its details in
        // white.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_access_card_details),
            contentDescription = null,
            tint = if (isLocked) CardDetailsLocked else Color.White
        )
        // The modifier order builds the badge: clip and then background give a grey circle, and
        // the 40dp size minus 8dp padding on each side leaves 24dp for the glyph. align places the
        // badge in the Box's top-right corner.
        if (isLocked) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_locked_lock),
                contentDescription = stringResource(R.string.locked),
                tint = Color.Black,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color.LightGray)
                    .width(40.dp)
                    .height(40.dp)
                    .padding(8.dp)
                    .align(Alignment.TopEnd)
            )
        }
    }
}

/**
 * The card image with its number and, when present, the linked-accounts line below it.
 */
@Composable
private fun AccessCardDetails(
    card: AccessCard,
    accessCardSubtitle: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only RESTRICTED counts as locked here; OPEN, VIP and every other status draw the card
        // unlocked.
        AccessCardDisplay(isLocked = card.status == CardStatus.RESTRICTED)
        TextWithUrls(
            text = stringResource(R.string.access_card_with_numbers, card.number),
            modifier = Modifier.padding(top = 8.dp)
        )
        // An empty subtitle omits the line entirely. ManageCardScreen passes an empty string while
        // the accounts have not loaded or no label was built.
        if (accessCardSubtitle.isNotEmpty()) {
            TextWithUrls(
                text = accessCardSubtitle,
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Row for reporting a lost card.
 *
 * @param onLostCardClick called when the row is tapped.
 */
@Composable
fun LostCardSection(onLostCardClick: () -> Unit) {
    // Uses the same row padding as the other action rows, so the rows line up under one another.
    SettingRow(
        title = stringResource(R.string.access_card_lost),
        subtitle = stringResource(R.string.access_card_send_message),
        trailing = { TransferIcons.Lost() },
        contentPadding = PaddingValues(start = 16.dp, end = 24.dp, top = 12.dp, bottom = 12.dp),
        onClick = onLostCardClick
    )
}

/**
 * Row for requesting a replacement card.
 *
 * @param onReplaceCardClick called when the row is tapped.
 */
@Composable
fun ReplaceCardSection(onReplaceCardClick: () -> Unit) {
    SettingRow(
        title = stringResource(R.string.manage_card_replace_title),
        subtitle = stringResource(R.string.manage_card_replace_subtitle),
        trailing = { TransferIcons.Replace() },
        contentPadding = PaddingValues(start = 16.dp, end = 24.dp, top = 12.dp, bottom = 12.dp),
        onClick = onReplaceCardClick
    )
}

/**
 * Row for resetting the card's PIN. It is dimmed and not clickable unless the card is open,
 * VIP, or restricted with a linked account.
 *
 * @param card used to determine whether the row is enabled.
 * @param onResetPinClick called when the enabled row is tapped.
 */
@Composable
fun ResetPinSection(
    card: AccessCard,
    onResetPinClick: () -> Unit
) {
    // The row is enabled for OPEN or VIP. It is also enabled for RESTRICTED, but only when
    // linkedAccount is non-null, so a restricted card with no linked account gets a dimmed row.
    val isPinSectionEnabled = card.status == CardStatus.OPEN ||
            card.status == CardStatus.VIP ||
            (card.status == CardStatus.RESTRICTED && card.linkedAccount != null)

    val contentAlpha = if (isPinSectionEnabled) {
        ContentAlpha.high
    } else {
        ContentAlpha.disabled
    }
    // Material text and icons inside this provider read LocalContentAlpha, which is how the
    // disabled row is dimmed without SettingRow taking an enabled flag. The null onClick passed
    // for a disabled row removes the tap action.
    CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
        SettingRow(
            title = stringResource(R.string.reset_pin),
            subtitle = stringResource(R.string.manage_card_pin_reset_anytime),
            trailing = { TransferIcons.Pin() },
            contentPadding = PaddingValues(start = 16.dp, end = 24.dp, top = 12.dp, bottom = 12.dp),
            onClick = if (isPinSectionEnabled) onResetPinClick else null
        )
    }
}

/**
 * Manage Card screen which contains the card info with lock card, replace card,
 * lost card and reset PIN sections.
 *
 * @param cardId passed to the view model when the error dialog is dismissed.
 * @param viewModel provides the card, the linked accounts and which sections are shown.
 * @param onNavigationClick called when the back arrow is tapped.
 * @param onLostCardClick called when the lost-card row is tapped.
 * @param onResetPinClick called with the card when the reset-PIN row is tapped.
 * @param onReplaceCardClick called with the card when the replace-card row is tapped.
 */
@Composable
fun ManageCardScreen(
    cardId: String,
    viewModel: CardLockViewModel,
    onNavigationClick: () -> Unit,
    onLostCardClick: () -> Unit,
    onResetPinClick: (AccessCard) -> Unit,
    onReplaceCardClick: (AccessCard) -> Unit
) {

    // Each flow is collected only while the lifecycle is at least started, and a new value from
    // any of them recomposes the screen.
    val accessCard by viewModel.cardState.collectAsStateWithLifecycle()
    val isLostCardEnabled by viewModel.isLostCardEnabled.collectAsStateWithLifecycle()
    val securityMessageAccounts by viewModel.accounts.collectAsStateWithLifecycle()
    val isResetPinEnabled by viewModel.isResetPinEnabled.collectAsStateWithLifecycle()
    val isReplaceCardEnabled by viewModel.isReplaceCardEnabled.collectAsStateWithLifecycle()

    AnalyticsHelper.PageName.MANAGE_ACCESS_CARD.Screen()
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.manage_access_cards),
                navigationIcon = { BackButton(onClick = onNavigationClick) }
            )
        }
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // A property backed by a delegate cannot be smart-cast, so the value is copied into a
            // local first.
            val result = accessCard
            if (result is FlowResult.Success) {
                SpinnerOverlay(true)
            } else {
                // Card content appears only when the state holds a card. The subtitle is built
                // only once the accounts have arrived, and it falls back to an empty string
                // otherwise.
                result.value?.let { card ->
                    val securityMessageSubject = securityMessageAccounts?.let { accounts ->
                        linkedAccountLabel(card.linkedAccounts, accounts)
                    }
                    CardActionsSection(
                        card = card,
                        subtitle = securityMessageSubject ?: "",
                        isLostCardVisible = isLostCardEnabled,
                        lockCardSection = {
                            val lockCardLabel = stringResource(R.string.lock_card)
                            LockCardSwitchRow(card = card) { lockedCard, locked ->
                                viewModel.setLocked(lockedCard, locked, lockCardLabel)
                            }
                        },
                        resetPinSection = {
                            if (isResetPinEnabled) {
                                // The lambda captures the card from this composition and passes
                                // that card on to onResetPinClick.
                                ResetPinSection(card = card, onResetPinClick = { onResetPinClick(card) })
                            }
                        },
                        lostCardSection = {
                            LostCardSection(onLostCardClick = onLostCardClick)
                        },
                        replaceCardSection = {
                            if (isReplaceCardEnabled) {
                                // This callback reads accessCard.value when the row is tapped
                                // rather than using the captured card, so it gets the latest
                                // state. If the value has become null by then, the tap does
                                // nothing.
                                ReplaceCardSection(
                                    onReplaceCardClick = {
                                        accessCard.value?.let { onReplaceCardClick(it) }
                                    }
                                )
                            }
                        }
                    )
                }

                // The error is checked separately from the card value, so the dialog can appear
                // over the card content.
                accessCard.error?.let { error ->
                    val context = LocalContext.current
                    // The display text is computed once, so the dialog and the analytics event
                    // show the same message.
                    val displayError = error.getDisplayError(context)
                    // Dismissing the dialog asks the view model to clear the error for cardId. It
                    // then records a backend error with the numeric code as a string.
                    ErrorDialog(message = displayError) {
                        viewModel.clearError(cardId)
                        AnalyticsHelper.trackError(
                            errorCode = error.code.toString(),
                            errorType = AnalyticsHelper.ErrorType.Backend,
                            errorDescription = displayError
                        )
                    }
                }
            }
        }
    }
}

/**
 * Card details followed by the action rows; the lost-card row is only shown when
 * [isLostCardVisible] is set.
 */
@Composable
private fun CardActionsSection(
    card: AccessCard,
    subtitle: String,
    isLostCardVisible: Boolean,
    lockCardSection: @Composable () -> Unit,
    resetPinSection: @Composable () -> Unit,
    lostCardSection: @Composable () -> Unit,
    replaceCardSection: @Composable () -> Unit
) {
    Surface(color = MaterialTheme.colors.background) {
        Column {
            // The fixed order is: details, lock, divider, replace, divider, then the optional lost
            // row with its own divider, a spacer, and reset PIN. The divider after the replace
            // slot is drawn even when that slot renders nothing.
            AccessCardDetails(card = card, accessCardSubtitle = subtitle)
            lockCardSection()
            SettingsDivider()
            replaceCardSection()
            SettingsDivider()
            if (isLostCardVisible) {
                lostCardSection()
                SettingsDivider()
            }
            // This 20dp gap, filled with the background colour, sets the reset-PIN row apart from
            // the rows above it.
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
            )
            resetPinSection()
        }
    }
}

/**
 * Row with a switch that is on while the card is restricted.
 *
 * @param onLockCardToggle called with the card and the new switch value.
 */
@Composable
private fun LockCardSwitchRow(
    card: AccessCard,
    onLockCardToggle: (AccessCard, Boolean) -> Unit
) {
    // The switch takes its position only from the card's status. A tap reports the requested
    // value, but the switch shows it only after the view model updates the card.
    SettingRow(
        title = stringResource(R.string.lock_card),
        subtitle = stringResource(R.string.manage_card_lock_description),
        trailing = {
            Switch(
                checked = card.status == CardStatus.RESTRICTED,
                onCheckedChange = { checked -> onLockCardToggle(card, checked) },
                modifier = Modifier.testTag("LOCK_CARD_SWITCH")
            )
        }
    )
}

/**
 * Preview of an open card with fixed data: every section is shown, including the lost-card row,
 * and all callbacks do nothing.
 */
@RuntimeAnnotation
@Composable
fun CardLockPreview() {
    val card = AccessCard(
        "1234",
        "0001",
        CardStatus.OPEN,
        null,
        listOf(
            CardLinkedAccounts(
                "CHEQUING",
                "A",
                AccountID("1234567", "1500", "1", "EBA")
            )
        )
    )
    SnackbarDemo {
        CardActionsSection(
            card = card,
            subtitle = "for Advantage account (1058578) & Sample Plus (6709335)",
            isLostCardVisible = true,
            lockCardSection = { LockCardSwitchRow(card = card) { _, _ -> } },
            resetPinSection = { ResetPinSection(card = card) {} },
            lostCardSection = { LostCardSection(onLostCardClick = {}) },
            replaceCardSection = { ReplaceCardSection(onReplaceCardClick = {}) }
        )
    }
}

/**
 * Preview of a restricted card: the image gets the lock badge, the switch is on and the lost-card
 * row is hidden. Whether reset PIN is dimmed follows the card's linkedAccount under the
 * ResetPinSection rule.
 */
@RuntimeAnnotation
@Composable
fun RestrictedCardPreview() {
    val card = AccessCard(
        "9990",
        "0001",
        CardStatus.RESTRICTED,
        null,
        listOf(
            CardLinkedAccounts(
                "CHEQUING",
                "A",
                AccountID("1234567", "1500", "1", "EBA")
            )
        )
    )
    SnackbarDemo {
        CardActionsSection(
            card = card,
            subtitle = "for Advantage account (1058578) & Sample Plus (6709335)",
            isLostCardVisible = false,
            lockCardSection = { LockCardSwitchRow(card = card) { _, _ -> } },
            resetPinSection = { ResetPinSection(card = card) {} },
            lostCardSection = { LostCardSection(onLostCardClick = {}) },
            replaceCardSection = { ReplaceCardSection(onReplaceCardClick = {}) }
        )
    }
}
