/*
 * Holds two shared composable lambdas for the card activation UI. Each is built once in the static
 * initializer by wrapping a singleton render class with composableLambdaInstance, and each is
 * returned by its getter. Every caller gets the same instance, and invoking it runs that class's
 * render with the given composer and flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

/**
 * Mixes arities: cardActivationScreen is a Function3 taking a RowScope before the composer, while
 * cardActivationDialog is a Function2.
 */
public final class CardActivationComposables {
    public static final CardActivationComposables INSTANCE = new CardActivationComposables();
    /**
     * The field is static but not final, so assigning it changes what getCardActivationScreen
     * returns to every caller.
     */
    public static Function3<RowScope, Composer, Integer, Unit> cardActivationScreen = (Function3) ComposableLambdaKt.composableLambdaInstance(-945197168, false, CardActivationScreen.INSTANCE);
    public static Function2<Composer, Integer, Unit> cardActivationDialog = (Function2) ComposableLambdaKt.composableLambdaInstance(-1970804884, false, CardActivationDialog.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getCardActivationScreen() {
        return cardActivationScreen;
    }

    public final Function2<Composer, Integer, Unit> getCardActivationDialog() {
        return cardActivationDialog;
    }
}
