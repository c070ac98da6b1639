/*
 * Holds two composable lambdas that wrap EmptyContentFirst and EmptyContentSecond, and neither of
 * those emits anything when run.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PlaceholderSample {
    public static final PlaceholderSample INSTANCE = new PlaceholderSample();
    /**
     * Each wrapper gets its own key, -606991853 here and -2124877217 below. Both fields are public
     * and reassignable, so the getters return whatever was last stored.
     */
    public static Function2<Composer, Integer, Unit> emptyContentFirst = (Function2) ComposableLambdaKt.composableLambdaInstance(-606991853, false, EmptyContentFirst.INSTANCE);
    public static Function2<Composer, Integer, Unit> emptyContentSecond = (Function2) ComposableLambdaKt.composableLambdaInstance(-2124877217, false, EmptyContentSecond.INSTANCE);

    public final Function2<Composer, Integer, Unit> getEmptyContentSecond() {
        return emptyContentSecond;
    }

    public final Function2<Composer, Integer, Unit> getEmptyContentFirst() {
        return emptyContentFirst;
    }
}
