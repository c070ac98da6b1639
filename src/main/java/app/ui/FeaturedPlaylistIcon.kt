/*
 * Builds a 24 dp icon from one filled path and keeps it in a file-level variable, so later calls
 * return the stored vector.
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

/** Auto-mirrored sharp FeaturedPlayList icon, built once and then cached. */
private var featuredPlaylistCache: ImageVector? = null

/**
 * On the first call the cache is null, so the vector is built and stored by also before being
 * returned.
 */
fun featuredPlaylistIcon(sharp: Icons.AutoMirrored.Sharp):
    ImageVector { return featuredPlaylistCache ?: ImageVector.Builder(
            name = "AutoMirrored.Sharp.FeaturedPlayList",
            defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f,
            autoMirror = true
        ).addPath(
            pathData = PathBuilder().apply
    {
        // Frame from (23,3) left to (1,3), down 18, right 22: covers x 1..23, y 3..21.
        moveTo(23f, 3f)
        lineTo(1f, 3f)
        verticalLineToRelative(18f)
        horizontalLineToRelative(22f)
        lineTo(23f, 3f)
        close()
        // Bar x 3..12, y 9..11, wound opposite to the frame, so the nonzero default fill cuts it
        // out as a hole.
        moveTo(12f, 11f)
        lineTo(3f, 11f)
        lineTo(3f, 9f)
        horizontalLineToRelative(9f)
        verticalLineToRelative(2f)
        close()
        // Second bar, y 5..7.
        moveTo(12f, 7f)
        lineTo(3f, 7f)
        lineTo(3f, 5f)
        horizontalLineToRelative(9f)
        verticalLineToRelative(2f)
        close() }.nodes,
            pathFillType = DefaultFillType, name = "", fill = SolidColor(Color.Black),
            fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f
        ).build().also{ featuredPlaylistCache = it }
}
