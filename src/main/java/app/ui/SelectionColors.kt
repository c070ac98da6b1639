/*
 * Holds seven colours for a selectable control and picks one from its selected and enabled state.
 * copy builds a variant that swaps in only the colours passed as specified values. primaryOf and
 * secondaryOf pick a colour for a state. equals and hashCode compare all seven colours by value,
 * so equal sets hash alike.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

class SelectionColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val primaryDisabled: Color,
    val secondaryDisabled: Color,
    val tertiaryDisabled: Color,
    val outline: Color
) {
    // Unspecified arguments keep the current colour.
    fun copy(
        primary: Color = this.primary,
        secondary: Color = this.secondary,
        tertiary: Color = this.tertiary,
        primaryDisabled: Color = this.primaryDisabled,
        secondaryDisabled: Color = this.secondaryDisabled,
        tertiaryDisabled: Color = this.tertiaryDisabled,
        outline: Color = this.outline
    ) = SelectionColors(
        primary.takeOrElse { this.primary },
        secondary.takeOrElse { this.secondary },
        tertiary.takeOrElse { this.tertiary },
        primaryDisabled.takeOrElse { this.primaryDisabled },
        secondaryDisabled.takeOrElse { this.secondaryDisabled },
        tertiaryDisabled.takeOrElse { this.tertiaryDisabled },
        outline.takeOrElse { this.outline }
    )

    /**
     * Enabled is tested before selected, so a disabled control gets the same colour whether or not
     * it is selected; for example, selected=true with enabled=false never reaches the primary
     * branch.
     */
    fun primaryOf(selected: Boolean, enabled: Boolean) = if (!enabled) tertiaryDisabled
    else if (selected) primary
    else primaryDisabled

    /**
     * Uses the same order as primaryOf, giving the outline colour whenever enabled is false.
     */
    fun secondaryOf(selected: Boolean, enabled: Boolean) = if (!enabled) outline
    else if (selected) secondary
    else secondaryDisabled

    fun tertiaryColor(): Color = tertiary

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is SelectionColors) return false

        if (primary != other.primary) return false
        if (primaryDisabled != other.primaryDisabled) return false
        if (secondary != other.secondary) return false
        if (secondaryDisabled != other.secondaryDisabled) return false
        if (tertiary != other.tertiary) return false
        if (tertiaryDisabled != other.tertiaryDisabled) return false
        if (outline != other.outline) return false

        return true
    }

    /**
     * Folds the seven colours with the multiplier 31 over the same fields equals compares, so
     * objects that are equal always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + primaryDisabled.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + secondaryDisabled.hashCode()
        result = 31 * result + tertiary.hashCode()
        result = 31 * result + tertiaryDisabled.hashCode()
        result = 31 * result + outline.hashCode()
        return result
    }
}
