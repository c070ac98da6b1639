package app.ui;

public final class CharSequenceCopier {
    public static final void copyChars(CharSequence text, char[] destination, int destinationOffset, int startIndex, int endIndex) {
        // Lets the sequence copy its own chars instead of going through charAt.
        if (text instanceof WritableCharSequence) {
            ((WritableCharSequence) text).copyTo(destination, destinationOffset, startIndex, endIndex);
            return;
        }
        // endIndex is exclusive, and an empty or reversed range copies nothing.
        while (startIndex < endIndex) {
            destination[destinationOffset] = text.charAt(startIndex);
            startIndex++;
            destinationOffset++;
        }
    }
}
