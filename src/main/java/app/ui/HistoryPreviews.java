/*
 * Holds the six preview bodies, each singleton wrapped once in a composable lambda when the class
 * loads, and exposes them through getters on INSTANCE. Every lambda takes a composer and a flags
 * integer; the chip lambda also takes a ChipContentScope as its first argument.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class HistoryPreviews {
    public static final HistoryPreviews INSTANCE = new HistoryPreviews();
    /**
     * Each wrapper gets its own fixed key and false for its tracked argument. The fields are
     * static and not final, so an assignment anywhere changes what every getter returns.
     */
    public static Function2<Composer, Integer, Unit> searchIconComposable = (Function2) ComposableLambdaKt.composableLambdaInstance(-739193852, false, SearchIconPreview.INSTANCE);
    public static Function3<ChipContentScope, Composer, Integer, Unit> chipComposable = (Function3) ComposableLambdaKt.composableLambdaInstance(-1333263457, false, ChipPreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> filterBarComposable = (Function2) ComposableLambdaKt.composableLambdaInstance(1543491950, false, FilterBarPreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> errorStateComposable = (Function2) ComposableLambdaKt.composableLambdaInstance(280183195, false, HistoryErrorStatePreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> dialogComposable = (Function2) ComposableLambdaKt.composableLambdaInstance(-1730488294, false, DialogPreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> tabBarComposable = (Function2) ComposableLambdaKt.composableLambdaInstance(-541652235, false, TabBarPreview.INSTANCE);

    /**
     * Each getter reads its static field at call time rather than holding a copy, so callers see
     * the current value of that field.
     */
    public final Function2<Composer, Integer, Unit> getSearchIconComposable() {
        return searchIconComposable;
    }

    public final Function3<ChipContentScope, Composer, Integer, Unit> getChipComposable() {
        return chipComposable;
    }

    public final Function2<Composer, Integer, Unit> getFilterBarComposable() {
        return filterBarComposable;
    }

    public final Function2<Composer, Integer, Unit> getErrorStateComposable() {
        return errorStateComposable;
    }

    public final Function2<Composer, Integer, Unit> getDialogComposable() {
        return dialogComposable;
    }

    public final Function2<Composer, Integer, Unit> getTabBarComposable() {
        return tabBarComposable;
    }
}
