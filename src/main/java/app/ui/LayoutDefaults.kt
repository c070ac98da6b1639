/*
 * Holds shared layout and text constants, each built once when the object is first used, and
 * combines the text-related ones into label styles through textStyle.
 */
package app.ui

internal object LayoutDefaults {

    val largeSpacing = DimensionConverter.fromInt(112)
    val maxWidth = DimensionConverter.fromInt(280)
    val minTouchTarget = DimensionConverter.fromInt(48)

    val hairline = DimensionConverter.fromInt(3)
    val border = DimensionConverter.fromInt(4)

    val alignment = AlignmentTokens.Factory.invoke()
    val textAlign = TextAlignments.Defaults.standard()

    val smallSpacing = DimensionConverter.fromInt(12)
    val tinySpacing = DimensionConverter.fromInt(8)
    val mediumSpacing = DimensionConverter.fromInt(24)

    /**
     * Font size of every style textStyle builds.
     */
    val labelSize = TextUnits.fromInt(14)
    val fontFamily = FontFamilies.Presets.primary()
    /**
     * textStyle uses this as the line height, not as a font size.
     */
    val bodySize = TextUnits.fromInt(20)
    /**
     * textStyle passes this as letter spacing.
     */
    val emphasis = TextUnits.fromFloat(0.1f)

    /** Builds a text style in [color] from the defaults above; other settings keep their defaults. */
    fun textStyle(color: Long): LabelTextStyle =
        LabelTextStyle(
            color = color,
            fontSize = labelSize,
            fontFamily = fontFamily,
            letterSpacing = emphasis,
            textAlign = textAlign,
            lineHeight = bodySize
        )
}
