/*
 * Builds a 24 dp rounded message icon as an extension on the AutoMirrored Rounded icon set. The
 * icon is one path: a speech bubble with three bars. The built vector is kept in a file-level
 * cache, so later reads return that same instance.
 */
package app.ui

import androidx.compose.material.icons.Icons.AutoMirrored.Rounded as IconConfig
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Null until messageIcon is first read.
 */
private var cachedMessageIcon: ImageVector? = null

public val IconConfig.messageIcon: ImageVector
  get() {
    // Returns the cached vector when present; otherwise it builds the vector and stores it through
    // also before returning it.
    return cachedMessageIcon ?: ImageVector.Builder(
      name = "AutoMirrored.Rounded.Message",
      defaultWidth = 24.dp,
      defaultHeight = 24.dp,
      viewportWidth = 24f,
      viewportHeight = 24f,
      autoMirror = true
    ).apply {
      addPath(PathBuilder().apply {
        // Outer bubble: leftwards along the top, down the left edge to the tail tip at (2, 22),
        // up-right to (6, 18), across to (20, 18), then back up the right edge with rounded
        // corners.
        moveTo(20f, 2f)
        lineTo(4f, 2f)
        curveToRelative(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f)
        lineTo(2f, 22f)
        lineToRelative(4f, -4f)
        horizontalLineToRelative(14f)
        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
        lineTo(22f, 4f)
        curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
        close()
        // Lowest bar, y 12 to 14 with round ends, traced against the outline's direction so the
        // non-zero fill leaves it as a hole.
        moveTo(17f, 14f)
        lineTo(7f, 14f)
        curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
        reflectiveCurveToRelative(0.45f, -1f, 1f, -1f)
        horizontalLineToRelative(10f)
        curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f)
        reflectiveCurveToRelative(-0.45f, 1f, -1f, 1f)
        close()
        // Same bar three units higher, y 9 to 11.
        moveTo(17f, 11f)
        lineTo(7f, 11f)
        curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
        reflectiveCurveToRelative(0.45f, -1f, 1f, -1f)
        horizontalLineToRelative(10f)
        curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f)
        reflectiveCurveToRelative(-0.45f, 1f, -1f, 1f)
        close()
        // Top bar, y 6 to 8.
        moveTo(17f, 8f)
        lineTo(7f, 8f)
        curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
        reflectiveCurveToRelative(0.45f, -1f, 1f, -1f)
        horizontalLineToRelative(10f)
        curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f)
        reflectiveCurveToRelative(-0.45f, 1f, -1f, 1f)
        close()
      }.nodes,
        pathFillType = DefaultFillType,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1f
      )
    }.build().also { cachedMessageIcon = it }
  }
