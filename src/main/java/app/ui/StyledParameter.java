/*
 * Bundles a piece of text with the SpanStyle used to draw it, as an immutable value compared by
 * both parts. The constructor and copy both reject null for either part. copy$default fills in the
 * unchanged parts from an existing instance before delegating to copy. equals and hashCode read
 * the same two fields, so equal instances hash alike.
 */
package app.ui;

import androidx.compose.ui.text.SpanStyle;
import kotlin.jvm.internal.Intrinsics;

public final class StyledParameter {
    public static final int stable = 0;
    private final SpanStyle style;
    private final String text;

    public StyledParameter(String text, SpanStyle spanStyle) {
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(spanStyle, "");
        this.text = text;
        this.style = spanStyle;
    }

    /**
     * Bit 1 of mask keeps the current text and bit 2 keeps the current style, and the matching
     * argument is ignored. For example, mask 2 with text "b" yields text "b" with the old style,
     * and mask 3 yields an instance equal to the original.
     */
    public static StyledParameter copy$default(StyledParameter styledParameter, String text, SpanStyle spanStyle, int mask, Object marker) {
        if ((mask & 1) != 0) {
            text = styledParameter.text;
        }
        if ((mask & 2) != 0) {
            spanStyle = styledParameter.style;
        }
        return styledParameter.copy(text, spanStyle);
    }

    public final String component1() {
        return this.text;
    }

    public final SpanStyle component2() {
        return this.style;
    }

    public final StyledParameter copy(String newText, SpanStyle spanStyle) {
        Intrinsics.checkNotNullParameter(newText, "");
        Intrinsics.checkNotNullParameter(spanStyle, "");
        return new StyledParameter(newText, spanStyle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyledParameter)) {
            return false;
        }
        StyledParameter styledParameter = (StyledParameter) other;
        return Intrinsics.areEqual((Object) this.text, (Object) styledParameter.text) && Intrinsics.areEqual(this.style, styledParameter.style);
    }

    public final SpanStyle getStyle() {
        return this.style;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // Mixes in text first with factor 31, then style, which are the same two fields that
        // equals compares.
        return (this.text.hashCode() * 31) + this.style.hashCode();
    }

    @Override
    public String toString() {
        return "StyledParameter(text=" + this.text + ", style=" + this.style + ")";
    }
}
