package ca.teldelor.MobileBanking.testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode

/** Every Compose semantics node under [view], the unmerged tree of each Compose root it holds. */
fun semanticsNodes(view: View, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
    if (view is ViewRootForTest) {
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach(::walk) }
        walk(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    if (view is ViewGroup) (0 until view.childCount).forEach { semanticsNodes(view.getChildAt(it), out) }
    return out
}
