/*
 * Formats a typed money amount for a text field and cleans raw input before it is kept. The filter
 * splits the text at its first "." or "," separator and formats the whole part with
 * Utility.formatAmount. It then reattaches the decimals with a dot or a comma, chosen from the
 * device language, and falls back to the raw text on any error. The companion helpers work on
 * plain strings: sanitize reduces input to digits with at most one dot and two decimals, and
 * addCents pads the decimals to two places.
 */
package app.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import ca.teldelor.MobileBanking.helpers.Utility
import java.util.Locale

class AmountFormatter : VisualTransformation {
    /**
     * Subtracts two from the length when the text contains a "$" and otherwise returns the full
     * length.
     */
    fun visibleLength(input: String): Int =
        if (input.contains("$")) input.length - 2 else input.length

    /**
     * True for every default language except "fr", so only French selects the comma branch below.
     */
    fun dotDecimalLocale() = "fr" != Locale.getDefault().language

    override fun filter(input: AnnotatedString): TransformedText {
        val raw = input.text
        // A dot wins when both characters are present, and an empty separator means the amount has
        // no decimals.
        val separator = when {
            raw.contains(".") -> "."
            raw.contains(",") -> ","
            else -> ""
        }

        val formatted = try {
            if (raw.isNotEmpty() && separator.isEmpty()) {
                // No decimal separator
                Utility.formatAmount(raw, false)
            } else if (raw.isNotEmpty() && separator.isNotEmpty() && dotDecimalLocale()) {
                val wholePart = Utility.formatAmount(
                    raw.split(separator)[0],
                    false
                )
                val decimalPart = "." + raw.split(separator)[1]
                insertAt(wholePart, wholePart.length, decimalPart)
            } else if (raw.isNotEmpty() && separator.isNotEmpty() && !dotDecimalLocale()) {
                val wholePart = Utility.formatAmount(
                    raw.split(separator)[0],
                    false
                )
                val decimalPart = "," + raw.split(separator)[1]
                // In the comma form the decimals go two characters before the end of the formatted
                // whole part, not at its end.
                insertAt(wholePart, wholePart.length - 2, decimalPart)
            } else {
                raw
            }
        } catch (_: Throwable) {
            // Reached when any step throws, including insertAt when the position is negative, so
            // the field shows the unformatted text.
            raw
        }

        // Both directions ignore the offset, so the cursor always sits at the end of the formatted
        // text, or at the end of the raw text when mapped back.
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                if (dotDecimalLocale()) {
                    formatted.length
                } else {
                    visibleLength(formatted)
                }

            override fun transformedToOriginal(offset: Int): Int = raw.length
        }

        return TransformedText(AnnotatedString(formatted), mapping)
    }

    /**
     * Copies target up to position, then insert, then the rest of target, and position must lie in
     * 0..target.length; for example "1234" with position 2 and ",5" gives "12,534".
     */
    private fun insertAt(target: String, position: Int, insert: String): String {
        val myLen = target.length
        if (position < 0 || position > myLen) {
            throw IllegalArgumentException("position=$position")
        }
        if (insert.isEmpty()) return target
        if (position == 0) return "$insert$target"
        if (position == myLen) return "$target$insert"
        val myChars = CharArray(myLen + insert.length)
        target.toCharArray(myChars, 0, 0, position)
        insert.toCharArray(myChars, position, 0, insert.length)
        target.toCharArray(myChars, position + insert.length, position, myLen)
        return String(myChars)
    }

    companion object {
        /**
         * Pads the decimals to two digits, so "7" becomes "7.00", "5." becomes "5.00" and "5.1"
         * becomes "5.10"; empty input and more than two decimals come back unchanged.
         */
        fun addCents(input: String): String {
            var t = input
            if (input.isNotEmpty()) {
                if (input.contains(".")) {
                    val first = input.split(".")[0]
                    val cents = input.split(".")[1]
                    when (cents.length) {
                        0 -> {
                            t = "$first.00"
                        }

                        1 -> {
                            t = "$first.${cents}0"
                        }

                        2 -> {
                            t = "$first.$cents"
                        }
                    }
                } else {
                    t = "$input.00"
                }
            }
            return t
        }

        /**
         * For example ",5x,3" becomes ".5x.3", then "0.5x.3", then "0.53", and "12.345" is cut to
         * "12.34".
         */
        fun sanitize(input: String): String {
            var output = ""

            var processed = input.replace(",", ".")

            if (processed.startsWith(".")) {
                // If the string starts with a decimal point, insert 0 before it
                processed = "0$processed"
            }

            // Remove all characters that are not numerical or '.'
            processed.forEachIndexed { index, c ->
                if ("0123456789".contains(c)) {
                    output += c
                } else if (c == '.' && processed.indexOf('.') == index) {
                    // Remove all decimals except the first one
                    output += c
                }
            }

            if (output.contains('.')) {
                // Remove extra cents
                output = output.substringBefore('.') + "." + output.substringAfter(
                    '.'
                ).take(2)
            }

            return output
        }
    }
}
