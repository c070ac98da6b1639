/*
 * Supplies a 24dp vector icon through an extension property whose first read builds one
 * black-filled path with ImageVector.Builder and stores it in a file-private variable for later
 * reads. The 24-unit viewport equals the 24dp size, and autoMirror flips the icon in right-to-left
 * layouts.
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
import androidx.compose.ui.unit.dp

// Built once on first access, then served from the cached instance.
val Icons.AutoMirrored.Rounded.LiveHelp: ImageVector get() {
    // Returns the stored vector when an earlier read already built it.
    count?.let { return it }
    // The result is assigned before returning, so the !! below reads a value that was just set.
    count = ImageVector.Builder(
        name = "AutoMirrored.Rounded.LiveHelp",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true
    ).addPath(
        pathData = PathBuilder().apply {
            // The outline runs anticlockwise on screen from (19,2) around a rectangle spanning x 3
            // to 21 and y 2 to 20, with rounded corners.
            moveTo(19f, 2f); lineTo(5f, 2f)
            curveToRelative(-1.11f, 0f, -2f, 0.9f, -2f, 2f)
            verticalLineToRelative(14f); curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
            // From (9,20) the bottom edge dips to (11.29,22.29), rounds via (12.7,22.29) and rises
            // back to (15,20).
            horizontalLineToRelative(4f); lineToRelative(2.29f, 2.29f)
            curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0f)
            lineTo(15f, 20f); horizontalLineToRelative(4f)
            curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            lineTo(21f, 4f); curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f); close()
            // This is a 2 by 2 square at x 11 to 13, y 16 to 18. It is traced clockwise, against
            // the outline, so the nonzero fill leaves it empty.
            moveTo(13f, 18f); horizontalLineToRelative(-2f); verticalLineToRelative(-2f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(2f); close()
            // This shape also winds clockwise, passing over the top at (12,4), so it is cut out of
            // the fill as well.
            moveTo(15.07f, 10.25f)
            lineToRelative(-0.9f, 0.92f)
            curveToRelative(-0.58f, 0.59f, -0.99f, 1.1f, -1.12f, 2.06f)
            curveToRelative(-0.06f, 0.43f, -0.41f, 0.76f, -0.85f, 0.76f)
            horizontalLineToRelative(-0.31f)
            curveToRelative(-0.52f, 0f, -0.92f, -0.46f, -0.85f, -0.98f)
            curveToRelative(0.11f, -0.91f, 0.53f, -1.72f, 1.14f, -2.34f)
            lineToRelative(1.24f, -1.26f)
            curveToRelative(0.36f, -0.36f, 0.58f, -0.86f, 0.58f, -1.41f)
            curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
            curveToRelative(-0.87f, 0f, -1.62f, 0.57f, -1.89f, 1.35f)
            curveToRelative(-0.13f, 0.37f, -0.44f, 0.64f, -0.83f, 0.64f)
            horizontalLineToRelative(-0.3f)
            curveToRelative(-0.58f, 0f, -0.98f, -0.56f, -0.82f, -1.12f)
            curveTo(8.65f, 5.21f, 10.18f, 4f, 12f, 4f)
            curveToRelative(2.21f, 0f, 4f, 1.79f, 4f, 4f)
            curveToRelative(0f, 0.88f, -0.36f, 1.68f, -0.93f, 2.25f)
            close()
        }.nodes,
        pathFillType = DefaultFillType,
        name = "",
        fill = SolidColor(Color.Black),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1f
    ).build(); return count!!
}

private var count: ImageVector? = null
