package ca.teldelor.MobileBanking.accounts

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AccountsTestTags
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.accounts.summary.AccountSummaryContainerFragment
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Steps of the account screens as a user takes them: from the Home tab a tap on an account row opens
 * its account view (AccountSummaryContainerFragment), whose activity list is waited for.
 */
class AccountViewSteps(val home: SignedInHome, val compose: ComposeTestRule) {
    lateinit var main: MainActivity

    /** Signs in, taps the Home tab's [row] of [group] and waits until its activity shows [firstEntry]. */
    fun openAccount(group: Int, row: Int, firstEntry: String): AccountSummaryContainerFragment {
        main = home.open()
        home.waitFor("the accounts") { compose.onAllNodesWithTag(AccountsTestTags.AccountItem.row(group, row)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag(AccountsTestTags.AccountItem.row(group, row)).performScrollTo().performClick()
        val view = await<AccountSummaryContainerFragment>(main.supportFragmentManager)
        waitFrames("the activity list") { texts(view.requireView()).contains(firstEntry) }
        return view
    }

    /** Waits for [condition] while the main looper runs its frames (20 ms of looper time a try). */
    fun waitFrames(what: String, condition: () -> Boolean) =
        home.waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }

    inline fun <reified T : Fragment> await(fm: FragmentManager): T {
        waitFrames(T::class.java.simpleName) { all(fm).any { it is T && it.view != null } }
        return all(fm).first { it is T && it.view != null } as T
    }

    /** Every fragment under [fm], children included. */
    fun all(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }

    fun recycler(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { recycler(v.getChildAt(it)) }
        else -> null
    }

    /** The texts shown under [v]. */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
