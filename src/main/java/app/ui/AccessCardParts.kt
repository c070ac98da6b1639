package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account

// The access-card screens' small parts, written from their callers.

/** The card's linked accounts under the name the card screens give them. */
val AccessCard2.linked: List<CardLinkedAccounts>
    get() = linkedAccounts.orEmpty()

/** The list's cards: those open or locked. */
val AccessCardList.cards: List<AccessCard2>
    get() = activeCards

/** The list's cards still to be activated. */
val AccessCardList.linked: List<AccessCard2>
    get() = inactiveCards

object AppIcons {
    val cardIcon = R.drawable.ic_manage_cards
}

object FormatHelper {
    /** An account as the card screens name it: its display name. */
    fun format(account: Account): String = account.displayName ?: account.accountNumber
}

/** A tappable row: the icon, then the content. */
@Composable
fun OptionCard(content: @Composable RowScope.() -> Unit, icon: Int, verticalAlignment: Alignment.Vertical, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = verticalAlignment) {
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.padding(end = 16.dp))
        content()
    }
}

/** Opens the activation of a card not yet activated. */
@Composable
fun AccessCardActionButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.activate_card)) }
}

/** The error a screen could not load for, in words. */
@Composable
fun ErrorPlaceholder(error: DisplayableError) {
    Text(error.getDisplayError(LocalContext.current), modifier = Modifier.padding(16.dp))
}

val CardBackgroundDark = androidx.compose.ui.graphics.Color(0xFF2E3A46)
val CardBackgroundActive = androidx.compose.ui.graphics.Color(0xFF00539B)
val CardDetailsLocked = androidx.compose.ui.graphics.Color(0xFF9E9E9E)

/** The account a locked card still reaches its PIN reset through: its first linked account. */
val AccessCard2.linkedAccount: CardLinkedAccounts?
    get() = linkedAccounts?.firstOrNull()

/** The names of the customer's [accounts] that [linked] names, joined; null when none is found. */
fun linkedAccountLabel(linked: List<CardLinkedAccounts>?, accounts: List<Account>): String? =
    linked.orEmpty().mapNotNull { l -> accounts.firstOrNull { it.accountNumber == l.accountId.accountNumber }?.let(FormatHelper::format) }.joinToString(", ").ifEmpty { null }

/** Tracks the page as shown. */
@Composable
fun ca.teldelor.MobileBanking.helpers.AnalyticsHelper.PageName.Screen() = TrackScreen(this)

/** The error [message] in a dialog; [onDismiss] when it is closed. */
@Composable
fun ErrorDialog(message: String, onDismiss: () -> Unit) = AlertDialog(message, onDismiss)

/** A settings row: title and subtitle, something at its end; tappable when [onClick] is given. */
@Composable
fun SettingRow(
    title: String,
    subtitle: String,
    trailing: @Composable () -> Unit,
    contentPadding: androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(16.dp),
    onClick: (() -> Unit)? = null,
) {
    Row(
        Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        androidx.compose.foundation.layout.Column(Modifier.weight(1f)) {
            Text(title)
            Text(subtitle)
        }
        trailing()
    }
}

@Composable
fun SettingsDivider() = androidx.compose.material.Divider()

/** The end marks of the manage-card rows. */
object TransferIcons {
    @Composable
    fun Lost() = Image(painterResource(R.drawable.ic_lock_shield), contentDescription = null)

    @Composable
    fun Replace() = Image(painterResource(R.drawable.ic_manage_cards), contentDescription = null)

    @Composable
    fun Pin() = Image(painterResource(R.drawable.ic_pin_reset_lock), contentDescription = null)
}
