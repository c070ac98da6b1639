package ca.teldelor.MobileBanking.etransfer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.TransfersLandingFragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.testing.shownIn
import ca.teldelor.MobileBanking.testing.semanticsNodes
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The demo customer signed in from the launcher screen with the Transfers tab open; its rows and the
 * e-Transfer screens they open driven as a user drives them. Frames wait for the clock (a Compose
 * spinner's endless animation would otherwise keep the looper busy), so waits step it 16 ms a round.
 */
class EtransferTab(bank: BankServerRule) {
    val home = SignedInHome(bank)
    val main: MainActivity = home.open()
    val landing: TransfersLandingFragment

    init {
        ShadowChoreographer.setPaused(true)
        main.bottomTabBar.selectedItemId = R.id.tab_transfers
        idle()
        landing = main.supportFragmentManager.findFragmentById(R.id.content) as TransfersLandingFragment
    }

    fun idle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }

    fun texts(v: View): List<String> = ca.teldelor.MobileBanking.testing.texts(v)

    /** Lays [v] out on a tall screen (dialog windows get no layout pass under Robolectric); gives it. */
    fun <V : View> layOut(v: V): V = ca.teldelor.MobileBanking.testing.layOut(v)

    /**
     * The row at adapter position [i] of the form or list in [screen], laid out (a row that changes is
     * redrawn by a new view, so the list's child order is not the rows' order while that runs).
     */
    fun row(screen: Fragment, i: Int): View =
        layOut(screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!).findViewHolderForAdapterPosition(i)!!.itemView

    fun edit(v: View): EditText = if (v is EditText) v else (0 until (v as ViewGroup).childCount).firstNotNullOf {
        val c = v.getChildAt(it); if (c is EditText || c is ViewGroup) runCatching { edit(c) }.getOrNull() else null
    }

    /** Taps the landing row titled [title] (a string resource). */
    fun tap(title: Int) {
        val list = landing.requireView() as RecyclerView
        val text = main.getString(title)
        fun row() = layOut(list).let { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) } }
        waitFor("the $text row") { row() != null }
        row()!!.findViewById<View>(R.id.view)!!.performClick()
        idle()
    }

    /** The fragment of [type] shown now, in the activity or in a tab's stack. */
    fun <T : Fragment> shown(type: Class<T>): T? = shownIn(main, type)

    fun <T : Fragment> await(type: Class<T>): T {
        waitFor(type.simpleName + " (shown: " + names() + ")") { shown(type)?.view != null }
        return shown(type)!!
    }

    fun names(): List<String> {
        fun names(fragments: List<Fragment>): List<String> = fragments.flatMap { listOf(it.javaClass.simpleName) + names(it.childFragmentManager.fragments) }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        return names(main.supportFragmentManager.fragments) + listOf("dialog: " + dialog?.javaClass?.simpleName + " " +
            (dialog?.window?.decorView?.let { texts(it) } ?: ""))
    }

    /** The Compose nodes on the screen and in its latest dialog. */
    fun nodes(): List<SemanticsNode> =
        listOfNotNull(main.window.decorView, ShadowDialog.getLatestDialog()?.window?.decorView).flatMap { semanticsNodes(it) }

    fun text(n: SemanticsNode): String? = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("")

    fun composeTexts(): List<String> = nodes().mapNotNull(::text)

    /** Clicks the clickable Compose node that shows all of [texts] (itself or below it), once shown. */
    fun click(vararg texts: String) {
        fun below(n: SemanticsNode): List<String> = listOfNotNull(text(n)) + n.children.flatMap(::below)
        fun node() = nodes().lastOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && below(n).containsAll(texts.toList()) }
        waitFor(texts.joinToString() + " (shown: " + composeTexts() + ")") { node() != null }
        node()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
