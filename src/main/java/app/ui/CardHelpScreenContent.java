/*
 * Exposes one composable lambda wrapping CardHelpLambda; it is created once in a static field and
 * returned by getHelpLambda() on the INSTANCE singleton.
 */
package app.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CardHelpScreenContent {
    public static final CardHelpScreenContent INSTANCE = new CardHelpScreenContent();
    public static Function2<Composer, Integer, Unit> helpLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(813815517, false, CardHelpLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getHelpLambda() {
        return helpLambda;
    }
}
