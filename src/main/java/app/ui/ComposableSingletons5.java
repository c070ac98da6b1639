/*
 * Holds five composable lambdas that are created once as static fields and exposed through
 * getters. Each field wraps one singleton body with composableLambdaInstance, a fixed integer key
 * and tracking turned off. lambda1 and lambda2 take a LazyItemScope and draw section headers,
 * while lambda3 to lambda5 draw the preferences content with different fixed inputs.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons5 {
    public static final ComposableSingletons5 INSTANCE = new ComposableSingletons5();

    /**
     * Because these are static initializers, each lambda is built once when the class loads, and
     * every getter returns that same instance.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1151221153,
            false, ComposableSingletons5$1.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda2 = (Function3) ComposableLambdaKt.composableLambdaInstance(461730310,
            false, ComposableSingletons5$3.INSTANCE);
    /**
     * lambda3 uses two Success results, lambda4 the NO_RESPONSE_ERROR failure, and lambda5 an
     * empty account list with customer details.
     */
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2) ComposableLambdaKt.composableLambdaInstance(1096119892,
            false, ComposableSingletons5$2.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2) ComposableLambdaKt.composableLambdaInstance(235918752,
            false, AccountMapper.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1318389915,
            false, ComposableSingletons5$4.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
