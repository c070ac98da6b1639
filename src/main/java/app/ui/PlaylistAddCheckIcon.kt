/*
 * Defines a 24 by 24 dp vector icon made of three filled horizontal bars and a check shape,
 * exposed as an extension property on Icons.AutoMirrored.Sharp. The icon is built once and then
 * cached in a private top-level field.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val Icons.AutoMirrored.Sharp.PlaylistAddCheck: ImageVector
    get() {
        // The first access builds the ImageVector, and later reads return the cached instance in
        // _PlaylistAddCheck.
        if (_PlaylistAddCheck != null) {
            return _PlaylistAddCheck!!
        }
        // autoMirror set to true lets the icon flip horizontally in right-to-left layouts. The
        // viewport matches the default size, so one path unit equals one dp.
        _PlaylistAddCheck = Builder(name = "AutoMirrored.Sharp.PlaylistAddCheck",
                defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f,
                viewportHeight = 24.0f, autoMirror = true).apply {
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                // Rectangle from (3,10) to (14,12), 11 units wide and 2 tall; the next path
                // repeats it at y=6.
                moveTo(3.0f, 10.0f)
                horizontalLineToRelative(11.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(-11.0f)
                close()
            }
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                moveTo(3.0f, 6.0f)
                horizontalLineToRelative(11.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(-11.0f)
                close()
            }
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                // Shorter bar from (3,14) to (10,16), which leaves room on the right for the
                // check.
                moveTo(3.0f, 14.0f)
                horizontalLineToRelative(7.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(-7.0f)
                close()
            }
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                // The check outline is traced by relative steps: (20.59,11.93) to (16.34,16.17) to
                // (14.22,14.05) to (12.81,15.46) to (16.34,19.0) to (22.0,13.34), then closed back
                // to the start.
                moveTo(20.59f, 11.93f)
                lineToRelative(-4.25f, 4.24f)
                lineToRelative(-2.12f, -2.12f)
                lineToRelative(-1.41f, 1.41f)
                lineToRelative(3.53f, 3.54f)
                lineToRelative(5.66f, -5.66f)
                close()
            }
        }.build()
        return _PlaylistAddCheck!!
    }

/**
 * Cache for the built icon; it is null until the getter first runs.
 */
private var _PlaylistAddCheck: ImageVector? = null
