/*
 * Captures every argument of one page-screen call, including three int flag words, so that invoke
 * can later repeat the call through PageScreenKt.access$PageScreenRecompose. The stored values are
 * fixed at construction; only the Composer and the int handed to invoke change between calls, and
 * those two are appended after the stored values.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.style.TextAlign;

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
     * The constructor takes changed before dirty and dirty1, the same order invoke passes them on;
     * swapping any two would hand the wrong flag word to PageScreenRecompose.
     */
    public ComposableInvoker(Modifier modifier, boolean loading, long background, AnalyticsHelper.PageName pageName, Function2<Composer, Integer, Unit> content, CharSequence title, CharSequence subtitle, TextAlign textAlign, CharSequence buttonText, Function0<Unit> onClick, CharSequence dismissText, Function0<Unit> onDismissRequest, int changed, int dirty, int dirty1) {
        this.$modifier = modifier;
        this.$loading = loading;
        this.$background = background;
        this.$pageName = pageName;
        this.$content = content;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$textAlign = textAlign;
        this.$buttonText = buttonText;
        this.$onClick = onClick;
        this.$dismissText = dismissText;
        this.$onDismissRequest = onDismissRequest;
        this.$$changed = changed;
        this.$$dirty = dirty;
        this.$$dirty1 = dirty1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a boxed Integer; a null p2 fails on unboxing, and any other
        // numeric box fails the cast.
        return PageScreenKt.access$PageScreenRecompose(this.$modifier, this.$loading, this.$background, this.$pageName, this.$content, this.$title, this.$subtitle, this.$textAlign, this.$buttonText, this.$onClick, this.$dismissText, this.$onDismissRequest, this.$$changed, this.$$dirty, this.$$dirty1, (Composer) p1, ((Integer) p2).intValue());
    }
}
