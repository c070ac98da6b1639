/*
 * Supplies the Toc icon on a 24-unit grid, built on first read and then served from cached: three
 * bars from x 3 to 17 and three 2-unit squares from x 19 to 21, one per row.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * File-private, so it is apart from the same-named cache in TrendingUpIcon.kt.
 */
private var cached: ImageVector? = null

val Icons.AutoMirrored.Outlined.Toc: ImageVector
    get() {
        cached?.let { return it }
        // autoMirror flips the icon in right-to-left layouts.
        return materialIcon(
            name = "AutoMirrored.Outlined.Toc",
            autoMirror = true,
        ) {
            materialPath {
                // Top bar: (3,9) right to (17,9), up to (17,7), back to (3,7), then down 2 to
                // close; the next two bars repeat this shape 4 units lower each.
                moveTo(3f, 9f)
                horizontalLineToRelative(14f)
                lineTo(17f, 7f)
                lineTo(3f, 7f)
                verticalLineToRelative(2f)
                close()
                moveTo(3f, 13f)
                horizontalLineToRelative(14f)
                verticalLineToRelative(-2f)
                lineTo(3f, 11f)
                verticalLineToRelative(2f)
                close()
                moveTo(3f, 17f)
                horizontalLineToRelative(14f)
                verticalLineToRelative(-2f)
                lineTo(3f, 15f)
                verticalLineToRelative(2f)
                close()
                moveTo(19f, 17f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(-2f)
                horizontalLineToRelative(-2f)
                verticalLineToRelative(2f)
                close()
                moveTo(19f, 7f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(2f)
                lineTo(21f, 7f)
                horizontalLineToRelative(-2f)
                close()
                moveTo(19f, 13f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(-2f)
                horizontalLineToRelative(-2f)
                verticalLineToRelative(2f)
                close()
            }
        }.also { cached = it }
    }
