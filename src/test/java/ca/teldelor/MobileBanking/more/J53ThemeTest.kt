package ca.teldelor.MobileBanking.more

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import app.ui.BankingApplication
import app.ui.ContentActivity
import app.ui.SelectionState
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J53 theme choice from the start: More tab -> Choose theme opens the theme picker (ContentActivity
 * "theme.main"); the theme tapped becomes the dashboard's and stays chosen for the next screens.
 */
@RunWith(RobolectricTestRunner::class)
class J53ThemeTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun thePickedThemeIsKept() {
        val more = MoreHarness(bank)
        more.started()
        more.tap(MoreRoutes.THEMES)
        val picker = more.started().single()
        assertEquals("theme.main", picker.getStringExtra("c.m.m.i.extra"))
        Robolectric.buildActivity(ContentActivity::class.java, picker).setup()

        compose.onNodeWithTag(R.drawable.lava_bg.toString()).performClick()
        more.home.idle()
        assertEquals(more.activity.getString(R.string.theme_applied), ShadowToast.getTextOfLatestToast())
        val chosen = BankingApplication.holder.factory.create(SelectionState::class.java)
        assertEquals(3, chosen.selectedIndex.value)
    }
}
