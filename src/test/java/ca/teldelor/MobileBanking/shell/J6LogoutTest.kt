package ca.teldelor.MobileBanking.shell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.MoreFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.forgerock.android.auth.FRSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ca.teldelor.MobileBanking.testing.texts

/**
 * J6 logout: the demo customer signs in, opens the More tab and taps Logout; the sign-in session
 * ends and the app is back at the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class J6LogoutTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun logoutFromTheMoreTabEndsTheSession() {
        val home = SignedInHome(bank)
        val main = home.open()
        while (shadowOf(main).nextStartedActivity != null) Unit
        assertNotNull(FRSession.getCurrentSession())

        main.bottomTabBar.selectedItemId = R.id.tab_more
        home.idle()
        val more = main.supportFragmentManager.findFragmentById(R.id.content) as MoreFragment
        val list = more.childFragmentManager.findFragmentByTag("RECYCLER_TAG")!!.requireView() as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Logout" in texts(it) }
        row.performClick()
        home.idle()

        assertNull(FRSession.getCurrentSession())
        assertTrue(main.isFinishing)
        assertEquals("ca.teldelor.MobileBanking.login.views.LoginActivity",
            shadowOf(main).nextStartedActivity.component?.className)
    }
}
