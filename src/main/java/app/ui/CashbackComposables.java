/*
 * Holds cached Compose lambdas for the cashback indicator and the earned-card content. They are
 * built once at class load with composableLambdaInstance and returned by getters on a singleton.
 * The indicator content reads the card lambda through INSTANCE each time it runs.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.ui.u406u582;

public final class CashbackComposables {
    /**
     * The fixed integer is this lambda's group key, and false turns off tracking for it.
     */
    public static Function2<Composer, Integer, Unit> cashbackIndicatorLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -739911387, false, CashbackIndicatorContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getCashbackIndicatorLambda() {
        return cashbackIndicatorLambda;
    }

    public static final CashbackComposables INSTANCE = new CashbackComposables();

    /**
     * This lambda takes a u406u582 receiver and a Modifier in addition to the Composer and the
     * change flags.
     */
    public static Function4<u406u582, Modifier, Composer, Integer, Unit> cashbackEarnedCardLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(
            114286847, false, CashbackEarnedCardContent.INSTANCE);

    public final Function4<u406u582, Modifier, Composer, Integer, Unit> getCashbackEarnedCardLambda() {
        return cashbackEarnedCardLambda;
    }
}
