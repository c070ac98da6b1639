/*
 * Holds four composable lambdas that are created once when the class loads. Three are
 * column-scoped labels showing Selected, Unselected and Disabled, and one is an unscoped preview
 * toolbar. Each wraps the shared singleton of its content class, and the getters return those same
 * static fields, so all callers share one instance of each.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ToggleComposables {

    public static final ToggleComposables INSTANCE = new ToggleComposables();

    /**
     * This is a Function3 because the wrapped content casts its first argument to ColumnScope, so
     * the label must be invoked with a column scope.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> selectedLabel =
            (Function3) ComposableLambdaKt.composableLambdaInstance(
                    -397873766, false, SelectedLabel.INSTANCE
            );

    /**
     * Wraps UnselectedLabel.INSTANCE with the same three-argument shape as the selected label.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> unselectedLabel =
            (Function3) ComposableLambdaKt.composableLambdaInstance(
                    -1840735741, false, UnselectedLabel.INSTANCE
            );

    /**
     * Wraps DisabledLabel.INSTANCE, the third column-scoped label.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> disabledLabel =
            (Function3) ComposableLambdaKt.composableLambdaInstance(
                    1780164770, false, DisabledLabel.INSTANCE
            );

    /**
     * This is a Function2 without a scope, because PreviewLabelContent takes only the composer and
     * the flags.
     */
    public static Function2<Composer, Integer, Unit> previewLabel =
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                    1094919348, false, PreviewLabelContent.INSTANCE
            );

    @NonNull
    public Function3<ColumnScope, Composer, Integer, Unit> getSelectedLabel() {
        return selectedLabel;
    }

    @NonNull
    public Function3<ColumnScope, Composer, Integer, Unit> getUnselectedLabel() {
        return unselectedLabel;
    }

    @NonNull
    public Function3<ColumnScope, Composer, Integer, Unit> getDisabledLabel() {
        return disabledLabel;
    }

    @NonNull
    public Function2<Composer, Integer, Unit> getPreviewLabel() {
        return previewLabel;
    }
}
