/*
 * Lazily builds the rounded, auto-mirrored "menu open" vector icon on a 24x24 viewport and caches
 * it in a file-private field. The first read runs the builder, and later reads return the stored
 * instance. The icon is one solid black filled path made of four closed subpaths: three horizontal
 * bars with ends rounded by radius 1, and a chevron on the right.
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

/**
 * Null until the getter first runs, then holds the built icon.
 */
private var _menuOpen: ImageVector? = null

val Icons.AutoMirrored.Rounded.menuOpen: ImageVector
    get() {
        val cached = _menuOpen
        if (cached != null) {
            return cached
        }
        // autoMirror = true lets the icon be flipped horizontally in right-to-left layouts.
        val builder = ImageVector.Builder(
            name = "AutoMirrored.Rounded.MenuOpen",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = true
        )
        val fillType = DefaultFillType
        val fill = SolidColor(Color.Black)
        val strokeCap = StrokeCap.Butt
        // Stroke is null in addPath, so this cap and join have no visible effect; only the fill
        // draws.
        val strokeJoin = StrokeJoin.Bevel
        val path = PathBuilder()
        // Bottom bar: the straight edges run x 4 to 15 at y 16 and 18, and the curves round the
        // ends out to x 3 and 16, giving a 2-unit-tall bar. The zero-length vertical moves add no
        // geometry.
        path.moveTo(4.0f, 18.0f)
        path.horizontalLineToRelative(11.0f)
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        path.verticalLineToRelative(0.0f)
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        path.horizontalLineTo(4.0f)
        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
        path.verticalLineToRelative(0.0f)
        path.curveTo(3.0f, 17.55f, 3.45f, 18.0f, 4.0f, 18.0f)
        path.close()
        // Middle bar, the same shape but shorter: straight edges x 4 to 12, rounded ends reaching
        // x 3 and 13, spanning y 11 to 13.
        path.moveTo(4.0f, 13.0f)
        path.horizontalLineToRelative(8.0f)
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        path.verticalLineToRelative(0.0f)
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        path.horizontalLineTo(4.0f)
        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
        path.verticalLineToRelative(0.0f)
        path.curveTo(3.0f, 12.55f, 3.45f, 13.0f, 4.0f, 13.0f)
        path.close()
        // Top bar, traced from its left end (3,7): it spans y 6 to 8 and x 3 to 16, the same
        // length as the bottom bar.
        path.moveTo(3.0f, 7.0f)
        path.lineTo(3.0f, 7.0f)
        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
        path.horizontalLineToRelative(11.0f)
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        path.verticalLineToRelative(0.0f)
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        path.horizontalLineTo(4.0f)
        path.curveTo(3.45f, 6.0f, 3.0f, 6.45f, 3.0f, 7.0f)
        path.close()
        // Left-pointing chevron with its tip at (17.42,12). Its arms end near x 20.3 at y 9.12 and
        // 14.88 and are capped by small curves of offset 0.39 and 1.02.
        path.moveTo(20.3f, 14.88f)
        path.lineTo(17.42f, 12.0f)
        path.lineToRelative(2.88f, -2.88f)
        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
        path.lineToRelative(0.0f, 0.0f)
        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
        path.lineToRelative(-3.59f, 3.59f)
        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
        path.lineToRelative(3.59f, 3.59f)
        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
        path.lineToRelative(0.0f, 0.0f)
        path.curveTo(20.68f, 15.91f, 20.69f, 15.27f, 20.3f, 14.88f)
        path.close()
        val menuOpen = builder.addPath(
            pathData = path.nodes,
            pathFillType = fillType,
            name = "",
            fill = fill,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = strokeCap,
            strokeLineJoin = strokeJoin,
            strokeLineMiter = 1.0f
        ).build()
        // Stores the icon so later reads skip the rebuild.
        _menuOpen = menuOpen
        return menuOpen
    }
