/*
 * Provides a rounded, left-pointing keyboard arrow as an extension property on
 * Icons.AutoMirrored.Rounded. The getter builds the 24dp vector on the first read and returns the
 * cached instance afterwards.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache that stays null until the getter first builds the vector.
 */
private var icon: ImageVector? = null

val Icons.AutoMirrored.Rounded.keyboardArrowLeft: ImageVector
    get() {
        if (icon != null) {
            return icon!!
        }
        // autoMirror lets Compose flip the arrow in right-to-left layouts.
        icon = ImageVector.Builder(
            name = "AutoMirrored.Rounded.KeyboardArrowLeft",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true
        ).apply {
            // Filled black with no stroke, so the stroke settings have no visible effect.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Traces the chevron outline: the inner edge to the tip at x 10.83, y 12, around
                // the upper arm's end, the outer edge to the rounded point, then the lower arm
                // back to the start.
                moveTo(14.71f, 15.88f)
                lineTo(10.83f, 12.0f)
                lineToRelative(3.88f, -3.88f)
                curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                lineTo(8.71f, 11.3f)
                curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                lineToRelative(4.59f, 4.59f)
                curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                curveToRelative(0.38f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f)
                close()
            }
        }.build()
        return icon!!
    }
