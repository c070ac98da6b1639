package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart scope of PageScreenKt.PageScreen: calls it again with the arguments and flags it was given.
 */
final class PageScreenRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean z;
    private final long j;
    private final AnalyticsHelper.PageName pageName;
    private final Function2<? super Composer, ? super Integer, Unit> content;
    private final CharSequence charSequence, charSequence2, charSequence3, charSequence4;
    private final TextAlign textAlign;
    private final Function0<Unit> function0, function02;
    private final int i, i2, i3;

    PageScreenRestart(Modifier modifier, boolean z, long j, AnalyticsHelper.PageName pageName, Function2<? super Composer, ? super Integer, Unit> content, CharSequence charSequence, CharSequence charSequence2, TextAlign textAlign, CharSequence charSequence3, Function0<Unit> function0, CharSequence charSequence4, Function0<Unit> function02, int i, int i2, int i3) {
        this.modifier = modifier;
        this.z = z;
        this.j = j;
        this.pageName = pageName;
        this.content = content;
        this.charSequence = charSequence;
        this.charSequence2 = charSequence2;
        this.textAlign = textAlign;
        this.charSequence3 = charSequence3;
        this.function0 = function0;
        this.charSequence4 = charSequence4;
        this.function02 = function02;
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return PageScreenKt.access$PageScreenRecompose(modifier, z, j, pageName, content, charSequence, charSequence2, textAlign, charSequence3, function0, charSequence4, function02, i, i2, i3, composer, changed);
    }
}
