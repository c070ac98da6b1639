/*
 * Renders the screen that lists a customer's access cards and the accounts linked to each, and
 * shows a spinner, an error placeholder, an empty message or the card list depending on a
 * FlowResult state. ManageAccessCardsScreen collects the card and account flows from
 * AccessCardSetupViewModel and passes them to AccessCardsContent, which draws a Scaffold with a
 * back-arrow toolbar and switches on the state. The card list turns each card's linked account
 * numbers into formatted names through accountNames and accountName, and marks restricted cards as
 * locked or shows a pending PIN reset. Private builders and Preview functions feed fixed sample
 * data through AccessCardsContent for each state.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import ca.teldelor.MobileBanking.accesscards.data.model.PinResetStatus
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountID
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.ErrorCode
import java.math.BigDecimal
import java.util.Date

/**
 * Shown for FlowResult.Success, which this screen treats as the still-loading state, so the
 * overlay is always passed as loading here.
 */
@Composable
private fun CardsLoadingContent() {

    SpinnerOverlay(isLoading = true)

}

/**
 * Status row under a restricted card: a 16 by 16 dp lock icon followed by the locked caption, laid
 * out the same way as PinResetRequestedRow.
 */
@Composable
private fun LockedCardLabel() {
    Row {
        // The icon has no content description, so accessibility services read only the caption
        // that follows it.
        Icon(
                painter = painterResource(R.drawable.ic_locked_lock),
                contentDescription = null,
                modifier = Modifier
                        .padding(end = 8.dp)
                        .width(16.dp)
                        .height(16.dp),
                tint = Theme.colors.iconTint
        )
        // The secondary colour takes its alpha from LocalContentAlpha, so the caption fades with
        // whatever content alpha the enclosing Material component provides.
        Text(
                text = stringResource(R.string.card_locked),
                color = Theme.colors.textSecondary.copy(alpha = LocalContentAlpha.current),
                style = Theme.typography.body2
        )
    }
}


/**
 * Row shown under a card that is not restricted and whose pinReset is set. It does not look at the
 * reset's status, only at whether one exists.
 */
@Composable
private fun PinResetRequestedRow() {
    Row {
        Icon(
                painter = painterResource(R.drawable.ic_clock),
                contentDescription = null,
                modifier = Modifier
                        .padding(end = 8.dp)
                        .width(16.dp)
                        .height(16.dp),
                tint = Theme.colors.iconTint
        )
        Text(
                text = stringResource(R.string.pin_reset_requested),
                color = Theme.colors.textSecondary.copy(alpha = LocalContentAlpha.current),
                style = Theme.typography.body2
        )
    }
}

/**
 * Replaces the whole list when the data holds no cards and no linked cards.
 */
@Composable
private fun EmptyCardsScreen() {
    AppText(
            text = stringResource(R.string.sorry_no_eligible_cards),
            modifier = Modifier.padding(24.dp)
    )
}

/**
 * Stacks the card list and, when there are linked cards, an add-card button below it. The linked
 * cards themselves are never drawn here; they only decide whether the button appears, and a null
 * or empty linked list hides it.
 */
@Composable
private fun AccessCardsColumn(
    cards: List<AccessCard2>,
    linked: List<AccessCard2>?,
    accounts: List<Account>,
    onAddCard: () -> Unit,
    onCardClick: (AccessCard2) -> Unit
) {
    Surface(color = Theme.colors.background) {
        Column {
            AccessCardsList(cards, accounts, onCardClick)
            if (linked?.isNotEmpty() == true) {
                // Adds a 20 dp gap between the list section and the button block.
                Spacer(modifier = Modifier.height(20.dp).fillMaxWidth())
                Box(
                        modifier = Modifier.background(Theme.colors.surface),
                        contentAlignment = Alignment.Center
                ) {
                    AccessCardActionButton(onClick = onAddCard)
                }
            }
        }
    }
}


/**
 * Bold section header. The caller's modifier comes before the padding and fillMaxWidth on the
 * inner Row, so its constraints wrap the padded title.
 */
