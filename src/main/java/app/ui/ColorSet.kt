/*
 * Holds an immutable palette of 42 Long color values plus one Brush, and turns widget state flags
 * into one of those values. Callers build a ColorSet, derive variants through copy, and then call
 * a selectN method with three flags (one for select11) to get the value to draw with. Each Long
 * field is read by exactly one selector. Equality and hashing cover every field, so two sets built
 * from the same values compare equal. Every field is a val, so nothing changes after construction.
 */
package app.ui

import androidx.compose.ui.graphics.Brush as Brush2

// Sentinel value meaning "not given" in copy(); the current value is kept instead.
private const val UNSPECIFIED = 16L

/**
 * Fields group by selector, not by position: color1–color4 feed select7, color5–color8 feed
 * select4, and color9 and color10 feed select11. The other Longs form blocks of four from color12
 * to color43. Brush sits in the eleventh constructor slot, and no selector reads it. This is not a
 * data class, so copy, equals and hashCode are written out by hand and must each be updated
 * whenever a field is added or reordered.
 */
class ColorSet(
    val color1: Long,
    val color2: Long,
    val color3: Long,
    val color4: Long,
    val color5: Long,
    val color6: Long,
    val color7: Long,
    val color8: Long,
    val color9: Long,
    val color10: Long,
    val brush: Brush2,
    val color12: Long,
    val color13: Long,
    val color14: Long,
    val color15: Long,
    val color16: Long,
    val color17: Long,
    val color18: Long,
    val color19: Long,
    val color20: Long,
    val color21: Long,
    val color22: Long,
    val color23: Long,
    val color24: Long,
    val color25: Long,
    val color26: Long,
    val color27: Long,
    val color28: Long,
    val color29: Long,
    val color30: Long,
    val color31: Long,
    val color32: Long,
    val color33: Long,
    val color34: Long,
    val color35: Long,
    val color36: Long,
    val color37: Long,
    val color38: Long,
    val color39: Long,
    val color40: Long,
    val color41: Long,
    val color42: Long,
    val color43: Long
) {
    /**
     * Every parameter defaults to the current field, so copy(color5 = 1L) changes only color5.
     * Each Long argument is then checked against UNSPECIFIED, so passing exactly 16L for any color
     * keeps the existing value rather than storing 16L. The brush parameter is nullable, unlike
     * the field; passing null keeps the current brush through orElse, so the result always holds a
     * non-null brush.
     */
    fun copy(
        color1: Long = this.color1,
        color2: Long = this.color2,
        color3: Long = this.color3,
        color4: Long = this.color4,
        color5: Long = this.color5,
        color6: Long = this.color6,
        color7: Long = this.color7,
        color8: Long = this.color8,
        color9: Long = this.color9,
        color10: Long = this.color10,
        brush: Brush2? = this.brush,
        color12: Long = this.color12,
        color13: Long = this.color13,
        color14: Long = this.color14,
        color15: Long = this.color15,
        color16: Long = this.color16,
        color17: Long = this.color17,
        color18: Long = this.color18,
        color19: Long = this.color19,
        color20: Long = this.color20,
        color21: Long = this.color21,
        color22: Long = this.color22,
        color23: Long = this.color23,
        color24: Long = this.color24,
        color25: Long = this.color25,
        color26: Long = this.color26,
        color27: Long = this.color27,
        color28: Long = this.color28,
        color29: Long = this.color29,
        color30: Long = this.color30,
        color31: Long = this.color31,
        color32: Long = this.color32,
        color33: Long = this.color33,
        color34: Long = this.color34,
        color35: Long = this.color35,
        color36: Long = this.color36,
        color37: Long = this.color37,
        color38: Long = this.color38,
        color39: Long = this.color39,
        color40: Long = this.color40,
        color41: Long = this.color41,
        color42: Long = this.color42,
        color43: Long = this.color43
    ): ColorSet =
        ColorSet(
            if (color1 != UNSPECIFIED) color1 else this.color1,
            if (color2 != UNSPECIFIED) color2 else this.color2,
            if (color3 != UNSPECIFIED) color3 else this.color3,
            if (color4 != UNSPECIFIED) color4 else this.color4,
            if (color5 != UNSPECIFIED) color5 else this.color5,
            if (color6 != UNSPECIFIED) color6 else this.color6,
            if (color7 != UNSPECIFIED) color7 else this.color7,
            if (color8 != UNSPECIFIED) color8 else this.color8,
            if (color9 != UNSPECIFIED) color9 else this.color9,
            if (color10 != UNSPECIFIED) color10 else this.color10,
            brush.orElse { this.brush },
            if (color12 != UNSPECIFIED) color12 else this.color12,
            if (color13 != UNSPECIFIED) color13 else this.color13,
            if (color14 != UNSPECIFIED) color14 else this.color14,
            if (color15 != UNSPECIFIED) color15 else this.color15,
            if (color16 != UNSPECIFIED) color16 else this.color16,
            if (color17 != UNSPECIFIED) color17 else this.color17,
            if (color18 != UNSPECIFIED) color18 else this.color18,
            if (color19 != UNSPECIFIED) color19 else this.color19,
            if (color20 != UNSPECIFIED) color20 else this.color20,
            if (color21 != UNSPECIFIED) color21 else this.color21,
            if (color22 != UNSPECIFIED) color22 else this.color22,
            if (color23 != UNSPECIFIED) color23 else this.color23,
            if (color24 != UNSPECIFIED) color24 else this.color24,
            if (color25 != UNSPECIFIED) color25 else this.color25,
            if (color26 != UNSPECIFIED) color26 else this.color26,
            if (color27 != UNSPECIFIED) color27 else this.color27,
            if (color28 != UNSPECIFIED) color28 else this.color28,
            if (color29 != UNSPECIFIED) color29 else this.color29,
            if (color30 != UNSPECIFIED) color30 else this.color30,
            if (color31 != UNSPECIFIED) color31 else this.color31,
            if (color32 != UNSPECIFIED) color32 else this.color32,
            if (color33 != UNSPECIFIED) color33 else this.color33,
            if (color34 != UNSPECIFIED) color34 else this.color34,
            if (color35 != UNSPECIFIED) color35 else this.color35,
            if (color36 != UNSPECIFIED) color36 else this.color36,
            if (color37 != UNSPECIFIED) color37 else this.color37,
            if (color38 != UNSPECIFIED) color38 else this.color38,
            if (color39 != UNSPECIFIED) color39 else this.color39,
            if (color40 != UNSPECIFIED) color40 else this.color40,
            if (color41 != UNSPECIFIED) color41 else this.color41,
            if (color42 != UNSPECIFIED) color42 else this.color42,
            if (color43 != UNSPECIFIED) color43 else this.color43
        )

    /**
     * Returns the receiver when it is non-null and calls block only otherwise, so the fallback is
     * evaluated lazily. As a member extension it is callable only where a ColorSet is in scope as
     * dispatch receiver, such as inside this class or a with(colorSet) block.
     */
    fun Brush2?.orElse(block: () -> Brush2): Brush2 = this ?: block()

    // Each group of four picks: disabled when !condition1, else the error value
    // when condition2, else the first value when condition3, else the second.
    fun select1(
        condition1: Boolean, condition2: Boolean, condition3: Boolean
    ): Long =
        if (!condition1) color18
        else if (condition2) color19
        else if (condition3) color16
        else color17

    /**
     * Same precedence as select1 over color20–color23. A false condition1 returns color22 whatever
     * the other flags are, and condition2 beats condition3 when both hold, so select2(true, true,
     * true) gives color23.
     */
    fun select2(
        condition1: Boolean, condition2: Boolean, condition3: Boolean
    ): Long =
        if (!condition1) color22
        else if (condition2) color23
        else if (condition3) color20
        else color21

    /**
     * Reads color12–color15 in the same order; select3(true, false, false) falls through every
     * test and returns color13.
     */
    fun select3(
        condition1: Boolean, condition2: Boolean, condition3: Boolean
    ): Long =
        if (!condition1) color14
        else if (condition2) color15
        else if (condition3) color12
        else color13

    /**
     * Reads color5–color8, not color1–color4; select4(false, true, true) still returns color7
     * because condition1 is tested first.
     */
    fun select4(
        condition1: Boolean, condition2: Boolean, condition3: Boolean
    ): Long =
        if (!condition1) color7
        else if (condition2) color8
        else if (condition3) color5
        else color6

    /**
     * Covers color28–color31; select5(true, false, true) skips the first two branches and returns
     * color28.
     */
    fun select5(
        condition1: Boolean, condition2: Boolean, condition3: Boolean
    ): Long =
        if (!condition1) color30
        else if (condition2) color31
        else if (condition3) color28
        else color29

    /**
     * Covers color24–color27, so block numbers do not rise with the selector number; select6(true,
     * true, false) returns color27.
     */
    fun select6(
        condition1: Boolean, condition2: Boolean, condition3: Boolean
    ): Long =
        if (!condition1) color26
        else if (condition2) color27
        else if (condition3) color24
        else color25

    /**
     * Covers the first block, color1–color4; select7(true, false, true) returns color1.
     */
    fun select7(
        condition1: Boolean, condition2: Boolean, condition3: Boolean
    ): Long =
        if (!condition1) color3
        else if (condition2) color4
        else if (condition3) color1
        else color2

    /**
     * Covers color32–color35; select8(false, false, false) returns color34, since only condition1
     * matters once it is false.
     */
    fun select8(
        condition1: Boolean, condition2: Boolean, condition3: Boolean
    ): Long =
        if (!condition1) color34
        else if (condition2) color35
        else if (condition3) color32
        else color33

    /**
     * Covers color36–color39; select9(true, false, false) reaches the final else and returns
     * color37.
     */
    fun select9(
        condition1: Boolean, condition2: Boolean, condition3: Boolean
    ): Long =
        if (!condition1) color38
        else if (condition2) color39
        else if (condition3) color36
        else color37

    /**
     * Covers the last block, color40–color43; select10(true, true, false) returns color43.
     */
    fun select10(
        condition1: Boolean, condition2: Boolean, condition3: Boolean
    ): Long =
        if (!condition1) color42
        else if (condition2) color43
        else if (condition3) color40
        else color41

    /**
     * Takes one flag and picks between color9 and color10 with no precedence chain: true gives
     * color10 and false gives color9.
     */
    fun select11(condition1: Boolean): Long =
        if (condition1) color10
        else color9

    /**
     * Returns true at once for the same instance, and returns false for null or any non-ColorSet.
     * Otherwise it compares field by field and returns false at the first mismatch, so the order
     * of the checks affects only speed, not the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ColorSet) return false
        if (color1 != other.color1) return false
        if (color2 != other.color2) return false
        if (color3 != other.color3) return false
        if (color4 != other.color4) return false
        if (color5 != other.color5) return false
        if (color6 != other.color6) return false
        if (color7 != other.color7) return false
        if (color8 != other.color8) return false
        if (color9 != other.color9) return false
        if (color10 != other.color10) return false
        // Uses Brush's own equals, so whether two distinct brush instances count as equal is
        // decided by that Brush type.
        if (brush != other.brush) return false
        if (color12 != other.color12) return false
        if (color13 != other.color13) return false
        if (color14 != other.color14) return false
        if (color15 != other.color15) return false
        if (color16 != other.color16) return false
        if (color17 != other.color17) return false
        if (color18 != other.color18) return false
        if (color19 != other.color19) return false
        if (color20 != other.color20) return false
        if (color21 != other.color21) return false
        if (color22 != other.color22) return false
        if (color23 != other.color23) return false
        if (color24 != other.color24) return false
        if (color25 != other.color25) return false
        if (color26 != other.color26) return false
        if (color27 != other.color27) return false
        if (color28 != other.color28) return false
        if (color29 != other.color29) return false
        if (color30 != other.color30) return false
        if (color31 != other.color31) return false
        if (color32 != other.color32) return false
        if (color33 != other.color33) return false
        if (color34 != other.color34) return false
        if (color35 != other.color35) return false
        if (color36 != other.color36) return false
        if (color37 != other.color37) return false
        if (color38 != other.color38) return false
        if (color39 != other.color39) return false
        if (color40 != other.color40) return false
        if (color41 != other.color41) return false
        if (color42 != other.color42) return false
        if (color43 != other.color43) return false
        // Reached only when all 43 fields matched.
        return true
    }

    /**
     * Folds every field in constructor order with multiplier 31, letting Int arithmetic wrap on
     * overflow. It uses exactly the fields equals compares, so equal sets always hash alike.
     * Long.hashCode mixes the high and low 32 bits, so values that differ only in the upper half
     * still change the hash.
     */
    override fun hashCode(): Int {
        var result = color1.hashCode()
        result = 31 * result + color2.hashCode()
        result = 31 * result + color3.hashCode()
        result = 31 * result + color4.hashCode()
        result = 31 * result + color5.hashCode()
        result = 31 * result + color6.hashCode()
        result = 31 * result + color7.hashCode()
        result = 31 * result + color8.hashCode()
        result = 31 * result + color9.hashCode()
        result = 31 * result + color10.hashCode()
        // Brush contributes through its own hashCode, which agrees with equals only as far as that
        // Brush type keeps the two consistent.
        result = 31 * result + brush.hashCode()
        result = 31 * result + color12.hashCode()
        result = 31 * result + color13.hashCode()
        result = 31 * result + color14.hashCode()
        result = 31 * result + color15.hashCode()
        result = 31 * result + color16.hashCode()
        result = 31 * result + color17.hashCode()
        result = 31 * result + color18.hashCode()
        result = 31 * result + color19.hashCode()
        result = 31 * result + color20.hashCode()
        result = 31 * result + color21.hashCode()
        result = 31 * result + color22.hashCode()
        result = 31 * result + color23.hashCode()
        result = 31 * result + color24.hashCode()
        result = 31 * result + color25.hashCode()
        result = 31 * result + color26.hashCode()
        result = 31 * result + color27.hashCode()
        result = 31 * result + color28.hashCode()
        result = 31 * result + color29.hashCode()
        result = 31 * result + color30.hashCode()
        result = 31 * result + color31.hashCode()
        result = 31 * result + color32.hashCode()
        result = 31 * result + color33.hashCode()
        result = 31 * result + color34.hashCode()
        result = 31 * result + color35.hashCode()
        result = 31 * result + color36.hashCode()
        result = 31 * result + color37.hashCode()
        result = 31 * result + color38.hashCode()
        result = 31 * result + color39.hashCode()
        result = 31 * result + color40.hashCode()
        result = 31 * result + color41.hashCode()
        result = 31 * result + color42.hashCode()
        result = 31 * result + color43.hashCode()
        // After wrapping, the sum can be any Int, including a negative one.
        return result
    }
}
