/*
 * Appends one code point to a builder and returns that builder.
 */
package app.ui;

public final class CodePointAppender {

    public static final StringBuilder append(StringBuilder builder, int c) {
        return builder.appendCodePoint(c);
    }
}
