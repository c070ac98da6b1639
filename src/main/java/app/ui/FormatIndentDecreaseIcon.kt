/*
 * Defines a 24 by 24 dp "decrease indent" icon as a Compose ImageVector extension on
 * Icons.AutoMirrored.Sharp. The getter builds the vector on first access and keeps it in a
 * file-private variable. Later reads return that same instance.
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

public val Icons.AutoMirrored.Sharp.FormatIndentDecrease: ImageVector
    get() {
        // After the first build the cached vector is returned without rebuilding the paths.
        if (_formatIndentDecrease != null) {
            return _formatIndentDecrease!!
        }
        // autoMirror true makes Compose flip the icon horizontally in right-to-left layouts.
        _formatIndentDecrease = Builder(
            name = "AutoMirrored.Sharp.FormatIndentDecrease",
            defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f,
            autoMirror = true
        ).apply {
            // Opaque black fill with no stroke, so the stroke width, cap, join and miter settings
            // draw nothing.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // Bar from x 11 to 21 between y 15 and 17, the lowest of three short text lines.
                moveTo(11.0f, 17.0f)
                horizontalLineToRelative(10.0f)
                verticalLineToRelative(-2.0f)
                lineTo(11.0f, 15.0f)
                verticalLineToRelative(2.0f)
                close()
                // Triangle from (3,12) to (7,16) to (7,8), pointing left to show the indent
                // decreasing.
                moveTo(3.0f, 12.0f)
                lineToRelative(4.0f, 4.0f)
                lineTo(7.0f, 8.0f)
                lineToRelative(-4.0f, 4.0f)
                close()
                // Full-width bar from x 3 to 21 between y 19 and 21 at the bottom.
                moveTo(3.0f, 21.0f)
                horizontalLineToRelative(18.0f)
                verticalLineToRelative(-2.0f)
                lineTo(3.0f, 19.0f)
                verticalLineToRelative(2.0f)
                close()
                // Full-width bar from x 3 to 21 between y 3 and 5 at the top.
                moveTo(3.0f, 3.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(18.0f)
                lineTo(21.0f, 3.0f)
                lineTo(3.0f, 3.0f)
                close()
                // Short bar from x 11 to 21 between y 7 and 9.
                moveTo(11.0f, 9.0f)
                horizontalLineToRelative(10.0f)
                lineTo(21.0f, 7.0f)
                lineTo(11.0f, 7.0f)
                verticalLineToRelative(2.0f)
                close()
                // Short bar from x 11 to 21 between y 11 and 13, level with the triangle's tip.
                moveTo(11.0f, 13.0f)
                horizontalLineToRelative(10.0f)
                verticalLineToRelative(-2.0f)
                lineTo(11.0f, 11.0f)
                verticalLineToRelative(2.0f)
                close()
            }
        }.build()
        // The field was set just above, so this non-null assertion holds on first access.
        return _formatIndentDecrease!!
    }

/**
 * Backing cache for the getter; it stays null until the icon is first read.
 */
@Suppress("ObjectPropertyName")
private var _formatIndentDecrease: ImageVector? = null
