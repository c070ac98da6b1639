/*
 * Stores the ten values of one TransferSection call as final fields filled in the constructor.
 * Each invoke reuses them unchanged, so every replay passes the same title, text, slots,
 * alignment, padding and click handler.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that replays one TransferSection call with the arguments it captured, so a
 * recomposition redraws it with the same title, text, slots and colors.
 */
public final class TextBlockLambda implements Function2 {
    public final Alignment.Vertical colors;
    public final PaddingValues columnScope;
    public final int extraFlags;
    public final int flags;
    public final Function0 onClick;
    public final Function2 leadingContent;
    public final CharSequence text;
    public final Function2 trailingContent;
    public final CharSequence title;

    public TextBlockLambda(CharSequence title, CharSequence text, Function2 leadingContent, Function2 trailingContent, Alignment.Vertical colors, PaddingValues columnScope, Function0 onClick, int flags, int extraFlags) {
        this.title = title;
        this.text = text;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.colors = colors;
        this.columnScope = columnScope;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The received changed value is unboxed, which throws if it is not an Integer, but is
        // otherwise ignored. The captured flags get bit 0 set and pass through updateChangedFlags,
        // while extraFlags goes through untouched and Unit is returned.
        TransferScreensKt.TransferSection(this.title, this.text, this.leadingContent, this.trailingContent, this.colors, this.columnScope, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
