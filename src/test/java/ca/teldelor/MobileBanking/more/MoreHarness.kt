package ca.teldelor.MobileBanking.more

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.BankingApiClient
import app.ui.DeepLinks
import app.ui.GroupListAdapter
import app.ui.MoreFragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.testing.shownIn
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The demo customer signed in from the launcher screen with the More tab open; rows of the More
 * list (or of a list screen it opens, such as My profile and settings) tapped as a user taps them.
 */
class MoreHarness(bank: BankServerRule) {
    val home = SignedInHome(bank)
    private val controller = run {
        BankingApiClient.setInstance(null)
        Robolectric.buildActivity(MainActivity::class.java, home.signIn()).setup()
    }
    val activity: MainActivity = controller.get()
    val more: MoreFragment

    init {
        activity.bottomTabBar.selectedItemId = R.id.tab_more
        home.idle()
        more = activity.supportFragmentManager.findFragmentById(R.id.content) as MoreFragment
    }

    /** Taps the row of [route] (or titled [route]) in the list shown by [screen] (the More tab by default). */
    fun tap(route: Any, screen: Fragment = more) = tapListRow(home, screen, route)

    /** Follows an internal link (DeepLinks key) as MainActivity takes it: a new intent to itself. */
    fun follow(key: String) {
        started()
        DeepLinks.deepLink(activity, null, "link").navigate(key)
        controller.pause().newIntent(started().single()).resume()
        home.idle()
    }

    /** The activities started since the last call (their intents), oldest first. */
    fun started(): List<Intent> = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /** The fragment of [type] shown now, in the activity or in a tab's stack. */
    fun <T : Fragment> shown(type: Class<T>): T? = shownIn(activity, type)

    fun <T : Fragment> waitForScreen(type: Class<T>): T {
        home.waitFor(type.simpleName) { shown(type)?.view != null }
        return shown(type)!!
    }
}

/** Taps the row of [route] (or titled [route]) in the list (GroupListAdapter) shown by [screen], as a user taps it. */
fun tapListRow(home: SignedInHome, screen: Fragment, route: Any) {
    home.waitFor("the list of ${screen.javaClass.simpleName}") { screen.view?.let(::list) != null }
    // The list is rebuilt when the tab's data arrives; the row is looked up once that has run.
    home.idle()
    val list = list(screen.requireView())!!
    val position = (list.adapter as GroupListAdapter).groups.indexOfFirst { it?.route == route || it?.title == route }
    assertTrue("no $route row", position >= 0)
    list.scrollToPosition(position)
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    home.idle()
}

private fun list(view: View): RecyclerView? {
    if (view is RecyclerView && view.adapter is GroupListAdapter) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) list(view.getChildAt(i))?.let { return it }
    return null
}
