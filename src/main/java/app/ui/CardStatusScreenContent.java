/*
 * Wraps four singleton bodies with composableLambdaInstance in static fields created at class load
 * and returns them through getters on INSTANCE. detailLambda takes the AccessCard to describe.
 * inactiveLambda, selectLambda and temporarilyUnusableLambda each take only the Composer and flags
 * and show a fixed string resource.
 */
package app.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Composable lambda singletons used to describe an access card's status.
 */
public final class CardStatusScreenContent {
    public static final CardStatusScreenContent INSTANCE = new CardStatusScreenContent();
    /**
     * detailLambda's body has no skip check, so it composes on every call, and it throws on a null
     * AccessCard.
     */
    public static Function3<AccessCard, Composer, Integer, Unit> detailLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-515865416, false, CardDetailLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> inactiveLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(593871617, false, CardInactiveLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> selectLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-29197849, false, CardSelectLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> temporarilyUnusableLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1962332227, false, CardTemporarilyUnusableLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getInactiveLambda() {
        return inactiveLambda;
    }

    public final Function2<Composer, Integer, Unit> getSelectLambda() {
        return selectLambda;
    }

    public final Function3<AccessCard, Composer, Integer, Unit> getDetailLambda() {
        return detailLambda;
    }

    public final Function2<Composer, Integer, Unit> getTemporarilyUnusableLambda() {
        return temporarilyUnusableLambda;
    }
}
