/*
 * Draws a 24 by 24 vector icon of a filled frame with a rectangular cutout in its upper-left
 * corner. It is built once on the first call and kept in a file-level variable that later calls
 * return. The path has two closed subpaths, an outer rectangle and an inner one. They run in
 * opposite directions, so the default non-zero fill leaves the inner one as a hole.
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

/**
 * Stays null until the first call to icon, which then stores the built vector here.
 */
private var cachedIcon: ImageVector? = null

/**
 * Auto-mirrored sharp "featured video" vector, built on first use and cached.
 */
fun icon(iconSet: Icons.AutoMirrored.Sharp): ImageVector {
    val icon = cachedIcon
    // Every call after the first returns this cached vector without building the path again.
    if (icon != null) return icon

    // autoMirror = true makes the icon flip horizontally in right-to-left layouts.
    val imageVector = ImageVector.Builder(
        name = "AutoMirrored.Sharp.FeaturedVideo",
        defaultWidth = Dp(24f),
        defaultHeight = Dp(24f),
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true
    ).addPath(
        pathData = PathBuilder().apply {
            // Outer rectangle from (1,3) to (23,21), traced right to left along the top, then
            // down, right and back up.
            moveTo(23f, 3f)
            lineTo(1f, 3f)
            verticalLineToRelative(18f)
            horizontalLineToRelative(22f)
            lineTo(23f, 3f)
            close()
            // Inner rectangle from (3,5) to (12,12), traced the other way round, so the non-zero
            // fill leaves it unfilled.
            moveTo(12f, 12f)
            lineTo(3f, 12f)
            lineTo(3f, 5f)
            horizontalLineToRelative(9f)
            verticalLineToRelative(7f)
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
    ).build()
    cachedIcon = imageVector
    return imageVector
}
