/*
 * Exposes DashboardScreen.CardContent as a top-level composable, forwarding the constraint layout
 * scope, the reference and the vertical anchor in the same order.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

@Composable
fun CardContentLambda(
    holder: ConstraintLayoutScope,
    reference: ConstrainedLayoutReference,
    anchor: ConstraintLayoutBaseScope.VerticalAnchor
) =
    DashboardScreen.CardContent(
        holder,
        reference,
        anchor
    )
