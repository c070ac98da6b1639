/*
 * Constrain block aligning an element's top with its parent's and starting it at the given
 * reference's end edge.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class IconDrawLambda(private val iconPainter: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) { constrain(scope) }

    fun constrain(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(iconPainter.end)
    }
}
