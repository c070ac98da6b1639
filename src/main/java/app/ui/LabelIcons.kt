/*
 * Builds the auto-mirrored rounded label icon on first access and caches it, so later reads return
 * the same ImageVector.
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
 * Stays null until the first getter call stores the built vector.
 */
private var cachedLabel: ImageVector? = null

public val Icons.AutoMirrored.Rounded.Label: ImageVector
  get() {
    // Returns early once cached, so the path is built at most once per stored instance.
    cachedLabel?.let { return it }
    return ImageVector
      .Builder(
        name = "AutoMirrored.Rounded.Label",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true,
      ).apply {
        // A single black-filled path with no stroke.
        path(
          fill = SolidColor(Color.Black),
          fillAlpha = 1f,
          stroke = null,
          strokeAlpha = 1f,
          strokeLineWidth = 1f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 1f,
        ) {
          // A rounded box from x=3 to 17.63 whose right edge narrows to a point: edges run to
          // (21.59, 12.58), a small curve reaches (21.59, 11.42), and the path then returns to the
          // start (17.63, 5.84).
          moveTo(17.63f, 5.84f)
          curveTo(17.27f, 5.33f, 16.67f, 5f, 16f, 5f)
          lineTo(5f, 5.01f)
          curveTo(3.9f, 5.01f, 3f, 5.9f, 3f, 7f)
          verticalLineToRelative(10f)
          curveToRelative(0f, 1.1f, 0.9f, 1.99f, 2f, 1.99f)
          lineTo(16f, 19f)
          curveToRelative(0.67f, 0f, 1.27f, -0.33f, 1.63f, -0.84f)
          lineToRelative(3.96f, -5.58f)
          curveToRelative(0.25f, -0.35f, 0.25f, -0.81f, 0f, -1.16f)
          lineToRelative(-3.96f, -5.58f)
          close()
        }
      }.build()
      .also { cachedLabel = it }
  }
