/*
 * Holds four shared composable lambdas for the deposit screens: the help icon and the amount
 * label, title and hint. Each lambda is built once, when the class loads, by wrapping a singleton
 * content object in composableLambdaInstance with its own fixed key. The getters return these
 * static fields, so every caller shares one lambda per slot.
 */
package app.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DepositComposables {
    public static final DepositComposables INSTANCE = new DepositComposables();
    /**
     * The false argument marks the lambda as untracked. Each block here is a stateless singleton,
     * so there is nothing to swap in later.
     */
    public static Function2<Composer, Integer, Unit> helpIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(236016041,
            false, HelpIconComposable.INSTANCE);
    public static Function2<Composer, Integer, Unit> amountLabel = (Function2) ComposableLambdaKt.composableLambdaInstance(307028298,
            false, AmountLabelComposable.INSTANCE);
    public static Function2<Composer, Integer, Unit> amountTitle = (Function2) ComposableLambdaKt.composableLambdaInstance(1023837344,
            false, AmountTitleComposable.INSTANCE);
    public static Function2<Composer, Integer, Unit> amountHint = (Function2) ComposableLambdaKt.composableLambdaInstance(-1644495385,
            false, AmountHintComposable.INSTANCE);

    public final Function2<Composer, Integer, Unit> getHelpIcon() {
        return helpIcon;
    }

    public final Function2<Composer, Integer, Unit> getAmountLabel() {
        return amountLabel;
    }

    public final Function2<Composer, Integer, Unit> getAmountTitle() {
        return amountTitle;
    }

    public final Function2<Composer, Integer, Unit> getAmountHint() {
        return amountHint;
    }
}
