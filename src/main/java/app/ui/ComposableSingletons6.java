/*
 * Holds five Compose lambda wrappers, each created once when the class loads around a singleton
 * body, plus getters that return them. The bodies draw an icon, a two-item statement list, the
 * statements preview, and the statement screen with no statements and with two.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Singleton composable lambdas of the statement screens and their previews.
 */
public final class ComposableSingletons6 {
    /**
     * Gives callers one shared instance to reach the getters through; the fields themselves are
     * static.
     */
    public static final ComposableSingletons6 INSTANCE = new ComposableSingletons6();
    /**
     * Each wrapper pairs a fixed integer key, distinct across the five, with false as its second
     * argument and the body it calls.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -1736836552,
            false,
            ComposableSingletons6$lambda_1$1.INSTANCE
    );
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            1907057390,
            false,
            StatementListLambda.INSTANCE
    );
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -1449236974,
            false,
            ComposableSingletons6$lambda_3$1.INSTANCE
    );
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -704377264,
            false,
            ComposableSingletons6$lambda_4$1.INSTANCE
    );
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            1274280459,
            false,
            StatementScreenLambda.INSTANCE
    );

    /**
     * The fields are static and not final, so each getter returns whatever was last assigned, not
     * necessarily the initial wrapper.
     */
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
}
