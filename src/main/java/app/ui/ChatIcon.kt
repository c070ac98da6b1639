/*
 * Builds a 24 by 24 chat-bubble vector icon on the first call and keeps it in a field, so later
 * calls return the same ImageVector. One path draws the bubble outline with a tail at its lower
 * left, then three rounded bars inside it. The bars are traced in the opposite direction to the
 * outline, so non-zero filling leaves them as cutouts.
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
import androidx.compose.ui.unit.dp

object ChatIcon {
    /**
     * Null until the first get call, then holds the built icon.
     */
    private var cached: ImageVector? = null

    fun get(receiver: Icons.AutoMirrored.Rounded): ImageVector {
        // A stored icon skips the whole build.
        cached?.let { return it }
        // The viewport matches the 24 dp size, so one path unit is one dp. With autoMirror set,
        // the icon is flipped horizontally in right-to-left layouts.
        val base = ImageVector.Builder(
            name = "AutoMirrored.Rounded.Chat",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true,
        )
        val path = PathBuilder()
        base.addPath(
            pathData = path.apply {
                // The outline starts at the top-right and runs left along the top edge, so it is
                // traced counterclockwise on screen.
                moveTo(20f, 2f)
                lineTo(4f, 2f)
                // Rounds the top-left corner from (4,2), ending at (2.01,4).
                curveToRelative(
                    dx1 = -1.1f,
                    dy1 = 0f,
                    dx2 = -1.99f,
                    dy2 = 0.9f,
                    dx3 = -1.99f,
                    dy3 = 2f,
                )
                // The left edge runs down to (2,22), and the next step goes up and right to
                // (6,18), which forms the tail.
                lineTo(2f, 22f)
                lineToRelative(4f, -4f)
                // The bottom edge runs from (6,18) to (20,18), and the curve rounds the corner up
                // to (22,16).
                horizontalLineToRelative(14f)
                curveToRelative(
                    dx1 = 1.1f,
                    dy1 = 0f,
                    dx2 = 2f,
                    dy2 = -0.9f,
                    dx3 = 2f,
                    dy3 = -2f,
                )
                // The right edge rises to (22,4), and the last curve returns to the start at
                // (20,2).
                lineTo(22f, 4f)
                curveToRelative(
                    dx1 = 0f,
                    dy1 = -1.1f,
                    dx2 = -0.9f,
                    dy2 = -2f,
                    dx3 = -2f,
                    dy3 = -2f,
                )
                close()
                // The first bar spans x 6 to 18 and y 9 to 11. It runs along the top edge to the
                // right, down through the right cap, back along the bottom and up the left cap,
                // which is clockwise and opposite to the outline.
                moveTo(7f, 9f)
                horizontalLineToRelative(10f)
                curveToRelative(
                    dx1 = 0.55f,
                    dy1 = 0f,
                    dx2 = 1f,
                    dy2 = 0.45f,
                    dx3 = 1f,
                    dy3 = 1f,
                )
                // Mirrors the previous control point to finish the semicircular cap at (17,11).
                reflectiveCurveToRelative(
                    dx1 = -0.45f,
                    dy1 = 1f,
                    dx2 = -1f,
                    dy2 = 1f,
                )
                lineTo(7f, 11f)
                curveToRelative(
                    dx1 = -0.55f,
                    dy1 = 0f,
                    dx2 = -1f,
                    dy2 = -0.45f,
                    dx3 = -1f,
                    dy3 = -1f,
                )
                reflectiveCurveToRelative(
                    dx1 = 0.45f,
                    dy1 = -1f,
                    dx2 = 1f,
                    dy2 = -1f,
                )
                close()
                // The shorter bar spans x 6 to 14 and y 12 to 14. It starts at its bottom-right
                // and runs left, which is still clockwise.
                moveTo(13f, 14f)
                lineTo(7f, 14f)
                curveToRelative(
                    dx1 = -0.55f,
                    dy1 = 0f,
                    dx2 = -1f,
                    dy2 = -0.45f,
                    dx3 = -1f,
                    dy3 = -1f,
                )
                reflectiveCurveToRelative(
                    dx1 = 0.45f,
                    dy1 = -1f,
                    dx2 = 1f,
                    dy2 = -1f,
                )
                horizontalLineToRelative(6f)
                curveToRelative(
                    dx1 = 0.55f,
                    dy1 = 0f,
                    dx2 = 1f,
                    dy2 = 0.45f,
                    dx3 = 1f,
                    dy3 = 1f,
                )
                reflectiveCurveToRelative(
                    dx1 = -0.45f,
                    dy1 = 1f,
                    dx2 = -1f,
                    dy2 = 1f,
                )
                close()
                // The top bar spans x 6 to 18 and y 6 to 8 and is traced the same way.
                moveTo(17f, 8f)
                lineTo(7f, 8f)
                curveToRelative(
                    dx1 = -0.55f,
                    dy1 = 0f,
                    dx2 = -1f,
                    dy2 = -0.45f,
                    dx3 = -1f,
                    dy3 = -1f,
                )
                reflectiveCurveToRelative(
                    dx1 = 0.45f,
                    dy1 = -1f,
                    dx2 = 1f,
                    dy2 = -1f,
                )
                horizontalLineToRelative(10f)
                curveToRelative(
                    dx1 = 0.55f,
                    dy1 = 0f,
                    dx2 = 1f,
                    dy2 = 0.45f,
                    dx3 = 1f,
                    dy3 = 1f,
                )
                reflectiveCurveToRelative(
                    dx1 = -0.45f,
                    dy1 = 1f,
                    dx2 = -1f,
                    dy2 = 1f,
                )
                close()
            }.nodes,
            name = "",
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        )
        val icon = base.build()
        // Stored before returning, so later calls reuse it.
        cached = icon
        return icon
    }
}
