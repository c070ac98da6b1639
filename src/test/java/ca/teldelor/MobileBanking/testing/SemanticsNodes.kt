package ca.teldelor.MobileBanking.testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode

/**
 * Every Compose semantics node under [view], the unmerged tree of each Compose root it holds. State written
 * outside composition (a view model's result) is first sent on to the compositions, as the compose rule does
 * before its own reads: in some class orders Compose's process-wide sender no longer runs (J37 after J64).
 */
fun semanticsNodes(view: View): List<SemanticsNode> {
    Snapshot.sendApplyNotifications()
    return mutableListOf<SemanticsNode>().also { collect(view, it) }
}

private fun collect(view: View, out: MutableList<SemanticsNode>) {
    if (view is ViewRootForTest) {
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach(::walk) }
        walk(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), out) }
}
