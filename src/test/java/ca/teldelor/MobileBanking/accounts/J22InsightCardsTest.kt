package ca.teldelor.MobileBanking.accounts

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import app.ui.CardDetailFragment
import app.ui.viewModelOf
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard.CardType
import ca.teldelor.MobileBanking.fragments.accounts.insights.menu.InsightCardMenuFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J22 from the start: the Home tab's insight cards (AccountInsightsPresenter over the accounts'
 * details and history from the stand-in); the cashback card's button opens its detail (this year's
 * and the lifetime cashback); "Configure insights" reorders the cards.
 */
@RunWith(RobolectricTestRunner::class)
class J22InsightCardsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun exactly(px: Int) = android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY)

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun cashbackCardOpensItsDetail() {
        val steps = AccountViewSteps(SignedInHome(bank), compose)
        steps.main = steps.home.open()
        // The card shows while it loads; its button acts once the card's summaries are in.
        val dashboard = steps.await<app.ui.DashboardFragment>(steps.main.supportFragmentManager)
        val cards = { dashboard.viewModelOf(app.ui.AccountInsightsPresenter::class.java).dashboard().cards.value.orEmpty() }
        steps.waitFrames("the cashback card") { cards().any { it.cardType == CardType.CREDIT_CARD_CASHBACK && it.action != null } }
        // The credit-card cards read the Visa only (642.18 of 5,000.00; its purchases 42.18 and 60.00 as withdrawals).
        steps.waitFrames("the limit and spending cards") { cards().any { it.cardType == CardType.CREDIT_CARD_SPENDING && it.action != null } }
        val limit = cards().first { it.cardType == CardType.CREDIT_CARD_LIMIT }
        assertEquals("$4,357.82 You have left to spend: $642.18 $5,000.00", limit.balance + " " + limit.balanceSubtitle)
        assertEquals("$102", cards().first { it.cardType == CardType.CREDIT_CARD_SPENDING }.balance)
        compose.onNodeWithText("View cashback details").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        steps.await<CardDetailFragment>(steps.main.supportFragmentManager)
        steps.waitFrames("the cashback detail") { shown("Insight card cashback earned this year") }
        assertTrue(shown("Insight card lifetime cashback rewards"))
        assertTrue(shown("$48.10") && shown("$212.75"))
    }

    @Test
    fun configureInsightsReordersTheCards() {
        val steps = AccountViewSteps(SignedInHome(bank), compose)
        steps.main = steps.home.open()
        steps.waitFrames("the cashback card") { shown("Insight card credit card cashback") }
        // The button's own click action: a tap's down and up may straddle a frame that moves the button
        // as the other cards come in.
        compose.onNodeWithText("Configure insights").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        val menu = steps.await<InsightCardMenuFragment>(steps.main.supportFragmentManager)
        // The dialog's window is not laid out under Robolectric: its list is, on a phone's size.
        val layOut = { steps.recycler(menu.requireView())!!.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) } }
        val list = steps.recycler(menu.requireView())!!
        val titles = { (0 until list.childCount).map { steps.texts(list.getChildAt(it)).first() } }
        val model = { menu.insightsDashboardModel!!.cards.value!!.map { it.menuTitle } }
        steps.waitFrames("the cards' rows") { layOut().childCount > 1 }
        val before = model()
        // A drag of the first row onto the second, as ItemTouchHelper reports it.
        InsightCardMenuFragment.DragReorderCallback(menu, 8f)
            .onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!)
        val expected = listOf(before[1], before[0]) + before.drop(2)
        // A card without a title has no colour theme and is not bound: its row may show a recycled row's texts.
        steps.waitFrames("the new order $expected") {
            layOut(); titles().size == expected.size && titles().zip(expected).all { (shown, title) -> title == null || shown == title }
        }
        assertEquals(before[1], model()[0])
    }
}
