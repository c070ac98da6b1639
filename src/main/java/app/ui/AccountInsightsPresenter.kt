/*
 * Drives an insights dashboard from the stream of account groups. Each new Data result re-renders
 * the existing cards from cached values and then reloads them, while a Success result only
 * re-renders. Loading builds two shared, replaying flows over the credit-card-eligible accounts:
 * the per-account summaries and a summed spending total. It then launches a collector per card
 * that pushes a freshly built InsightCard into dashboardModel whenever its source emits. The flows
 * and the collector job list are shared state replaced on every load, so the flows must be built
 * before collectors start, and the previous collectors are cancelled first.
 */
package app.ui

import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary
import ca.teldelor.MobileBanking.accounts.data.models.AccountTransaction
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Acts as both the ViewModel and the InsightsRepository; the override methods delegate to the
 * model or to the same update/load pair the init block uses.
 */
class AccountInsightsPresenter @Inject constructor(
    val dashboardModel: InsightsDashboardModel,
    private val feeWaiverRepository: FeeWaiverRepository,
    private val accountRepository: AccountRepository,
    private val application: Application
) : BaseViewModel(), InsightsRepository {

    /**
     * Null until loadCards runs with a non-null account list; until then updateCards and the
     * spending collector have no value to read.
     */
    private var spendingTotal: SharedFlow<Double>? = null
    /**
     * Same lifecycle as spendingTotal; its single replayed list is what updateCards reads for the
     * limit and cashback cards.
     */
    private var accountSummaries: SharedFlow<List<AccountSummary>>? = null
    /**
     * Jobs of the flow-backed card collectors from the latest load, cancelled and cleared at the
     * start of the next load so old collectors stop pushing cards from replaced flows.
     */
    private val cardCollectors = mutableListOf<Job>()
    /**
     * distinctUntilChanged drops a result equal to the previous one, so an unchanged account group
     * does not trigger another reload.
     */
    val accountsGroupFlow = accountRepository.accountsFlow.distinctUntilChanged()

    override fun accountsGroup(): Flow<FlowResult<AccountsGroup>> = accountsGroupFlow

    override fun dashboard(): InsightsDashboardModel = dashboardModel

    override fun insightCards(): Flow<List<InsightCard>> = dashboardModel.cards.asFlow()

    override fun refreshAccounts(context: Context, accountsGroup: AccountsGroup) = updateCards(context, accountsGroup)

    override fun loadInsights(context: Context, accountsGroup: AccountsGroup) = loadCards(context, accountsGroup)


    init {
        viewModelScope.launch {
            accountsGroupFlow.collect {
                // Data both re-renders and reloads; Success only re-renders from cached values;
                // every other result is ignored.
                when (it) {
                    is FlowResult.Data -> {
                        // Running before loadCards lets cards show the previous cached values
                        // before loadCards marks them loading.
                        updateCards(application, it.value)
                        loadCards(application, it.value)
                    }
                    is FlowResult.Success -> {
                        updateCards(application, it.value)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun loadAccountSummaries(eligibleAccounts: List<Account>) {
        // The shared flow runs its loop only once a collector subscribes and stops five seconds
        // after the last one leaves. Its one replayed list stays readable through replayCache.
        accountSummaries = flow {
            val summaryList = ArrayList<AccountSummary>()
            for (account in eligibleAccounts) {
                // Each account is fetched on its own; a failure is logged with the resolved error
                // code and the account is left out, so the list holds only successful summaries
                // and is empty when none succeed.
                runCatching {
                    accountRepository.getSummary(account)
                }.onSuccess { summaries ->
                    summaryList.add(summaries.accountDetails)
                }.onFailure { exception ->
                    val apiError = ErrorResolver.resolve(exception)
                    Logger.getInstance().debug("insight", "Failed to fetch account summary ${apiError.code}")
                }
            }
            // Emits exactly once, after every account has been tried.
            emit(summaryList)
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 1)
    }

    private fun loadSpendingTotal(eligibleAccounts: List<Account>) {
        spendingTotal = flow {
            // Starting at 0.0 means no eligible accounts or only failed calls still emit 0.0, not
            // null. Example: filtered totals of 120.5 and 30.0 emit 150.5.
            var total = 0.0
            for (account in eligibleAccounts) {
                runCatching {
                    accountRepository.getActivity(account)
                }.onSuccess { activities ->
                    total += AccountTransaction.getFilteredTotalTransactions(
                        activities.transactions, account.accountNumber
                    )
                }.onFailure { exception ->
                    val apiError = ErrorResolver.resolve(exception)
                    Logger.getInstance().debug("insight", "Failed to fetch account activity ${apiError.code}")
                }
            }
            emit(total)
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 1)
    }

    /**
     * Re-renders the cards already in the model from what the shared flows last replayed, without
     * starting any fetch; FREE_BANKING is not handled here.
     */
    fun updateCards(context: Context, accountsGroup: AccountsGroup?) {
        val cards = dashboardModel.cards.value
        val ccAccounts = accountsGroup?.creditCardAccountGroup?.accounts ?: emptyList()
        cards?.forEach { card ->
            when (card.cardType) {
                InsightCard.CardType.AVAILABLE_BALANCE -> {
                    val account = accountsGroup?.let { AccountGroupUtils.getPrimaryAccount(it) }
                    val secondaryAccount = accountsGroup?.let { AccountGroupUtils.getDefaultAccount(it) }
                    showAvailableBalanceCard(context, account, secondaryAccount)
                }
                InsightCard.CardType.CREDIT_CARD_SPENDING -> {
                    val firstCCAcct = ccAccounts.firstOrNull()
                    // replayCache is empty until the spending flow has emitted once, giving null,
                    // which shows the card without an action.
                    val spendingTotalAmount = spendingTotal?.replayCache?.getOrNull(0)
                    showSpendingCard(context, ccAccounts, firstCCAcct, spendingTotalAmount)
                }
                InsightCard.CardType.CREDIT_CARD_LIMIT -> {
                    // With no summaries yet this passes an empty list, which showCreditLimitCard
                    // turns into a null summary.
                    val summaries = accountSummaries?.replayCache?.getOrNull(0).orEmpty()
                    showCreditLimitCard(context, summaries)
                }
                InsightCard.CardType.CREDIT_CARD_CASHBACK -> {
                    val cashbackSummaries = accountSummaries?.replayCache?.getOrNull(0)
                    showCashbackCard(context, cashbackSummaries)
                }
                else -> {}
            }
        }
    }

    /**
     * Replaces the shared flows, cancels the previous collectors, then marks every card loading
     * and starts its collector.
     */
    fun loadCards(context: Context, accountsGroup: AccountsGroup?) {
        val cards = dashboardModel.cards.value
        // When the group or its account list is null, the previous flows are kept and the new
        // collectors subscribe to those.
        accountsGroup?.allAccounts?.let { allAccounts ->
            val eligibleAccounts = allAccounts.filter { account -> EligibilityHelper.isCreditCardAccount(account) }

            loadAccountSummaries(eligibleAccounts)
            loadSpendingTotal(eligibleAccounts)
        }
        // Cancelling here stops collectors from the earlier load from updating cards after this
        // reload.
        cardCollectors.forEach { it.cancel() }
        cardCollectors.clear()
        cards?.forEach { card ->
            card.loading = true
            // Publishes the loading state before any data arrives.
            dashboardModel.updateCard(card)
            collectCardData(context, accountsGroup, card)
        }
    }

    private fun collectCardData(
        context: Context,
        accountsGroup: AccountsGroup?,
        card: InsightCard
    ) {
        // Balance is built at once from the group; spending, limit and cashback follow the shared
        // flows; free banking makes its own fetch.
        when (card.cardType) {
            InsightCard.CardType.AVAILABLE_BALANCE -> {
                val account = accountsGroup?.let { AccountGroupUtils.getPrimaryAccount(it) }
                val secondaryAccount = accountsGroup?.let { AccountGroupUtils.getDefaultAccount(it) }
                showAvailableBalanceCard(context, account, secondaryAccount)
            }
            InsightCard.CardType.CREDIT_CARD_SPENDING -> {
                // The deep-link account list comes from the credit card group, not from the
                // eligibility filter used for the total.
                val ccAccounts = accountsGroup?.creditCardAccountGroup?.accounts ?: emptyList()
                collectSpendingCard(context, ccAccounts)
            }
            InsightCard.CardType.CREDIT_CARD_LIMIT -> {
                collectCreditLimitCard(context)
            }
            InsightCard.CardType.CREDIT_CARD_CASHBACK -> {
                collectCashbackCards(context)
            }
            InsightCard.CardType.FREE_BANKING -> {
                // This job is not added to cardCollectors, so a later loadCards does not cancel
                // it.
                accountsGroup?.let {
                    val savingAccount = AccountGroupUtils.getDefaultAccount(it)
                    collectFreeBanking(context, savingAccount)
                }
            }
            else -> {}
        }
    }

     /**
      * Either account may be null when the group is null; the card uses the current theme for its
      * type.
      */
     fun showAvailableBalanceCard(
        context: Context,
        account: Account?,
        secondaryAccount: Account?
    ) {
        dashboardModel.updateCard(
            InsightCard.getAvailableBalance(
                context,
                dashboardModel.currentColorThemes()[InsightCard.CardType.AVAILABLE_BALANCE],
                account, secondaryAccount
            )
        )
    }

    private fun setCashbackCard(
        context: Context,
        currentPeriod: BigDecimal?,
        ytd: BigDecimal?,
        lifetime: BigDecimal?,
        openedDate: Date?
    ) {
        // The detail action is attached only when all three values exist; otherwise the card has
        // no action.
        val action = if (ytd != null && lifetime != null && openedDate != null) {
            val bundle = Bundle().apply {
                putSerializable("ytd_amount", ytd)
                putSerializable("lifetime_amount", lifetime)
                putSerializable("opened_date", openedDate)
            }
            InsightCard.CardAction.BundleAction(bundle)
        } else {
            null
        }
        dashboardModel.updateCard(
            InsightCard.getCreditCardCashback(
                context,
                dashboardModel.currentColorThemes()[InsightCard.CardType.CREDIT_CARD_CASHBACK],
                currentPeriod,
                action
            )
        )
    }

    private fun collectFreeBanking(context: Context, account: Account?) {
        // With no account the card is never updated and keeps its loading state. When the fee
        // waiver call fails, its loading state is cleared.
        if (account == null) return
        viewModelScope.launch {
            val feeWaverResult = runCatching {
                feeWaiverRepository.getFeeWaiverInfo(account.accountIdObj)
            }
            feeWaverResult.onSuccess { feeWaverInfo ->
                dashboardModel.updateCard(
                    InsightCard.getFeeWaiver(
                        context,
                        dashboardModel.currentColorThemes()[InsightCard.CardType.FREE_BANKING],
                        feeWaverInfo
                    )
                )
            }.onFailure { exception ->
                val apiError = ErrorResolver.resolve(exception)
                Logger.getInstance().debug("insight", "Failed to fetch free banking ${apiError.code}")
                // A failed call gives no new card to build, so the existing card object is reset
                // to not loading and republished.
                dashboardModel.cards.value?.firstOrNull { it.cardType == InsightCard.CardType.FREE_BANKING }?.let { card ->
                    card.loading = false
                    dashboardModel.updateCard(card)
                }
            }
        }
    }

    private fun collectCreditLimitCard(context: Context) {
        cardCollectors += viewModelScope.launch {
            // If no summaries flow exists yet, the job ends at once and the card keeps the loading
            // state set by loadCards.
            accountSummaries?.collect {
                showCreditLimitCard(context, it)
            }
        }
    }

    private fun collectCashbackCards(context: Context) {
        cardCollectors += viewModelScope.launch {
            accountSummaries?.collect {
                showCashbackCard(context, it)
            }
        }
    }

    private fun collectSpendingCard(context: Context, ccAccounts: List<Account>) {
        // With no credit card accounts no collector starts, so this card stays in its loading
        // state.
        if (ccAccounts.isEmpty()) return
        cardCollectors += viewModelScope.launch {
            spendingTotal?.collect { spendingTotal ->
                showSpendingCard(context, ccAccounts, ccAccounts.first(), spendingTotal)
            }
        }
    }

    private fun showSpendingCard(
        context: Context,
        ccAccounts: List<Account>,
        firstAccount: Account?,
        spendingTotalAmount: Double?
    ) {
        // All three conditions are needed for the history deep link; the list is copied into an
        // ArrayList because putSerializable needs a Serializable value.
        val action = if (spendingTotalAmount != null && firstAccount != null && ccAccounts.isNotEmpty()) {
            val bundle = Bundle().apply {
                putSerializable("ACCOUNT_LIST_KEY", ArrayList(ccAccounts))
                putSerializable("SELECTED_ACCOUNT_KEY", firstAccount)
            }
            InsightCard.CardAction.DeepLinkAction("mbc.client.account.history", bundle)
        } else {
            null
        }
        dashboardModel.updateCard(
            InsightCard.getCreditCardSpending(
                context,
                dashboardModel.currentColorThemes()[InsightCard.CardType.CREDIT_CARD_SPENDING],
                spentAmount = spendingTotalAmount,
                action
            )
        )
    }


    /**
     * Sums the cashback fields across all summaries, each starting null, so an empty or null list
     * leaves them null and the card has no action. Example: year-to-date values 10 and 5 give 15.
     */
    private  fun showCashbackCard(context: Context, cardSummary: List<AccountSummary>?) {
        var currentPeriodCashback: BigDecimal? = null
        var yearToDateCashback: BigDecimal? = null
        var lifetimeCashback: BigDecimal? = null
        var overdraftLimit: BigDecimal? = null
        // Starting at the current time makes minOf keep the earliest opened date; with no
        // summaries the current time is passed.
        var openedDate: Date = Calendar.getInstance().time
        cardSummary?.forEach { summary ->
            overdraftLimit = summary.overdraftLimit.add(overdraftLimit ?: BigDecimal.ZERO)
            currentPeriodCashback = summary.currentPeriodCashback.add(currentPeriodCashback ?: BigDecimal.ZERO)
            yearToDateCashback = summary.yearToDateCashback.add(yearToDateCashback ?: BigDecimal.ZERO)
            lifetimeCashback = summary.lifetimeCashback.add(lifetimeCashback ?: BigDecimal.ZERO)
            openedDate = minOf(openedDate, summary.openedDate)
        }
        setCashbackCard(context, currentPeriodCashback, yearToDateCashback, lifetimeCashback, openedDate)
    }

    /**
     * Totals balance, approved limit and available balance into a fresh AccountSummary; an empty
     * list passes null. Example: balances 200 and 300 give 500.
     */
    private fun showCreditLimitCard(context: Context, cardSummary: List<AccountSummary>) {
        var creditCardSummary: AccountSummary? = null
        if (cardSummary.isNotEmpty()) {
            creditCardSummary = AccountSummary()
            cardSummary.forEach { summary ->
                creditCardSummary.accountBalance = creditCardSummary.accountBalance.add(summary.accountBalance)
                creditCardSummary.approvedBorrowingLimit = creditCardSummary.approvedBorrowingLimit.add(summary.approvedBorrowingLimit)
                creditCardSummary.availableBalance = creditCardSummary.availableBalance.add(summary.availableBalance)
            }
        }
        val card = InsightCard.getCreditCardLimit(
            context,
            dashboardModel.currentColorThemes()[InsightCard.CardType.CREDIT_CARD_LIMIT],
            creditCardSummary
        )
        dashboardModel.updateCard(card)
    }
}
