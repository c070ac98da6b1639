/*
 * Builds a 24×24 rounded "call made" arrow icon the first time it is read and caches it for later
 * reads. The vector is exposed as an extension property on Icons.AutoMirrored.Rounded. A
 * file-private field holds the built instance, so the path is only constructed once. autoMirror
 * flips the arrow in right-to-left layouts.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of CallMade; after that it holds the vector that every later read
 * returns.
 */
private var _callMade: ImageVector? = null

val Icons.AutoMirrored.Rounded.CallMade: ImageVector
    get() {
        _callMade?.let { return it }

        // The viewport equals the dp size, so one path unit maps to one dp.
        return ImageVector.Builder(
            name = "AutoMirrored.Rounded.CallMade",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts at the arrow head's top-left corner (9,6) and traces the head
                // and shaft clockwise.
                moveTo(9f, 6f)
                curveToRelative(0f, 0.56f, 0.45f, 1f, 1f, 1f)
                horizontalLineToRelative(5.59f)
                // The diagonal runs down-left to the tail at (4.7,17.89); the two curves round the
                // tail end.
                lineTo(4.7f, 17.89f)
                curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0f, 1.41f)
                curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0f)
                // The path climbs back up the other side of the shaft to (17,8.41), then runs down
                // the head's right edge to y=14.
                lineTo(17f, 8.41f)
                verticalLineTo(14f)
                curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                reflectiveCurveToRelative(1f, -0.45f, 1f, -1f)
                verticalLineTo(6f)
                curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                horizontalLineToRelative(-8f)
                curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                close()
            }
        }.build().also { _callMade = it }
    }
