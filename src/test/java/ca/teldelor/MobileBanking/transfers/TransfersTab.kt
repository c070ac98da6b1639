package ca.teldelor.MobileBanking.transfers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.TransfersLandingFragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The signed-in customer on the Transfers tab: opens its rows and finds the screens they lead to. */
class TransfersTab(bank: BankServerRule) {
    val home = SignedInHome(bank)
    val main: MainActivity = home.open()

    fun texts(v: View): List<String> = ca.teldelor.MobileBanking.testing.texts(v)

    /** Sets the bank's remote configuration values [flags] (before the tab opens: its rows and routes read them). */
    fun configure(vararg flags: Pair<String, String>) {
        home.setRemoteDefaults(FirebaseRemoteConfig.getInstance().all.mapValues { it.value.asString() } + flags)
    }

    /** Selects the Transfers tab and taps the landing row titled [title]. */
    fun open(title: String) {
        main.bottomTabBar.selectedItemId = R.id.tab_transfers
        home.idle()
        val list = (main.supportFragmentManager.findFragmentById(R.id.content) as TransfersLandingFragment).requireView() as RecyclerView
        home.waitFor("the landing row $title") { laidOut(list, 6000); (0 until list.childCount).any { texts(list.getChildAt(it)).contains(title) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(title) }.findViewById<View>(R.id.view)!!.performClick()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Waits for a screen of [type] with its view, lays it out as a phone screen would and gives it. */
    fun <T : Fragment> shown(type: Class<T>): T {
        home.waitFor(type.simpleName) { all(main.supportFragmentManager).any { type.isInstance(it) && it.view != null } }
        return type.cast(all(main.supportFragmentManager).last { type.isInstance(it) && it.view != null }).also { laidOut(it.requireView()) }
    }

    /** Lays [view] out [height] pixels tall (a long screen shows all its rows). */
    fun laidOut(view: View, height: Int = 2400) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, height)
    }
}
