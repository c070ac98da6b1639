/*
 * Builds a 24 by 24 vector icon of five horizontal bars whose shorter bars sit against the right
 * edge, and caches it in a private top-level field. The getter returns the cached vector when
 * there is one; otherwise it traces one filled path of five closed rectangles, builds the image
 * and stores it, so later reads return that same instance.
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

public val Icons.AutoMirrored.Sharp.formatAlignRight: ImageVector
    get() {
        // Null only until the first read has built the vector.
        val cached = cachedFormatAlignRight
        if (cached != null) {
            return cached
        }
        // The 24 dp size matches the 24-unit viewport, so one path unit is one dp; autoMirror lets
        // the icon flip in right-to-left layouts.
        val fd = ImageVector.Builder(
            name = "AutoMirrored.Sharp.FormatAlignRight",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true,
        ).addPath(
                pathData = PathBuilder().apply {
                    // The bottom bar spans the full width, x 3 to 21, y 19 to 21.
                    moveTo(3f, 21f)
                    horizontalLineToRelative(18f)
                    verticalLineToRelative(-2f)
                    lineTo(3f, 19f)
                    verticalLineToRelative(2f)
                    close()
                    // This shorter bar runs from x 9 to 21 and shares the right edge at 21 with
                    // the full bars, which gives the right-aligned shape.
                    moveTo(9f, 17f)
                    horizontalLineToRelative(12f)
                    verticalLineToRelative(-2f)
                    lineTo(9f, 15f)
                    verticalLineToRelative(2f)
                    close()
                    moveTo(3f, 13f)
                    horizontalLineToRelative(18f)
                    verticalLineToRelative(-2f)
                    lineTo(3f, 11f)
                    verticalLineToRelative(2f)
                    close()
                    moveTo(9f, 9f)
                    horizontalLineToRelative(12f)
                    lineTo(21f, 7f)
                    lineTo(9f, 7f)
                    verticalLineToRelative(2f)
                    close()
                    // The top bar is traced in the opposite turning order, but since no rectangle
                    // overlaps another, the direction does not change what is filled.
                    moveTo(3f, 3f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(18f)
                    lineTo(21f, 3f)
                    lineTo(3f, 3f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                name = "",
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
            ).build()
        cachedFormatAlignRight = fd
        return fd
    }

private var cachedFormatAlignRight: ImageVector? = null
