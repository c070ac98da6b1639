/*
 * Defines a rounded backspace arrow icon as a vector path on the 24-unit material icon grid, with
 * a horizontal shaft from x 20 to an arrowhead near x 3.7 around y 12. The vector is built on the
 * first read of the property and stored in a file-private field, so later reads return the same
 * ImageVector.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Rounded.KeyboardBackspace: ImageVector
    get() = _keyboardBackspace ?: materialIcon(name = "AutoMirrored.Rounded.KeyboardBackspace", true) {
        materialPath {
            moveTo(20f, 11f)
            horizontalLineTo(6.83f)
            lineToRelative(2.88f, -2.88f)
            curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            lineTo(3.71f, 11.3f)
            curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            lineTo(8.3f, 17.3f)
            curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            lineTo(6.83f, 13f)
            horizontalLineTo(20f)
            curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            quadToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            close()
        }
    }.also { _keyboardBackspace = it }

/**
 * Null until the getter first builds the icon.
 */
private var _keyboardBackspace: ImageVector? = null
