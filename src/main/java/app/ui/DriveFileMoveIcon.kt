/*
 * Builds a 24×24 dp filled vector icon that flips in right-to-left layouts, and exposes it as an
 * extension on Icons.AutoMirrored.Sharp. The first call builds the image and stores it in a
 * file-level variable, and later calls return that same instance.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Lazily built and cached auto-mirrored sharp "DriveFileMove" vector icon.
 */
private var cached: ImageVector? = null

fun Icons.AutoMirrored.Sharp.driveFileMove(): ImageVector {
    cached?.let { return it }
    return ImageVector.Builder(
        name = "AutoMirrored.Sharp.DriveFileMove",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true
    ).apply {
        // The stroke is null, so only the fill draws and the stroke settings have no effect.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f
        ) {
            // Outer folder-shaped outline with a tab stepping down from (10,4) to (12,6) and a
            // body from y 4 to 20.
            moveTo(22f, 6f)
            horizontalLineTo(12f)
            lineToRelative(-2f, -2f)
            horizontalLineTo(2f)
            verticalLineToRelative(16f)
            horizontalLineToRelative(20f)
            verticalLineTo(6f)
            close()
            // The arrow points right to (16,13) and winds opposite to the outline (shoelace sums
            // +48 against −596). Under the default non-zero fill rule it is therefore cut out of
            // the fill.
            moveTo(12f, 17f)
            verticalLineToRelative(-3f)
            horizontalLineTo(8f)
            verticalLineToRelative(-2f)
            horizontalLineToRelative(4f)
            verticalLineTo(9f)
            lineToRelative(4f, 4f)
            lineTo(12f, 17f)
            close()
        }
    }.build()
        .also { cached = it }
}
