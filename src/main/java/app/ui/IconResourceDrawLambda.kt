/*
 * Constrain block aligning an element's top with its parent's and its start with a vertical anchor
 * passed in by the caller.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class IconResourceDrawLambda(private val icon: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) { constrain(scope) }

    fun constrain(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(icon)
    }
}