@Composable
fun AccessCardHeader(modifier: Modifier = Modifier, title: String) {
    Surface(
            color = Theme.colors.headerBackground,
            contentColor = Theme.colors.textPrimary
    ) {
        Row(
                modifier = modifier
                        .padding(horizontal = 20.dp, vertical = 16.dp)
                        .fillMaxWidth()
        ) {
            Text(
                    text = title,
                    fontWeight = FontWeight.Bold,
                    style = Theme.typography.h6
            )
        }
    }
}

/**
 * Draws a header above a lazily composed list. Each row gets its subtitle from accountNames, which
 * searches accounts again every time that row composes.
 */
@Composable
private fun AccessCardsList(
    cards: List<AccessCard2>,
    accounts: List<Account>,
    onCardClick: (AccessCard2) -> Unit
) {
    Column {
        AccessCardHeader(title = stringResource(R.string.access_card_header))
        LazyColumn(modifier = Modifier.background(Theme.colors.surface)) {
            items(cards) { card ->
                AccessCardItem(card, accountNames(card.linked, accounts)) {
                    onCardClick(card)
                }
            }
        }
    }
}

/**
 * One tappable card row, made of a number line, the linked-account subtitle and at most one status
 * row. Restricted takes precedence, so a restricted card with a pending PIN reset shows only the
 * lock row, as the 9013 preview card does.
 */
@Composable
private fun AccessCardItem(card: AccessCard2, title: String, onClick: () -> Unit) {
    // For restricted cards the same format resource gets a second argument, the locked word; every
    // other card passes only the number.
    val cardNumberText =
            if (card.status==CardStatus.RESTRICTED)
                stringResource(R.string.access_card_with_numbers,card.number,stringResource(R.string.locked))
            else
                stringResource(R.string.access_card_with_numbers,card.number)
    OptionCard(
            content = {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                            cardNumberText,
                            style = Theme.typography.body1
                    )
                    Text(
                            title,
                            color = Theme.colors.textSecondary.copy(alpha = LocalContentAlpha.current),
                            style = Theme.typography.body2
                    )
                    // The else branch composes PinResetRequestedRow only when pinReset is
                    // non-null; otherwise nothing is drawn below the subtitle.
                    if (card.status == CardStatus.RESTRICTED) {
                        LockedCardLabel()
                    } else  card.pinReset?.let {
                        PinResetRequestedRow()
                    }
                }
            },
            icon = AppIcons.cardIcon,
            verticalAlignment = Alignment.CenterVertically,
            onClick = onClick
    )
}

/**
 * Entry point wired to the view model. It records the page view, then waits on the accounts flow:
 * until that flow emits a non-null list, nothing is composed at all, not even the toolbar.
 */
@Composable
fun ManageAccessCardsScreen(
        viewModel: AccessCardSetupViewModel,
        onBack: () -> Unit = {},
        onAddCard: () -> Unit,
        onCardClick: (AccessCard2) -> Unit,
        onAccountClick: (AccessCard2) -> Unit,
        onActionClick: () -> Unit
) {

    PageTracking(AnalyticsHelper.PageName.MANAGE_ACCESS_CARD_LIST)

    // Starts from FlowResult.Success(), which AccessCardsContent draws as the spinner, so the
    // screen shows loading until the cards flow emits.
    val manageCardsState by viewModel.cards.collectAsState(initial = FlowResult.Success())
    val accounts by viewModel.accounts.collectAsState(null)
    accounts?.let {
        AccessCardsContent(
                manageCardsState,
                it,
                onBack,
                onAddCard,
                onCardClick,
                onAccountClick,
                onActionClick
        )
    }

}

/**
 * Stateless content shared by the live screen and the previews. It takes the state and the
 * accounts directly, so any FlowResult can be rendered without a view model.
 */
