/*
 * Builds a 24 by 24 icon of left-aligned text lines on the first call and returns the cached
 * ImageVector afterwards. One PathBuilder collects five non-overlapping bars, each 2 units tall
 * and each starting at x 3, and fills them black as one path. Because no bars overlap, the fill
 * rule does not change what is drawn. Long bars reach x 21 and short ones reach x 15, alternating
 * down the icon.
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

object FormatAlignLeftIcon2 {
    /**
     * Set once by the first getIcon call and reused afterwards.
     */
    private var cachedIcon: ImageVector? = null

    public fun getIcon(builder: Icons.AutoMirrored.Sharp): ImageVector {
        if (cachedIcon != null) {
            return cachedIcon!!
        }

        // 24dp default size over a 24-unit viewport; autoMirror flips the icon in right-to-left
        // layouts so the bars stay on the starting side.
        val imageVectorBuilder = ImageVector.Builder(
            "AutoMirrored.Sharp.FormatAlignLeft",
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

        // Short bar from y 15 to 17 and x 3 to 15.
        pathBuilder.moveTo(15.0F, 15.0F)
        pathBuilder.lineTo(3.0F, 15.0F)
        pathBuilder.verticalLineToRelative(2.0F)
        pathBuilder.horizontalLineToRelative(12.0F)
        pathBuilder.verticalLineToRelative(-2.0F)
        pathBuilder.close()
        // Short bar from y 7 to 9.
        pathBuilder.moveTo(15.0F, 7.0F)
        pathBuilder.lineTo(3.0F, 7.0F)
        pathBuilder.verticalLineToRelative(2.0F)
        pathBuilder.horizontalLineToRelative(12.0F)
        pathBuilder.lineTo(15.0F, 7.0F)
        pathBuilder.close()
        // Long bar from y 11 to 13 and x 3 to 21.
        pathBuilder.moveTo(3.0F, 13.0F)
        pathBuilder.horizontalLineToRelative(18.0F)
        pathBuilder.verticalLineToRelative(-2.0F)
        pathBuilder.lineTo(3.0F, 11.0F)
        pathBuilder.verticalLineToRelative(2.0F)
        pathBuilder.close()
        // Long bar from y 19 to 21, the bottom line.
        pathBuilder.moveTo(3.0F, 21.0F)
        pathBuilder.horizontalLineToRelative(18.0F)
        pathBuilder.verticalLineToRelative(-2.0F)
        pathBuilder.lineTo(3.0F, 19.0F)
        pathBuilder.verticalLineToRelative(2.0F)
        pathBuilder.close()
        // Long bar from y 3 to 5, the top line.
        pathBuilder.moveTo(3.0F, 3.0F)
        pathBuilder.verticalLineToRelative(2.0F)
        pathBuilder.horizontalLineToRelative(18.0F)
        pathBuilder.lineTo(21.0F, 3.0F)
        pathBuilder.lineTo(3.0F, 3.0F)
        pathBuilder.close()

        // No stroke brush is given, so the cap, join and width arguments have no visible effect.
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
