/*
 * Captures every argument of one PageLayout call so the restart scope can run PageLayout again
 * with the same values. invoke casts the composer and flag arguments and forwards everything
 * through PageLayoutKt.access$PageLayout$lambda$0, which sets bit 0 of the first flag word before
 * calling PageLayout.
 */
package app.ui;

import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;

public final class PageContentLambda implements Function2 {
    public final AnalyticsHelper.PageName $name;
    public final String $title;
    public final String $subtitle;
    public final Painter $icon;
    public final String $buttonText1;
    public final String $buttonText2;
    public final String $buttonText3;
    public final Function0<Unit> $onClick1;
    public final Function0<Unit> $onClick2;
    public final Function0<Unit> $onClick3;
    /**
     * The caller's flag words. $$changed1 holds the default mask, so an argument the caller left
     * out resolves to null again on every rerun.
     */
    public final int $$changed;
    public final int $$changed1;

    public PageContentLambda(AnalyticsHelper.PageName pageName, String title, String subtitle, Painter painter, String buttonText1, String buttonText2, String buttonText3, Function0<Unit> onClick1, Function0<Unit> onClick2, Function0<Unit> onClick3, int changed, int changed1) {
        this.$name = pageName;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$icon = painter;
        this.$buttonText1 = buttonText1;
        this.$buttonText2 = buttonText2;
        this.$buttonText3 = buttonText3;
        this.$onClick1 = onClick1;
        this.$onClick2 = onClick2;
        this.$onClick3 = onClick3;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return PageLayoutKt.access$PageLayout$lambda$0(this.$name, this.$title, this.$subtitle, this.$icon, this.$buttonText1, this.$buttonText2, this.$buttonText3, this.$onClick1, this.$onClick2, this.$onClick3, this.$$changed, this.$$changed1, (Composer) composer, ((Integer) changed).intValue());
    }
}
