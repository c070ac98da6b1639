/*
 * Lets the composition runtime redraw one TransferIconLabel on its own: the nine captured values
 * are set once in the constructor and passed back in the same order each time invoke runs.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback holding a label call's arguments; invoke hands them back unchanged to
 * TransferIconLabel (changed flags forced). Unlike icon, iconRes is boxed and may be null.
 */
public final class LabelLambda implements Function2 {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final int icon;
    public final Integer iconRes;
    public final long color;
    public final Alignment.Vertical colors;
    public final Function0 onClick;
    public final int flags;
    public final int extraFlags;

    public LabelLambda(CharSequence title, CharSequence subtitle, int icon, Integer iconRes, long color, Alignment.Vertical colors, Function0 onClick, int flags, int extraFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.iconRes = iconRes;
        this.color = color;
        this.colors = colors;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The incoming changed value is unboxed only to enforce its Integer type and is then
        // dropped. The stored flags get bit 0 set before updateChangedFlags, while extraFlags is
        // passed exactly as captured.
        TransferScreensKt.TransferIconLabel(this.title, this.subtitle, this.icon, this.iconRes, this.color, this.colors, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