@Composable
fun AccessCardsContent(
    state: FlowResult<AccessCardList>,
    accounts: List<Account>,
    onBack: () -> Unit = {},
    onAddCard: () -> Unit,
    onCardClick: (AccessCard2) -> Unit,
    onAccountClick: (AccessCard2) -> Unit,
    onActionClick: () -> Unit,
) {
    Scaffold(
            topBar = {
                Toolbar(
                        stringResource(R.string.manage_access_cards),
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                )
            },
    ) { padding ->
        Surface(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Failure shows the placeholder for its error code, Success means loading, and Data
            // chooses between the empty message and the card column. The card list is drawn as
            // given, without calling filterEligibleCards, so cards of every status appear.
            when (state) {
                is FlowResult.Failure                            ->
                    ErrorPlaceholder(
                            state.error
                    )

                is FlowResult.Success    ->
                    CardsLoadingContent()

                is FlowResult.Data ->
                    if (state.value.cards.isEmpty() && state.value.linked.isNullOrEmpty())
                        // Reached only when cards is empty and linked is null or empty. With no
                        // cards but at least one linked card, the column is drawn instead, holding
                        // the header and the add button.
                        EmptyCardsScreen()
                    else
                        AccessCardsColumn(
                                state.value.cards,
                                state.value.linked,
                                accounts,
                                onAddCard,
                                onCardClick
                        )
            }
        }


    }
}

/**
 * Preview helper that prefixes the number with an asterisk and leaves the second field empty. By
 * default it links one chequing account.
 */
private fun buildAccessCard(
        number: String,
        status: CardStatus,
        pinReset: PinReset? = null,
        linked: List<CardLinkedAccounts> = listOf(
                CardLinkedAccounts(
                        "CHEQUING",
                        "A",
                        AccountID("1", "1500", "EBA", "1234567")
                )
        )
) = AccessCard2("*$number", "", status, pinReset, linked)

/**
 * Same shape as buildAccessCard, but it always links two accounts and never sets a PIN reset.
 */
private fun buildAccessCardWithAccounts(
        number: String,
        status: CardStatus
): AccessCard2 {
    val accounts = listOf(
            CardLinkedAccounts(
                    "CHEQUING",
                    "A",
                    AccountID("1", "1500", "EBA", "1234567")
            ),
            CardLinkedAccounts(
                    "SAVINGS",
                    "D",
                    AccountID("1", "1500", "ADVA", "1231234")
            )
    )

    return AccessCard2("*$number", "", status, null, accounts)
}

// Keeps only the cards that are open or restricted.
fun filterEligibleCards(cards: List<AccessCard2>): List<AccessCard2> =
        cards.filter { it.status == CardStatus.OPEN || it.status == CardStatus.RESTRICTED }

/**
 * Builds a card's subtitle. Linked entries whose account number matches no account are dropped,
 * and the rest are formatted, joined with the separator resource and wrapped in the
 * names-and-numbers format. Example: two linked entries where only one number is found in accounts
 * give one formatted name inside the wrapper. An empty linked list returns an empty string. Linked
 * entries with no matches still return the wrapper around an empty string.
 */
@Composable
fun accountNames(linked: List<CardLinkedAccounts>, accounts: List<Account>): String {
    val names = linked.mapNotNull { accountName(accounts, it.accountId.accountNumber) }
            .joinToString(stringResource(R.string.item_separator))
    return if (linked.isNotEmpty())
        stringResource(R.string.access_card_with_account_names_and_numbers, names)
    else
        ""
}

/**
 * Returns the formatted form of the first account whose number matches exactly, or null when none
 * matches. Later accounts with the same number are ignored.
 */
fun accountName(accounts: List<Account>, accountNumber: String): String? {
    return accounts.firstOrNull { it.accountNumber == accountNumber }
            ?.let { FormatHelper.format(it) }
}

/**
 * Full-list sample covering every card status. It has cards with two, zero and one linked
 * accounts, plus PIN resets on one restricted card and one open card. The linked list holds one
 * card, so the add button shows.
 */
