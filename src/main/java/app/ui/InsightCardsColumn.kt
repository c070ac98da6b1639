/*
 * Stacks an outage card above the insights dashboard in a column, feeding the dashboard fixed
 * sample data around the given group and cards provider.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup

@Composable
fun InsightCardsColumn(group: AccountsGroup, provider: InsightCardsProvider) =
    Column(modifier = Modifier) {
        OutageCard(
            "testing",
            2131231095,
            Modifier,
            {},
            {},
        )
        // The group arrives already wrapped as a successful result; the lambda arguments besides
        // the dashboard content do nothing.
        DashboardScreen.InsightsDashboard(
            listOf(TestOfferData.getTestOffer()),
            DashboardDefaults.state(),
            FlowResult.Success(group),
            provider,
            InsightsModel(),
            { },
            { },
            { _, _ -> },
            InsightsComposables.dashboardContent(),
            { },
        )
    }
