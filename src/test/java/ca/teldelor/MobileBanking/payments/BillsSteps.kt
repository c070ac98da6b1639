package ca.teldelor.MobileBanking.payments

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AccountsViewModel3
import app.ui.PayBillsLandingFragment
import app.ui.activityViewModelOf
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule

/**
 * The demo customer signed in from the launcher screen with the Bills tab open; its rows and the
 * screens they open found and tapped as a user taps them.
 */
class BillsSteps(val bank: BankServerRule) {
    val home = SignedInHome(bank)
    val main: MainActivity = home.open()
    val landing: PayBillsLandingFragment

    init {
        System.setProperty("mobilebanking.payee.hint.lang", "en")
        main.bottomTabBar.selectedItemId = R.id.tab_bills
        home.idle()
        landing = main.supportFragmentManager.findFragmentById(R.id.content) as PayBillsLandingFragment
    }

    /**
     * Taps the landing row titled [title], once the accounts the landing loads have come: the landing
     * also hands on a route when the account groups come first, and the pay-a-bill page then finds no accounts.
     */
    fun landingRow(title: Int) {
        home.waitFor("the accounts") { landing.activityViewModelOf(AccountsViewModel3::class.java).hasAccounts() }
        val list = landing.requireView() as RecyclerView
        home.waitFor("the bills rows") { list.row(main.getString(title)) != null }
        list.row(main.getString(title))!!.findViewById<View>(R.id.view)!!.performClick()
        home.idle()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Waits for the fragment of [type] to be shown, and gives it. */
    fun <T : Fragment> shown(type: Class<T>): T {
        home.waitFor(type.simpleName) { all(main.supportFragmentManager).any { type.isInstance(it) && it.view != null } }
        return type.cast(all(main.supportFragmentManager).first { type.isInstance(it) && it.view != null })
    }

    fun <T : Fragment> gone(type: Class<T>) =
        home.waitFor("${type.simpleName} to close") { all(main.supportFragmentManager).none { type.isInstance(it) && it.view != null } }

    companion object {
        fun texts(v: View): List<String> = ca.teldelor.MobileBanking.testing.texts(v)

        fun lists(v: View): List<RecyclerView> = when (v) {
            is RecyclerView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
            else -> emptyList()
        }

        /** The shown row of this list that holds [text]. */
        fun RecyclerView.row(text: String): View? =
            (0 until childCount).map { getChildAt(it) }.firstOrNull { texts(it).contains(text) }
    }
}
