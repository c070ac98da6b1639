/*
 * Declares the data source for account insights: callers start work with loadInsights or
 * refreshAccounts, passing a Context and an AccountsGroup, and read the results as flows.
 */
package app.ui

import android.content.Context
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard
import kotlinx.coroutines.flow.Flow

interface InsightsRepository {
    fun insightCards(): Flow<List<InsightCard>>
    fun loadInsights(context: Context, accountsGroup: AccountsGroup)

    fun accountsGroup(): Flow<FlowResult<AccountsGroup>>
    fun refreshAccounts(context: Context, accountsGroup: AccountsGroup)

    fun dashboard(): InsightsDashboardModel
}
