/*
 * Builds a 24 by 24 dp vector icon from five filled subpaths and keeps it in a file-level
 * variable, so the path work runs once and later calls return the same ImageVector instance. The
 * extension function is the only code that reads or writes the cache. It fills a PathBuilder,
 * wraps the nodes in one black path with no stroke, builds the vector, and only then stores it.
 * Auto-mirroring is on, so Compose flips the icon horizontally in right-to-left layouts.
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

/**
 * Holds the built vector after the first call; null means it has not been built yet.
 */
private var cache: ImageVector? = null

fun Icons.AutoMirrored.Rounded.libraryBooks(): ImageVector {
    val existing = cache
    if (existing != null) return existing
    val builder = ImageVector.Builder(
        name = "AutoMirrored.Rounded.LibraryBooks",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true,
    )
    val pathBuilder = PathBuilder()
    with(pathBuilder) {
        // Traces an L-shaped band two units wide, down the left edge from y 6 to 22 and along the
        // bottom to x 18, with rounded ends and a rounded outer corner of radius 2.
        moveTo(3f, 6f)
        curveToRelative(-.55f, 0f, -1f, .45f, -1f, 1f)
        verticalLineToRelative(13f)
        curveToRelative(0f, 1.1f, .9f, 2f, 2f, 2f)
        horizontalLineToRelative(13f)
        curveToRelative(.55f, 0f, 1f, -.45f, 1f, -1f)
        reflectiveCurveToRelative(-.45f, -1f, -1f, -1f)
        lineTo(5f, 20f)
        curveToRelative(-.55f, 0f, -1f, -.45f, -1f, -1f)
        lineTo(4f, 7f)
        curveToRelative(0f, -.55f, -.45f, -1f, -1f, -1f)
        close()
        // Traces a rounded rectangle from x 6 to 22 and y 2 to 18 with corner radius 2. It runs
        // counterclockwise on screen while the three bars below run clockwise, so under the
        // default non-zero fill rule the bars are cut out of it.
        moveTo(20f, 2f)
        lineTo(8f, 2f)
        curveToRelative(-1.1f, 0f, -2f, .9f, -2f, 2f)
        verticalLineToRelative(12f)
        curveToRelative(0f, 1.1f, .9f, 2f, 2f, 2f)
        horizontalLineToRelative(12f)
        curveToRelative(1.1f, 0f, 2f, -.9f, 2f, -2f)
        lineTo(22f, 4f)
        curveToRelative(0f, -1.1f, -.9f, -2f, -2f, -2f)
        close()
        moveTo(18f, 11f)
        horizontalLineToRelative(-8f)
        curveToRelative(-.55f, 0f, -1f, -.45f, -1f, -1f)
        reflectiveCurveToRelative(.45f, -1f, 1f, -1f)
        horizontalLineToRelative(8f)
        curveToRelative(.55f, 0f, 1f, .45f, 1f, 1f)
        reflectiveCurveToRelative(-.45f, 1f, -1f, 1f)
        close()
        moveTo(14f, 15f)
        horizontalLineToRelative(-4f)
        curveToRelative(-.55f, 0f, -1f, -.45f, -1f, -1f)
        reflectiveCurveToRelative(.45f, -1f, 1f, -1f)
        horizontalLineToRelative(4f)
        curveToRelative(.55f, 0f, 1f, .45f, 1f, 1f)
        reflectiveCurveToRelative(-.45f, 1f, -1f, 1f)
        close()
        moveTo(18f, 7f)
        horizontalLineToRelative(-8f)
        curveToRelative(-.55f, 0f, -1f, -.45f, -1f, -1f)
        reflectiveCurveToRelative(.45f, -1f, 1f, -1f)
        horizontalLineToRelative(8f)
        curveToRelative(.55f, 0f, 1f, .45f, 1f, 1f)
        reflectiveCurveToRelative(-.45f, 1f, -1f, 1f)
        close()
    }
    val result = builder.addPath(
        pathData = pathBuilder.nodes,
        pathFillType = DefaultFillType,
        name = "",
        fill = SolidColor(Color.Black),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1f,
    ).build()
    cache = result
    return result
}
