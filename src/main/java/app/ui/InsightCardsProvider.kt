/*
 * Serves a fixed list of insight cards through the insights repository interface, so a screen can
 * be fed cards without loading anything.
 */
package app.ui

import android.content.Context
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InsightCardsProvider(
    private val cards: List<InsightCard>
) : InsightsRepository {
    /**
     * Each call creates a new state flow seeded with the constructor's list; nothing updates it,
     * so collectors see only that list.
     */
    override fun insightCards(): Flow<List<InsightCard>> =
        MutableStateFlow(cards)

    override fun accountsGroup(): StateFlow<FlowResult<AccountsGroup>> {
        TODO("Not yet implemented")
    }

    override fun dashboard(): InsightsDashboardModel {
        TODO("Not yet implemented")
    }

    /**
     * loadInsights and refreshAccounts both ignore their arguments and do nothing.
     */
    override fun loadInsights(
        context: Context,
        group: AccountsGroup
    ) {
    }

    override fun refreshAccounts(
        context: Context,
        group: AccountsGroup
    ) {
    }
}
