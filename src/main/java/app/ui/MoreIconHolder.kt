/*
 * Builds the rounded, auto-mirrored "more" icon once and returns the cached ImageVector on every
 * later call. The icon is 24 by 24 dp, and its single black-filled path draws a tag-shaped outline
 * with three round dots.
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

object MoreIconHolder {

    /**
     * Null until the first build completes; nothing here resets it.
     */
    private var cached: ImageVector? = null

    // Builds the "more" icon once and reuses it afterwards.
    fun moreIcon(receiver: Icons.AutoMirrored.Rounded): ImageVector {
        cached?.let { vector: ImageVector -> return vector }
        val width = Dp(24.0f)
        val height = Dp(24.0f)
        // The 24 by 24 viewport equals the 24 dp size, so one path unit is one dp; autoMirror =
        // true lets the icon flip in right-to-left layouts.
        val builder = ImageVector.Builder(
            "AutoMirrored.Rounded.More",
            width,
            height,
            24.0f,
            24.0f,
            autoMirror = true,
        )
        val pathFillType = DefaultFillType
        val pathFill = SolidColor(Color.Black)
        val strokeLineCap = StrokeCap.Butt
        val strokeLineJoin = StrokeJoin.Bevel
        val path = PathBuilder()
        // The outline starts at (22, 3), and each subpath ends with close().
        path.moveTo(22.0f, 3.0f)
        // The outline runs left along the top to (7, 3) and slants down to the left point near
        // (0.37, 11.45). It slants back to (7.07, 21), runs along the bottom to (22, 21) and rises
        // through 2-unit corner curves to close.
        path.lineTo(7.0f, 3.0f)
        path.curveToRelative(-0.69f, 0.0f, -1.23f, 0.35f, -1.59f, 0.88f)
        path.lineTo(0.37f, 11.45f)
        path.curveToRelative(-0.22f, 0.34f, -0.22f, 0.77f, 0.0f, 1.11f)
        path.lineToRelative(5.04f, 7.56f)
        path.curveToRelative(0.36f, 0.52f, 0.97f, 0.88f, 1.66f, 0.88f)
        path.lineTo(22.0f, 21.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.lineTo(24.0f, 5.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.close()
        // Each dot starts at its bottom point, and four quarter curves trace a circle of radius
        // 1.5 centred on (9, 12), then (14, 12) and (19, 12). The dots wind opposite to the
        // outline, so under the default non-zero fill they are cut out.
        path.moveTo(9.0f, 13.5f)
        path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
        path.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f)
        path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
        path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
        path.close()
        path.moveTo(14.0f, 13.5f)
        path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
        path.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f)
        path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
        path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
        path.close()
        path.moveTo(19.0f, 13.5f)
        path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
        path.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f)
        path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
        path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
        path.close()
        // Only a fill is given: the stroke is null, so the cap, join, width and miter values have
        // no visible effect, and both alphas are 1.
        val vector = builder.addPath(
            path.nodes,
            pathFillType,
            "",
            pathFill,
            1.0f,
            null,
            1.0f,
            1.0f,
            strokeLineCap,
            strokeLineJoin,
            1.0f,
        ).build()
        // The cache is set only after build() returns, so a throw leaves it null and the next call
        // builds the icon again.
        cached = vector
        return vector
    }
}
