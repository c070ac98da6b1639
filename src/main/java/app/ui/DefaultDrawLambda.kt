/*
 * Constrain block pinning an element's top and start to its parent's, placing it at the top-start
 * corner.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope

object DefaultDrawLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) { placeAtTopStart(scope) }

    fun placeAtTopStart(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
