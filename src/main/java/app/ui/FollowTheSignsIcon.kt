/*
 * Builds a 24 by 24 vector icon of a walking figure beside a signpost, caches it on the first call
 * and returns the same ImageVector afterwards. One PathBuilder collects the head, the body, a sign
 * board with its post, and an arrow inside the board. The whole set is added as one black-filled
 * path using the default non-zero fill rule. Under that rule the arrow shows as a hole, because it
 * is traced in the opposite direction to the board.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

object FollowTheSignsIcon {
    /**
     * Null until the first build; after that it is reused on every call.
     */
    private var cachedIcon: ImageVector? = null

    public fun getIcon(builder: Icons.AutoMirrored.Sharp): ImageVector {
        if (cachedIcon != null) {
            return cachedIcon!!
        }

        // 24dp default size over a 24-unit viewport; autoMirror flips the figure and the arrow in
        // right-to-left layouts.
        val imageVectorBuilder = ImageVector.Builder(
            "AutoMirrored.Sharp.FollowTheSigns",
            Dp(24.0F),
            Dp(24.0F),
            24.0F,
            24.0F,
            autoMirror = true)

        val pathFill = DefaultFillType
        val backgroundBrush = SolidColor(Color.Black)
        val cap = StrokeCap.Butt
        val builderJoin = StrokeJoin.Bevel
        val pathBuilder = PathBuilder()

        // Head: one cubic and three reflected curves run from (9.5,5.5) through (11.5,3.5),
        // (9.5,1.5) and (7.5,3.5) back to the start, giving a circle of radius 2 centred at
        // (9.5,3.5).
        pathBuilder.moveTo(9.5F, 5.5F)
        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
        pathBuilder.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F)
        pathBuilder.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F)
        pathBuilder.reflectiveCurveTo(8.4f, 5.5F, 9.5F, 5.5F)
        pathBuilder.close()
        // Body outline: the legs reach down to y 23 and the arm reaches out to (15,13), then the
        // path returns to its start at (5.75,8.9) without close; filling still treats the outline
        // as closed.
        pathBuilder.moveTo(5.75F, 8.9F)
        pathBuilder.lineTo(3.0F, 23.0F)
        pathBuilder.horizontalLineToRelative(2.1F)
        pathBuilder.lineToRelative(1.75f, -8.0f)
        pathBuilder.lineTo(9.0F, 17.0F)
        pathBuilder.verticalLineToRelative(6.0F)
        pathBuilder.horizontalLineToRelative(2.0F)
        pathBuilder.verticalLineToRelative(-7.55F)
        pathBuilder.lineTo(8.95F, 13.4F)
        pathBuilder.lineToRelative(0.6f, -3.0f)
        pathBuilder.curveTo(10.85f, 12.0f, 12.8f, 13.0f, 15.0f, 13.0F)
        pathBuilder.verticalLineToRelative(-2.0F)
        pathBuilder.curveToRelative(-1.85F, 0.0F, -3.45F, -1.0F, -4.35F, -2.45F)
        pathBuilder.lineTo(9.7F, 6.95F)
        pathBuilder.curveTo(9.35f, 6.35f, 8.7F, 6.0F, 8.0f, 6.0f)
        pathBuilder.curveTo(7.75f, 6.0f, 7.5f, 6.05f, 7.25f, 6.15F)
        pathBuilder.lineTo(2.0F, 8.3F)
        pathBuilder.verticalLineTo(13.0F)
        pathBuilder.horizontalLineToRelative(2.0F)
        pathBuilder.verticalLineTo(9.65f)
        pathBuilder.lineTo(5.75F, 8.9F)
        // Sign board from x 13 to 22 and y 2 to 9, with a post from x 16.75 to 18.25 running down
        // to y 23.
        pathBuilder.moveTo(13.0F, 2.0F)
        pathBuilder.verticalLineToRelative(7.0F)
        pathBuilder.horizontalLineToRelative(3.75F)
        pathBuilder.verticalLineToRelative(14.0F)
        pathBuilder.horizontalLineToRelative(1.5F)
        pathBuilder.verticalLineTo(9.0F)
        pathBuilder.horizontalLineTo(22.0F)
        pathBuilder.verticalLineTo(2.0F)
        pathBuilder.horizontalLineTo(13.0F)
        pathBuilder.close()
        // Arrow with a shaft from x 14.5 to 18.01 and its tip at (20.5,5.5); its shoelace sum is
        // positive while the board's is negative, so their winding numbers cancel.
        pathBuilder.moveTo(18.01F, 8.0F)
        pathBuilder.verticalLineTo(6.25f)
        pathBuilder.horizontalLineTo(14.5F)
        pathBuilder.verticalLineToRelative(-1.5F)
        pathBuilder.horizontalLineToRelative(3.51F)
        pathBuilder.verticalLineTo(3.0F)
        pathBuilder.lineToRelative(2.49f, 2.5F)
        pathBuilder.lineTo(18.01F, 8.0F)
        pathBuilder.close()

        // The stroke brush is null, so cap, join and width do not affect what is drawn.
        val imageVector = imageVectorBuilder.addPath(
            pathBuilder.nodes,
            pathFill,
            "",
            backgroundBrush,
            1.0F,
            null,
            1.0F,
            1.0F,
            cap,
            builderJoin,
            1.0F
        ).build()

        cachedIcon = imageVector
        return imageVector
    }

}
