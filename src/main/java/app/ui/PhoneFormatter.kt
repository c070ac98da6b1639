/*
 * Shows up to ten typed digits as a phone number, so "5145551234" appears as "+1 (514) 555-1234"
 * while the stored value stays bare digits. format builds the display string, and
 * PhoneOffsetMapping moves the cursor across the inserted "+1 (", ") " and "-". formatForDisplay
 * applies the same transformation outside a text field.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

val spec = VisualTransformation(::format)

@Composable
@Suppress("ComposableNaming")
fun formatForDisplay(value: String, vararg keys: String): String {
    val transformation = remember { spec }
    // The text is recomputed only when value or keys change.
    val annotated = remember(value, keys) {
        transformation.filter(AnnotatedString(value)).text
    }
    return annotated.text
}

private fun format(input: AnnotatedString): TransformedText {

    val native = if (input.text.length >= 10) {
        input.text.substring(0..9)
    } else {
        input.text
    }

    var formatted = ""

    if (input.isNotEmpty()) {
        formatted = "+1 ("
    }

    native.indices.forEach { i ->

        formatted += native[i]

        when (i) {
            2 ->
                formatted += ") "
            5 ->
                formatted += "-"
        }
    }

    val mapping = PhoneOffsetMapping { formatted }

    return TransformedText(AnnotatedString(formatted), mapping)
}

private class PhoneOffsetMapping(
    private val formattedText: () -> String
) : OffsetMapping {

    /**
     * Digit offsets up to 2 shift by 4, offsets 3–5 shift by 6 and later ones by 7, capped at the
     * display length; offset 3 maps to 9, just after "(514) ".
     */
    override fun originalToTransformed(offset: Int): Int {
        return when {
            offset == 0 -> if (formattedText().isEmpty()) 0 else 4
            offset == 1 -> 5
            offset <= 2 -> offset + 4
            offset <= 5 -> offset + 6
            else -> (offset + 7).coerceAtMost(formattedText().length)
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        return when {
            offset == 0 -> 0
            offset <= 3 -> 0
            offset <= 7 -> offset - 4
            offset <= 12 -> offset - 6
            else -> offset - 7
        }
    }
}
