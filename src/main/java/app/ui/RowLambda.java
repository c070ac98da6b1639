/*
 * Captures the arguments of one styled-text row call so the Compose runtime can restart it. The
 * fields are fixed at construction, and invoke passes them, with the received Composer and unboxed
 * int, straight to TextWithUrlsKt.rerenderRow and returns its result. Unlike the detail callback,
 * it carries only a single flags value.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RowLambda implements Function2 {
    public final int overflow;
    public final int maxLines;
    public final Function1 onTextLayout;
    public final long color;
    public final Function1 onLayout;
    public final Modifier modifier;
    public final TextStyle2 style;
    public final StyledText text;
    public final int flags;
    public final boolean softWrap;
    public final int minLines;

    public RowLambda(StyledText text, Modifier modifier, TextStyle2 style, long color, boolean softWrap, int overflow, int maxLines, Function1 onTextLayout, Function1 onLayout, int minLines, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.onLayout = onLayout;
        this.minLines = minLines;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument or a non-Integer second argument fails the casts with
        // ClassCastException. The int is forwarded as is and is not combined with flags.
        return TextWithUrlsKt.rerenderRow(this.text, this.modifier, this.style, this.color, this.softWrap, this.overflow, this.maxLines, this.onTextLayout, this.onLayout, this.minLines, this.flags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