@Preview
@Composable
fun PreviewManageAccessCards() {
    AppTheme(false) {
        AccessCardsContent(
                FlowResult.Data(
                        AccessCardList(
                                listOf(
                                        buildAccessCard("2345", CardStatus.OPEN).copy(
                                                linkedAccounts = listOf(
                                                        CardLinkedAccounts(
                                                                "CHEQUING",
                                                                "A",
                                                                AccountID("1", "1500", "EBA", "1234567")
                                                        ),
                                                        CardLinkedAccounts(
                                                                "SAVINGS",
                                                                "D",
                                                                AccountID("1", "1500", "ADVA", "1231234")
                                                        )
                                                )
                                        ),
                                        buildAccessCard("2346", CardStatus.OPEN).copy(linkedAccounts = emptyList()),
                                        buildAccessCard("9012", CardStatus.RESTRICTED),
                                        buildAccessCard("3456", CardStatus.CLOSED),
                                        buildAccessCard("4567", CardStatus.LOST),
                                        buildAccessCard("5678", CardStatus.RESTRICTED),
                                        buildAccessCard("6789", CardStatus.STOLEN),
                                        buildAccessCard("7890", CardStatus.VIP),
                                        buildAccessCard("8901", CardStatus.UNKNOWN,null),
                                        buildAccessCard("9013", CardStatus.RESTRICTED,PinReset("id",PinResetStatus.SENT, Date())),
                                        buildAccessCard("9014", CardStatus.OPEN,PinReset("id",PinResetStatus.SENT, Date())),
                                        ),
                                listOf(
                                        buildAccessCard("1234", CardStatus.ISSUED_NOT_OPEN)
                                )
                        )
                ),
                listOf(
                        Account("Everyday Banking", "1234567", BigDecimal("500.45")),
                        Account("Premier Savings", "1231234", BigDecimal(20899))
                ),
                {},
                {},
                {},
                {},
                {}
        )
    }
}


/**
 * Renders the Data branch with no cards and one linked card, so the column shows the header over
 * an empty list, followed by the add button.
 */
@Preview
@Composable
fun PreviewLoadingAccessCards() {
    AppTheme(false) {
        AccessCardsContent(
                FlowResult.Data(
                        AccessCardList(
                                emptyList(),
                                listOf(
                                        buildAccessCardWithAccounts("1234", CardStatus.ISSUED_NOT_OPEN),
                                )
                        )
                ),
                listOf(
                        Account("Everyday Banking", "1234567", BigDecimal("500.45")),
                        Account("Premier Savings", "1231234", BigDecimal(20899))
                ),
                {},
                {},
                {},
                {},
                {}
        )
    }
}

/**
 * Failure sample that renders the placeholder for a no-response error. The accounts are passed in,
 * but this branch does not read them.
 */
@Preview
@Composable
fun PreviewFailedAccessCards() {
    AppTheme(false) {
        AccessCardsContent(
                FlowResult.Failure(
                        ErrorCode.NO_RESPONSE_ERROR
                ),
                listOf(
                        Account("Everyday Banking", "123456", BigDecimal("500.45")),
                        Account("Premier Savings", "111111", BigDecimal(20899))
                ),
                {},
                {},
                {},
                {},
                {}
        )
    }
}

/**
 * Both lists are empty, so the Data branch falls to EmptyCardsScreen.
 */
@Preview
@Composable
fun PreviewEmptyAccessCards() {
    AppTheme(false) {
        AccessCardsContent(
                FlowResult.Data(
                        AccessCardList(
                                emptyList(),
                                emptyList()
                        )
                ),
                listOf(
                        Account("Everyday Banking", "123456", BigDecimal("500.45")),
                        Account("Premier Savings", "111111", BigDecimal(20899))
                ),
                {},
                {},
                {},
                {},
                {}
        )
    }
}

/**
 * Passes FlowResult.Success(), so this sample shows the loading spinner rather than an empty list.
 */
@Preview
@Composable
fun PreviewEmptyListAccessCards() {
    AppTheme(false) {
        AccessCardsContent(
                FlowResult.Success(),
                listOf(
                        Account("Everyday Banking", "123456", BigDecimal("500.45")),
                        Account("Premier Savings", "111111", BigDecimal(20899))
                ),
                {},
                {},
                {},
                {},
                {}
        )
    }
}
