/*
 * Holds six colors given at construction, each exposed as a read-only property of the same name.
 */
package app.ui

import androidx.compose.ui.graphics.Color

class ThemeColors2(
    color1: Color,
    color2: Color,
    color3: Color,
    color4: Color,
    color5: Color,
    color6: Color,
) {
    val color1: Color = color1
    val color2: Color = color2
    val color3: Color = color3
    val color4: Color = color4
    val color5: Color = color5
    val color6: Color = color6
}
