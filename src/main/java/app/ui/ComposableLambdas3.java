/*
 * Holds five composable function values, created once in the static initializer and exposed
 * through getters. Each wraps one of the ComposableLambdas3LambdaN singletons under its own fixed
 * integer key, and each of those bodies draws InfoCard. The fields are public, static and not
 * final, so code in the package can replace them after class loading.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdas3 {
    /**
     * Singleton used only to reach the getters; the lambdas themselves live in static fields.
     */
    public static final ComposableLambdas3 INSTANCE;
    public static Function2<Composer, Integer, Unit> lambda1;
    public static Function2<Composer, Integer, Unit> lambda2;
    public static Function2<Composer, Integer, Unit> lambda3;
    public static Function2<Composer, Integer, Unit> lambda4;
    public static Function2<Composer, Integer, Unit> lambda5;

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    static {
        INSTANCE = new ComposableLambdas3();
        // Every wrapper gets a distinct key and false for its boolean argument; the keys should
        // stay distinct among these five, and the casts work because the returned object is
        // invoked as a two-argument function.
        lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(1957229108, false, ComposableLambdas3Lambda1.INSTANCE);
        lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-784650827, false, ComposableLambdas3Lambda2.INSTANCE);
        lambda3 = (Function2) ComposableLambdaKt.composableLambdaInstance(779113304, false, ComposableLambdas3Lambda3.INSTANCE);
        lambda4 = (Function2) ComposableLambdaKt.composableLambdaInstance(-269550961, false, ComposableLambdas3Lambda4.INSTANCE);
        lambda5 = (Function2) ComposableLambdaKt.composableLambdaInstance(1283536400, false, ComposableLambdas3Lambda5.INSTANCE);
    }
}
