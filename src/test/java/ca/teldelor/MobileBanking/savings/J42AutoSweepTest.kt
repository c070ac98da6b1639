package ca.teldelor.MobileBanking.savings

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.fragments.savings.SavingsLandingFragment
import ca.teldelor.MobileBanking.fragments.savings.sweeps.AutoSweepsFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J42 from the start: an all-in-one banking customer opens the Savings tab, taps the sweeps row,
 * turns the sweep from chequing (EBA) to savings (HSA) on with a maximum balance and saves it on
 * the bank server stand-in; the row then shows the sweep on; opened again, the sweep is turned off
 * and saving cancels it.
 */
@RunWith(RobolectricTestRunner::class)
class J42AutoSweepTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    private fun sweep(): JsonObject = JsonParser.parseString(URL(bank.url() + "autosweep/").readText()).asJsonObject

    private fun landing(home: SignedInHome, main: MainActivity): SavingsLandingFragment {
        main.bottomTabBar.selectedItemId = R.id.tab_savings
        home.idle()
        return main.supportFragmentManager.findFragmentById(R.id.content) as SavingsLandingFragment
    }

    private fun openSweeps(home: SignedInHome, main: MainActivity, landing: SavingsLandingFragment): AutoSweepsFragment {
        val list = landing.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        home.waitFor("the savings rows") { list.childCount >= 3 }
        list.getChildAt(0).performClick()
        fun dialog() = main.supportFragmentManager.findFragmentByTag(SavingsLandingFragment.SWEEPS_TAG) as AutoSweepsFragment?
        home.waitFor("the sweeps screen") { dialog()?.view != null }
        layOut(dialog()!!)
        return dialog()!!
    }

    private fun layOut(screen: AutoSweepsFragment): RecyclerView {
        val rows = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        return rows
    }

    /**
     * The amount fields the sweeps screen shows, its rows laid out again (the switch adds and
     * removes the amount row).
     */
    private fun amountFields(home: SignedInHome, screen: AutoSweepsFragment): List<EditText> {
        home.idle()
        val rows = layOut(screen)
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<View>(R.id.content) }.filterIsInstance<EditText>()
    }

    private fun save(home: SignedInHome, screen: AutoSweepsFragment, done: () -> Boolean) {
        screen.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        home.waitFor("the saved sweep") { done() }
    }

    @Test
    fun setsUpAndCancelsTheSweepFromTheSavingsTab() {
        bank.server().openAccount("3007788", "ONE", "All-in-One Banking")
        val home = SignedInHome(bank)
        val main = home.open()
        val landing = landing(home, main)

        var screen = openSweeps(home, main, landing)
        screen.requireView().findViewById<SwitchCompat>(R.id.switch_button)!!.performClick()
        val fields = amountFields(home, screen)
        assertEquals(1, fields.size)
        fields[0].requestFocus()
        fields[0].setText("250.00")
        // Leaving the field and tapping it again keeps the amount typed.
        fields[0].clearFocus()
        fields[0].performClick()
        save(home, screen) { sweep()["sweep"].asBoolean }
        assertEquals(0, BigDecimal("250.00").compareTo(sweep()["maxAmount"].asBigDecimal))

        screen.dismiss()
        home.idle()
        screen = openSweeps(home, main, landing)
        val toggle = screen.requireView().findViewById<SwitchCompat>(R.id.switch_button)!!
        assertTrue(toggle.isChecked)
        assertFalse(amountFields(home, screen).single().isEnabled)
        toggle.performClick()
        save(home, screen) { !sweep()["sweep"].asBoolean }
        assertFalse(sweep()["sweep"].asBoolean)
    }

    /**
     * A maximum balance under $1 (AutoSweepsFragment's amount row) is refused on the row, and the
     * sweep is not saved on the stand-in.
     */
    @Test
    fun refusesAMaximumBalanceUnderOneDollar() {
        bank.server().openAccount("3007788", "ONE", "All-in-One Banking")
        val home = SignedInHome(bank)
        val main = home.open()
        val screen = openSweeps(home, main, landing(home, main))
        screen.requireView().findViewById<SwitchCompat>(R.id.switch_button)!!.performClick()
        amountFields(home, screen).single().setText("0.50")
        val rows = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        screen.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        home.idle()

        val messages = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.message) }
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        assertTrue(messages.toString(), main.getString(R.string.autosweeps_max_account_min_amount_hint) in messages)
        assertFalse(sweep()["sweep"].asBoolean)
    }
}
