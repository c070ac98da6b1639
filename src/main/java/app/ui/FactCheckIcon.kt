/*
 * Builds a 24 by 24 vector icon once and returns that same ImageVector on every later call through
 * a private cache. getIcon puts five closed subpaths into one PathBuilder: a framed rectangle,
 * three short bars and a check mark. It adds them as a single black-filled path. Because the fill
 * rule is even-odd, every shape drawn inside the rectangle becomes a transparent cut-out rather
 * than extra ink.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

object FactCheckIcon {
    /**
     * Null until the first getIcon call finishes; after that it holds the built icon for the rest
     * of the process.
     */
    private var cachedIcon: ImageVector? = null

    public fun getIcon(builder: Icons.AutoMirrored.Sharp): ImageVector {
        if (cachedIcon != null) {
            return cachedIcon!!
        }

        // Default size is 24dp by 24dp over a 24-unit viewport, so path units map one-to-one to
        // dp; autoMirror flips the icon horizontally in right-to-left layouts.
        val imageVectorBuilder = ImageVector.Builder(
            "AutoMirrored.Sharp.FactCheck",
            Dp(24.0F),
            Dp(24.0F),
            24.0F,
            24.0F,
            autoMirror = true)

        val pathFillType = PathFillType.EvenOdd
        val backgroundBrush = SolidColor(Color.Black)
        val strokeCap = StrokeCap.Butt
        val builderJoin = StrokeJoin.Bevel
        val pathBuilder = PathBuilder()

        // Outer rectangle from (2,3) to (22,21); every later subpath sits inside it, so each one
        // cuts a hole under even-odd fill.
        pathBuilder.moveTo(2.0F, 3.0F)
        pathBuilder.verticalLineToRelative(18.0F)
        pathBuilder.horizontalLineToRelative(20.0F)
        pathBuilder.verticalLineTo(3.0f)
        pathBuilder.horizontalLineTo(2.0f)
        pathBuilder.close()
        // First of three 5-by-2 bars spanning x 5 to 10, with bottoms at y 17, 13 and 9.
        pathBuilder.moveTo(10.0F, 17.0F)
        pathBuilder.horizontalLineTo(5.0F)
        pathBuilder.verticalLineToRelative(-2.0F)
        pathBuilder.horizontalLineToRelative(5.0F)
        pathBuilder.verticalLineTo(17.0F)
        pathBuilder.close()
        pathBuilder.moveTo(10.0F, 13.0F)
        pathBuilder.horizontalLineTo(5.0F)
        pathBuilder.verticalLineToRelative(-2.0F)
        pathBuilder.horizontalLineToRelative(5.0F)
        pathBuilder.verticalLineTo(13.0F)
        pathBuilder.close()
        pathBuilder.moveTo(10.0F, 9.0F)
        pathBuilder.horizontalLineTo(5.0F)
        pathBuilder.verticalLineTo(7.0F)
        pathBuilder.horizontalLineToRelative(5.0F)
        pathBuilder.verticalLineTo(9.0F)
        pathBuilder.close()
        // Check mark traced as one polygon: (14.82,15) to (12,12.16), (13.41,10.75),
        // (14.82,12.17), (17.99,9), (19.41,10.42) and back to the start.
        pathBuilder.moveTo(14.82F, 15.0F)
        pathBuilder.lineTo(12.0F, 12.16F)
        pathBuilder.lineToRelative(1.41f, -1.41f)
        pathBuilder.lineToRelative(1.41f, 1.42F)
        pathBuilder.lineTo(17.99F, 9.0F)
        pathBuilder.lineToRelative(1.42f, 1.42F)
        pathBuilder.lineTo(14.82F, 15.0F)
        pathBuilder.close()

        // The stroke brush is null, so the cap, join, width and miter arguments have no visible
        // effect; only the black fill is drawn.
        val imageVector = imageVectorBuilder.addPath(
            pathBuilder.nodes,
            pathFillType,
            "",
            backgroundBrush,
            1.0F,
            null,
            1.0F,
            1.0F,
            strokeCap,
            builderJoin,
            1.0F
        ).build()

        cachedIcon = imageVector
        return imageVector
    }
}
