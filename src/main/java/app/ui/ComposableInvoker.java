package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.style.TextAlign;

/**
 * Captures every argument of one PageScreen call, so the same call can be run again later with a
 * fresh composer and flags.
 */
public final class ComposableInvoker implements Function2 {
    public final Modifier $modifier;
    public final boolean $loading;
    public final long $background;
    public final AnalyticsHelper.PageName $pageName;
    public final Function2<Composer, Integer, Unit> $content;
    public final CharSequence $title;
    public final CharSequence $subtitle;
    public final TextAlign $textAlign;
    public final CharSequence $buttonText;
    public final Function0<Unit> $onClick;
    public final CharSequence $dismissText;
    public final Function0<Unit> $onDismissRequest;
    public final int $$dirty;
    public final int $$dirty1;
    public final int $$changed;

    /**
     * The flags arrive as changed, dirty, dirty1 and are passed to PageScreen in that same order.
     * Keep the constructor and invoke in step.
     */
    public ComposableInvoker(Modifier $receiver, boolean z, long j, AnalyticsHelper.PageName pageName, Function2<Composer, Integer, Unit> function2, CharSequence charSequence, CharSequence charSequence2, TextAlign textAlign, CharSequence charSequence3, Function0<Unit> function0, CharSequence charSequence4, Function0<Unit> function02, int i, int i2, int i3) {
        this.$modifier = $receiver;
        this.$loading = z;
        this.$background = j;
        this.$pageName = pageName;
        this.$content = function2;
        this.$title = charSequence;
        this.$subtitle = charSequence2;
        this.$textAlign = textAlign;
        this.$buttonText = charSequence3;
        this.$onClick = function0;
        this.$dismissText = charSequence4;
        this.$onDismissRequest = function02;
        this.$$changed = i;
        this.$$dirty = i2;
        this.$$dirty1 = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is cast straight to Integer, so it must be a boxed Integer. The preview classes
        // accept any Number here.
        return PageScreenKt.access$PageScreenRecompose(this.$modifier, this.$loading, this.$background, this.$pageName, this.$content, this.$title, this.$subtitle, this.$textAlign, this.$buttonText, this.$onClick, this.$dismissText, this.$onDismissRequest, this.$$changed, this.$$dirty, this.$$dirty1, (Composer) p1, ((Integer) p2).intValue());
    }
}
