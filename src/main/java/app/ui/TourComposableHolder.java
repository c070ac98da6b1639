/*
 * Holds one shared composable lambda that draws TourPlaceholderContent, the tour page with inert
 * buttons.
 */
package app.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TourComposableHolder {
    public static final TourComposableHolder INSTANCE = new TourComposableHolder();
    /**
     * Public and not final, so it can be reassigned; getPlaceholder returns whatever is assigned
     * at the time of the call.
     */
    public static Function2<Composer, Integer, Unit> placeholder = (Function2) ComposableLambdaKt.composableLambdaInstance(-1784342822,
            false, TourPlaceholderContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getPlaceholder() {
        return placeholder;
    }
}
