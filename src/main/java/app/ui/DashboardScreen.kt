package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard

/**
 * The home tab: the account groups (loading until the first result), the insight cards with
 * their customize menu, the offers and the card activation entry.
 */
@Composable
fun DashboardScreen(
    accountsViewModel: AccountsViewModel,
    insights: InsightsRepository,
    onCustomizeMenu: () -> Unit,
    onInsightCardAction: (InsightCard) -> Unit,
    onOfferOpened: (OfferItem) -> Unit,
    onAccountClicked: (Account, AccountsGroup) -> Unit,
    onActivateCard: () -> Unit,
) {
    val accounts by accountsViewModel.accounts.collectAsState(initial = FlowResult.Success())
    val offers by accountsViewModel.offers.collectAsState()
    val cards by remember(insights) { insights.insightCards() }.collectAsState(initial = emptyList())
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        val group = accounts.value
        if (group != null) AccountsGroupSection(group, onAccountClick = onAccountClicked) else AccountsLoading()

        Text(stringResource(R.string.insights), style = MaterialTheme.typography.h6, modifier = Modifier.padding(16.dp))
        for (card in cards) {
            Card(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                Column(modifier = Modifier.padding(8.dp)) {
                    card.title?.let { Text(it, style = MaterialTheme.typography.subtitle1) }
                    card.balance?.let { Text(it, style = MaterialTheme.typography.h6) }
                    card.body?.let { Text(it) }
                    card.buttonText?.let { TextButton(onClick = { onInsightCardAction(card) }) { Text(it) } }
                }
            }
        }
        TextButton(onClick = onCustomizeMenu) { Text(stringResource(R.string.configure_insights)) }

        for (offer in offers) {
            Card(modifier = Modifier.fillMaxWidth().padding(8.dp).clickable { onOfferOpened(offer) }) {
                Column(modifier = Modifier.padding(8.dp)) {
                    Text(offer.content.title, style = MaterialTheme.typography.subtitle1)
                    Text(offer.content.body)
                }
            }
        }
        TextButton(onClick = onActivateCard) { Text(stringResource(R.string.activate_card)) }
    }
}
