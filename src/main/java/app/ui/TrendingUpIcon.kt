/*
 * Supplies the TrendingUp icon, cached after the first build like the Toc icon: one closed outline
 * of a rising zigzag line ending in an arrowhead at top right.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

private var cached: ImageVector? = null

val Icons.AutoMirrored.Outlined.TrendingUp: ImageVector
    get() {
        cached?.let { return it }
        return materialIcon(
            name = "AutoMirrored.Outlined.TrendingUp",
            autoMirror = true,
        ) {
            materialPath {
                // Starts at the arrowhead's corner (16,6); the relative steps reach (13.41,13.17)
                // and (9.41,9.17) along the upper edge.
                moveTo(16f, 6f)
                lineToRelative(2.29f, 2.29f)
                lineToRelative(-4.88f, 4.88f)
                lineToRelative(-4f, -4f)
                lineTo(2f, 16.59f)
                lineTo(3.41f, 18f)
                lineToRelative(6f, -6f)
                lineToRelative(4f, 4f)
                lineToRelative(6.3f, -6.29f)
                lineTo(22f, 12f)
                verticalLineTo(6f)
                horizontalLineToRelative(-6f)
                close()
            }
        }.also { cached = it }
    }
