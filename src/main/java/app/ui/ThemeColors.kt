/*
 * Builds a ColorSet from the fixed default brush colors, the brush colors supplied through
 * composition, and the theme's color style turned into a brush.
 */
package app.ui

import androidx.compose.runtime.Composable

object ThemeColors {
    /**
     * Must be called from composition, because LocalBrushColors.current takes its value from the
     * nearest provider above the caller.
     */
    @Composable
    fun colors(): ColorSet {
        val predefinedDefaultBrushColors = BrushColors.defaultColor
        val brushColor = LocalBrushColors.current
        val secondaryBrushColor = LocalBrushColors.current
        val brushStyle = Theme.colorStyle.asBrush()
        return ColorDefaults.colors(
            defaultBrush = predefinedDefaultBrushColors,
            customBrush = brushColor,
            predefinedBrush = BrushColors.defaultColor,
            customBrushSecondary = secondaryBrushColor,
            customBrushStyle = brushStyle
        )
    }
}
