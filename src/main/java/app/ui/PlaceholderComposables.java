/*
 * Holds the placeholder composable lambda, created once at class load from
 * DepositsHelpPlaceholderContent, so every caller of getPlaceholder draws the deposits help
 * content with a do-nothing callback.
 */
package app.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PlaceholderComposables {
    public static final PlaceholderComposables INSTANCE = new PlaceholderComposables();
    public static Function2<Composer, Integer, Unit> placeholder = (Function2) ComposableLambdaKt.composableLambdaInstance(-215128865,
            false, DepositsHelpPlaceholderContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getPlaceholder() {
        return placeholder;
    }
}
