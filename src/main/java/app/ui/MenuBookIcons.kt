/*
 * Builds a 24 by 24 dp auto-mirrored icon from four black filled paths on first access and stores
 * it in the file-private cache. Later reads return that same instance. The first path holds two
 * closed subpaths. The other three are near-identical closed shapes, each starting further down
 * the icon.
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
 * Null until the getter first finishes; from then on it holds the built icon, so the paths are
 * built only once.
 */
private var cache: ImageVector? = null

val Icons.AutoMirrored.Rounded.MenuBook: ImageVector
    get() {
        if (cache != null) {
            return cache!!
        }
        // The 24 by 24 viewport matches the 24 dp size, so one path unit is one dp. autoMirror
        // lets the icon flip horizontally in right-to-left layouts.
        val builder = ImageVector.Builder(
            "AutoMirrored.Rounded.MenuBook",
            Dp(24.0f),
            Dp(24.0f),
            24.0f,
            24.0f,
            autoMirror = true
        )

        // Relative commands are offsets from the current point: starting at (17.5, 4.5), the first
        // curve ends at (17.5 - 5.5, 4.5 + 1.5) = (12.0, 6.0).
        val bookPath = PathBuilder()
        bookPath.moveTo(17.5f, 4.5f)
        bookPath.curveToRelative(-1.95f, 0.0f, -4.05f, 0.4f, -5.5f, 1.5f)
        bookPath.curveToRelative(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f)
        bookPath.curveToRelative(-1.45f, 0.0f, -2.99f, 0.22f, -4.28f, 0.79f)
        // Absolute curve: these coordinates are viewport positions, not offsets.
        bookPath.curveTo(1.49f, 5.62f, 1.0f, 6.33f, 1.0f, 7.14f)
        bookPath.lineToRelative(0.0f, 11.28f)
        bookPath.curveToRelative(0.0f, 1.3f, 1.22f, 2.26f, 2.48f, 1.94f)
        bookPath.curveTo(4.46f, 20.11f, 5.5f, 20.0f, 6.5f, 20.0f)
        bookPath.curveToRelative(1.56f, 0.0f, 3.22f, 0.26f, 4.56f, 0.92f)
        bookPath.curveToRelative(0.6f, 0.3f, 1.28f, 0.3f, 1.87f, 0.0f)
        bookPath.curveToRelative(1.34f, -0.67f, 3.0f, -0.92f, 4.56f, -0.92f)
        bookPath.curveToRelative(1.0f, 0.0f, 2.04f, 0.11f, 3.02f, 0.36f)
        bookPath.curveToRelative(1.26f, 0.33f, 2.48f, -0.63f, 2.48f, -1.94f)
        bookPath.lineToRelative(0.0f, -11.28f)
        bookPath.curveToRelative(0.0f, -0.81f, -0.49f, -1.52f, -1.22f, -1.85f)
        bookPath.curveTo(20.49f, 4.72f, 18.95f, 4.5f, 17.5f, 4.5f)
        // close ends the outer outline, and the next moveTo starts a second subpath in the same
        // node list, filled with the same rule.
        bookPath.close()
        bookPath.moveTo(21.0f, 17.23f)
        bookPath.curveToRelative(0.0f, 0.63f, -0.58f, 1.09f, -1.2f, 0.98f)
        bookPath.curveToRelative(-0.75f, -0.14f, -1.53f, -0.2f, -2.3f, -0.2f)
        bookPath.curveToRelative(-1.7f, 0.0f, -4.15f, 0.65f, -5.5f, 1.5f)
        // verticalLineTo is absolute. x stays at 12.0, reached by the three relative curves from
        // (21.0, 17.23), while y goes to 8.0.
        bookPath.verticalLineTo(8.0f)
        bookPath.curveToRelative(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
        bookPath.curveToRelative(0.92f, 0.0f, 1.83f, 0.09f, 2.7f, 0.28f)
        bookPath.curveToRelative(0.46f, 0.1f, 0.8f, 0.51f, 0.8f, 0.98f)
        bookPath.verticalLineTo(17.23f)
        bookPath.close()
        // The arguments in order are nodes, fill type, name, fill brush, fill alpha 1, no stroke
        // brush, stroke alpha, stroke width, cap, join and miter limit. With no stroke brush, only
        // the fill is drawn.
        builder.addPath(
            bookPath.nodes, DefaultFillType, "", SolidColor(Color.Black),
            1.0f, null, 1.0f, 1.0f, StrokeCap.Butt, StrokeJoin.Bevel, 1.0f
        )

        // This shape and the two below all start at x 13.98. Only their y values change, stepping
        // 2.66 further down each time (11.01, 13.67, 16.33).
        val topLinePath = PathBuilder()
        topLinePath.moveTo(13.98f, 11.01f)
        topLinePath.curveToRelative(-0.32f, 0.0f, -0.61f, -0.2f, -0.71f, -0.52f)
        topLinePath.curveToRelative(-0.13f, -0.39f, 0.09f, -0.82f, 0.48f, -0.94f)
        topLinePath.curveToRelative(1.54f, -0.5f, 3.53f, -0.66f, 5.36f, -0.45f)
        topLinePath.curveToRelative(0.41f, 0.05f, 0.71f, 0.42f, 0.66f, 0.83f)
        topLinePath.curveToRelative(-0.05f, 0.41f, -0.42f, 0.71f, -0.83f, 0.66f)
        topLinePath.curveToRelative(-1.62f, -0.19f, -3.39f, -0.04f, -4.73f, 0.39f)
        // This absolute curve ends on the start point (13.98, 11.01), so close has no gap to
        // bridge.
        topLinePath.curveTo(14.13f, 10.99f, 14.05f, 11.01f, 13.98f, 11.01f)
        topLinePath.close()
        builder.addPath(
            topLinePath.nodes, DefaultFillType, "", SolidColor(Color.Black),
            1.0f, null, 1.0f, 1.0f, StrokeCap.Butt, StrokeJoin.Bevel, 1.0f
        )

        val middleLinePath = PathBuilder()
        middleLinePath.moveTo(13.98f, 13.67f)
        middleLinePath.curveToRelative(-0.32f, 0.0f, -0.61f, -0.2f, -0.71f, -0.52f)
        middleLinePath.curveToRelative(-0.13f, -0.39f, 0.09f, -0.82f, 0.48f, -0.94f)
        middleLinePath.curveToRelative(1.53f, -0.5f, 3.53f, -0.66f, 5.36f, -0.45f)
        middleLinePath.curveToRelative(0.41f, 0.05f, 0.71f, 0.42f, 0.66f, 0.83f)
        middleLinePath.curveToRelative(-0.05f, 0.41f, -0.42f, 0.71f, -0.83f, 0.66f)
        middleLinePath.curveToRelative(-1.62f, -0.19f, -3.39f, -0.04f, -4.73f, 0.39f)
        middleLinePath.curveTo(14.13f, 13.66f, 14.05f, 13.67f, 13.98f, 13.67f)
        middleLinePath.close()
        builder.addPath(
            middleLinePath.nodes, DefaultFillType, "", SolidColor(Color.Black),
            1.0f, null, 1.0f, 1.0f, StrokeCap.Butt, StrokeJoin.Bevel, 1.0f
        )

        val bottomLinePath = PathBuilder()
        bottomLinePath.moveTo(13.98f, 16.33f)
        bottomLinePath.curveToRelative(-0.32f, 0.0f, -0.61f, -0.2f, -0.71f, -0.52f)
        bottomLinePath.curveToRelative(-0.13f, -0.39f, 0.09f, -0.82f, 0.48f, -0.94f)
        bottomLinePath.curveToRelative(1.53f, -0.5f, 3.53f, -0.66f, 5.36f, -0.45f)
        bottomLinePath.curveToRelative(0.41f, 0.05f, 0.71f, 0.42f, 0.66f, 0.83f)
        bottomLinePath.curveToRelative(-0.05f, 0.41f, -0.42f, 0.7f, -0.83f, 0.66f)
        bottomLinePath.curveToRelative(-1.62f, -0.19f, -3.39f, -0.04f, -4.73f, 0.39f)
        bottomLinePath.curveTo(14.13f, 16.32f, 14.05f, 16.33f, 13.98f, 16.33f)
        bottomLinePath.close()
        // addPath returns the builder, so build is chained and the finished icon is stored in
        // cache before it is returned.
        cache = builder.addPath(
            bottomLinePath.nodes, DefaultFillType, "", SolidColor(Color.Black),
            1.0f, null, 1.0f, 1.0f, StrokeCap.Butt, StrokeJoin.Bevel, 1.0f
        ).build()
        return cache!!
    }
