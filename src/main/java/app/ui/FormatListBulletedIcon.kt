/*
 * Defines a 24dp rounded bulleted-list icon as a Compose ImageVector extension on
 * Icons.AutoMirrored.Rounded, and builds it only once. The path draws three round bullets in a
 * left column and three rounded bars beside them. Setting autoMirror lets the icon flip in
 * right-to-left layouts.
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
 * Filled on the first call and returned on every later call for the life of the process.
 */
private var cachedIcon: ImageVector? = null

fun Icons.AutoMirrored.Rounded.formatListBulletedIcon(): ImageVector {
    return cachedIcon ?: ImageVector.Builder(
        name = "AutoMirrored.Rounded.FormatListBulleted",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true
    ).apply {
        // The path is a black fill with no stroke, so the stroke settings draw nothing.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
            pathFillType = DefaultFillType
        ) {
            // Middle bullet: a circle of radius 1.5 centred at (4, 12). It starts at the top point
            // (4, 10.5) and is drawn as four quarter arcs.
            moveTo(4f, 10.5f)
            curveToRelative(-0.83f, 0f, -1.5f, 0.67f, -1.5f, 1.5f)
            reflectiveCurveToRelative(0.67f, 1.5f, 1.5f, 1.5f)
            reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f)
            reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f)
            close()
            // Top bullet: the same circle centred at (4, 6), this time written with absolute
            // coordinates.
            moveTo(4f, 4.5f)
            curveToRelative(-0.83f, 0f, -1.5f, 0.67f, -1.5f, 1.5f)
            reflectiveCurveTo(3.17f, 7.5f, 4f, 7.5f)
            reflectiveCurveTo(5.5f, 6.83f, 5.5f, 6f)
            reflectiveCurveTo(4.83f, 4.5f, 4f, 4.5f)
            close()
            // Bottom bullet: the same circle centred at (4, 18).
            moveTo(4f, 16.5f)
            curveToRelative(-0.83f, 0f, -1.5f, 0.68f, -1.5f, 1.5f)
            reflectiveCurveToRelative(0.68f, 1.5f, 1.5f, 1.5f)
            reflectiveCurveToRelative(1.5f, -0.68f, 1.5f, -1.5f)
            reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f)
            close()
            // Bottom bar: from (8,19) a 12-unit line runs to (20,19), then a radius-1 rounded end
            // goes up to (20,17). It runs back to (8,17) and a rounded left end closes it,
            // covering x 7–21 and y 17–19.
            moveTo(8f, 19f)
            horizontalLineToRelative(12f)
            curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
            reflectiveCurveToRelative(-0.45f, -1f, -1f, -1f)
            lineTo(8f, 17f)
            curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
            reflectiveCurveToRelative(0.45f, 1f, 1f, 1f)
            close()
            // Middle bar: the same capsule shape spanning y 11–13.
            moveTo(8f, 13f)
            horizontalLineToRelative(12f)
            curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
            reflectiveCurveToRelative(-0.45f, -1f, -1f, -1f)
            lineTo(8f, 11f)
            curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
            reflectiveCurveToRelative(0.45f, 1f, 1f, 1f)
            close()
            // Top bar: the same capsule spanning y 5–7, traced from its left end at (7,6) instead
            // of from (8,7).
            moveTo(7f, 6f)
            curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
            horizontalLineToRelative(12f)
            curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
            reflectiveCurveToRelative(-0.45f, -1f, -1f, -1f)
            lineTo(8f, 5f)
            curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
            close()
        }
    }.build().also { cachedIcon = it }
}
