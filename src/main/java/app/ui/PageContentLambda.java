package app.ui;

import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;

/**
 * Holds every PageLayout argument, including values already defaulted, along with both flag masks,
 * so that a restart repeats the same call.
 */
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
    public final int $$changed;
    public final int $$changed1;

    public PageContentLambda(AnalyticsHelper.PageName pageName, String str, String str2, Painter painter, String str3, String str4, String str5, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, int i, int i2) {
        this.$name = pageName;
        this.$title = str;
        this.$subtitle = str2;
        this.$icon = painter;
        this.$buttonText1 = str3;
        this.$buttonText2 = str4;
        this.$buttonText3 = str5;
        this.$onClick1 = function0;
        this.$onClick2 = function02;
        this.$onClick3 = function03;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. That integer is passed
        // through, but the helper does not use it.
        return PageLayoutKt.access$PageLayout$lambda$0(this.$name, this.$title, this.$subtitle, this.$icon, this.$buttonText1, this.$buttonText2, this.$buttonText3, this.$onClick1, this.$onClick2, this.$onClick3, this.$$changed, this.$$changed1, (Composer) obj, ((Integer) obj2).intValue());
    }
}
