/*
 * Copies the chars of text from startIndex up to endIndex, exclusive, into destination starting at
 * destinationOffset.
 */
package app.ui;

import androidx.compose.foundation.text.input.TextFieldCharSequence;

public final class CharSequenceCopier {
    public static final void copyChars(CharSequence text, char[] destination, int destinationOffset, int startIndex, int endIndex) {
        if (text instanceof TextFieldCharSequence) {
            ((TextFieldCharSequence) text).toCharArray(destination, destinationOffset, startIndex, endIndex);
            return;
        }
        // The fallback copies one char at a time, and nothing is copied when startIndex is not
        // below endIndex.
        while (startIndex < endIndex) {
            destination[destinationOffset] = text.charAt(startIndex);
            startIndex++;
            destinationOffset++;
        }
    }
}
