/*
 * Builds a 24 by 24 dp vector icon shaped like a label that points right, with a notch on its left
 * side. The vector is built lazily and kept in a file-level variable. The first call builds one
 * solid black filled path with no stroke through ImageVector.Builder and stores the result. Every
 * later call returns the stored vector without building it again.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Stays null until the first call to LabelImportantIcon; nothing in this file clears it afterward.
 */
private var CachedLabelImportant: ImageVector? = null
fun Icons.AutoMirrored.Rounded.LabelImportantIcon(): ImageVector {
    // Return cached vector if it exists
    CachedLabelImportant?.let { return it }

    // The default size and the 24-unit viewport match, so at default size one path unit draws as
    // one dp.
    val baseSize = 24.dp

    // With autoMirror set, the icon flips horizontally in right-to-left layouts, so the label
    // points left there.
    val vector = ImageVector.Builder(
        name = "AutoMirrored.Rounded.LabelImportant",
        defaultWidth = baseSize,
        defaultHeight = baseSize,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true
    ).apply {
        // Define the path data using the path builder
        addPath(
            pathData = PathBuilder().apply {
                // M5.94 18.99
                moveTo(5.94f, 18.99f)

                // H15
                horizontalLineTo(15f)

                // c0.65 0 1.26-0.31 1.63-0.84
                curveToRelative(0.65f, 0f, 1.26f, -0.31f, 1.63f, -0.84f)

                // l3.95-5.57
                lineToRelative(3.95f, -5.57f)

                // c0.25-0.35 0.25-0.81 0-1.16
                curveToRelative(0.25f, -0.35f, 0.25f, -0.81f, 0f, -1.16f)

                // l-3.96-5.58
                lineToRelative(-3.96f, -5.58f)

                // C16.26 5.31 15.65 5 15 5
                curveTo(16.26f, 5.31f, 15.65f, 5f, 15f, 5f)

                // H5.94
                horizontalLineTo(5.94f)

                // c-0.81 0-1.28 0.93-0.81 1.59
                curveToRelative(-0.81f, 0f, -1.28f, 0.93f, -0.81f, 1.59f)

                // L9 12
                lineTo(9f, 12f)

                // l-3.87 5.41
                lineToRelative(-3.87f, 5.41f)

                // c-0.47 0.66 0 1.58 0.81 1.58
                curveToRelative(-0.47f, 0.66f, 0f, 1.58f, 0.81f, 1.58f)

                // Z
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f
        )
    }.build()

    // Cache and return
    CachedLabelImportant = vector
    // Later calls return this same instance through the null check at the top of the function.
    return vector
}
