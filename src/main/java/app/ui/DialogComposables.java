/*
 * Holds the two dialog bodies as composable lambdas that are built once when the class loads. Each
 * one wraps the shared content singleton of its class, and the getters return those same static
 * fields, so every caller gets the same objects.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogComposables {

    public static final DialogComposables INSTANCE = new DialogComposables();

    /**
     * Wraps ConfirmDialogContent.INSTANCE under its own fixed integer key.
     */
    public static Function2<Composer, Integer, Unit> confirmDialog =
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                    -396660673, false, ConfirmDialogContent.INSTANCE
            );

    /**
     * Wraps ChoiceDialogContent.INSTANCE under a different key from the confirm dialog's.
     */
    public static Function2<Composer, Integer, Unit> choiceDialog =
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                    -1620150861, false, ChoiceDialogContent.INSTANCE
            );

    @NonNull
    public Function2<Composer, Integer, Unit> getConfirmDialog() {
        return confirmDialog;
    }

    @NonNull
    public Function2<Composer, Integer, Unit> getChoiceDialog() {
        return choiceDialog;
    }
}
