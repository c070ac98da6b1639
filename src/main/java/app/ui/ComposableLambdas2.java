/*
 * Holds two composable lambdas that are created once, when the class loads. lambda1 draws the
 * connect-account help content inside a column, and lambda2 draws the help toolbar.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposableLambdas2 {

    public static final ComposableLambdas2 INSTANCE = new ComposableLambdas2();
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda1 = (Function3) ComposableLambdaKt.composableLambdaInstance(
            790115008,
            false,
            ComposableLambdas2Lambda1.INSTANCE
    );
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            2072399806,
            false,
            ComposableLambdas2Lambda2.INSTANCE
    );

    /**
     * The getters return whatever the public static fields currently hold.
     */
    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
