/*
 * Builds the auto-mirrored rounded reader-mode icon as a 24 by 24 dp vector on first access and
 * keeps it in a file-private cache. The getter checks the cache first. On a miss it assembles one
 * black-filled path from PathBuilder commands, builds the ImageVector, stores it and returns it,
 * so later reads get the same instance. The path draws an outer rounded frame, a right-hand cutout
 * panel and three pill-shaped bars inside that panel.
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
import androidx.compose.ui.unit.Dp

/**
 * Null until the first getter call, then holds the built icon.
 */
private var cached: ImageVector? = null

/**
 * Auto-mirrored rounded "chrome reader mode" icon; built on first use, then cached.
 */
val Icons.AutoMirrored.Rounded.chromeReaderMode: ImageVector
    get() {
        // Copied into a local because a var property cannot be smart-cast to non-null.
        val existing = cached
        if (existing != null) {
            return existing
        } else {
            // The size matches the 24-unit viewport, so one path unit maps to one dp at the
            // default size.
            val width = Dp(24f)
            val height = Dp(24f)
            val imageVector = ImageVector.Builder(
                name = "AutoMirrored.Rounded.ChromeReaderMode",
                defaultWidth = width,
                defaultHeight = height,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = true,
            ).addPath(
                name = "",
                fill = SolidColor(Color.Black),
                pathFillType = DefaultFillType,
                pathData = PathBuilder().apply {
                    // The outer contour runs left along the top, down the left edge, right along
                    // the bottom and up the right edge, with 2-unit rounded corners, covering x 1
                    // to 23 and y 4 to 21.
                    this.moveTo(21.0f, 4.0f)
                    this.lineTo(3.0f, 4.0f)
                    this.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    this.verticalLineToRelative(13.0f)
                    this.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    this.horizontalLineToRelative(18.0f)
                    this.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    this.lineTo(23.0f, 6.0f)
                    this.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    this.close()
                    // This panel spans x 12 to 21 and y 6 to 19 and is wound opposite to the outer
                    // contour. Under the default nonzero fill type the windings cancel, so it
                    // shows as a hole.
                    this.moveTo(21.0f, 18.0f)
                    this.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                    this.horizontalLineToRelative(-8.0f)
                    this.lineTo(12.0f, 6.0f)
                    this.horizontalLineToRelative(8.0f)
                    this.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                    this.verticalLineToRelative(11.0f)
                    this.close()
                    // Each bar is 1.5 units tall with 0.75-radius round ends and is wound like the
                    // outer contour, so inside the hole the winding returns to one and the bar is
                    // filled. The bars start at y 9.5, 12 and 14.5, 2.5 apart.
                    this.moveTo(19.25f, 9.5f)
                    this.horizontalLineToRelative(-5.5f)
                    this.curveToRelative(-0.41f, 0.0f, -0.75f, 0.34f, -0.75f, 0.75f)
                    this.reflectiveCurveToRelative(0.34f, 0.75f, 0.75f, 0.75f)
                    this.horizontalLineToRelative(5.5f)
                    this.curveToRelative(0.41f, 0.0f, 0.75f, -0.34f, 0.75f, -0.75f)
                    this.reflectiveCurveToRelative(-0.34f, -0.75f, -0.75f, -0.75f)
                    this.close()
                    this.moveTo(19.25f, 12.0f)
                    this.horizontalLineToRelative(-5.5f)
                    this.curveToRelative(-0.41f, 0.0f, -0.75f, 0.34f, -0.75f, 0.75f)
                    this.reflectiveCurveToRelative(0.34f, 0.75f, 0.75f, 0.75f)
                    this.horizontalLineToRelative(5.5f)
                    this.curveToRelative(0.41f, 0.0f, 0.75f, -0.34f, 0.75f, -0.75f)
                    this.reflectiveCurveToRelative(-0.34f, -0.75f, -0.75f, -0.75f)
                    this.close()
                    this.moveTo(19.25f, 14.5f)
                    this.horizontalLineToRelative(-5.5f)
                    this.curveToRelative(-0.41f, 0.0f, -0.75f, 0.34f, -0.75f, 0.75f)
                    this.reflectiveCurveToRelative(0.34f, 0.75f, 0.75f, 0.75f)
                    this.horizontalLineToRelative(5.5f)
                    this.curveToRelative(0.41f, 0.0f, 0.75f, -0.34f, 0.75f, -0.75f)
                    this.reflectiveCurveToRelative(-0.34f, -0.75f, -0.75f, -0.75f)
                    this.close()
                }.nodes,
                stroke = null,
                strokeAlpha = 1.0f,
                fillAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
            ).build()

            // Storing the icon before returning makes every later read take the early return.
            cached = imageVector

            return imageVector
        }
    }
