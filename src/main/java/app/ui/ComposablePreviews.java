/*
 * Registry of the access-card activation previews. Each static field wraps one content object in a
 * non-tracked composable lambda under its own fixed key, and each getter hands back that shared
 * lambda. The previews nest through these getters. emptyState, loadingState and errorState draw
 * the card body with lambda1, lambda3 and lambda4 as their digit input, and lambda2 and lambda5
 * place emptyState and errorState inside a Surface. Those getter calls happen when content is
 * composed, not while the fields are being initialised.
 */
package app.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposablePreviews {
    /**
     * INSTANCE is created before the lambda fields below. Its getters read the static fields at
     * call time, so once class setup ends they return the initialised lambdas.
     */
    public static final ComposablePreviews INSTANCE = new ComposablePreviews();
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-862406771, false, ComposablePreviewsLambda1.INSTANCE);
    /**
     * The empty-state body reads lambda1 back through getLambda1 as its digit input, and lambda2
     * wraps this field in a Surface.
     */
    public static Function2<Composer, Integer, Unit> emptyState = (Function2) ComposableLambdaKt.composableLambdaInstance(-1475576216, false, EmptyStatePreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1191958236, false, ComposablePreviewsLambda2.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2) ComposableLambdaKt.composableLambdaInstance(1703923445, false, ComposablePreviewsLambda3.INSTANCE);
    public static Function2<Composer, Integer, Unit> loadingState = (Function2) ComposableLambdaKt.composableLambdaInstance(516078736, false, LoadingStatePreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2) ComposableLambdaKt.composableLambdaInstance(850719355, false, ComposablePreviewsLambda4.INSTANCE);
    /**
     * lambda5 wraps this error-state body in a Surface, the same way lambda2 wraps emptyState.
     */
    public static Function2<Composer, Integer, Unit> errorState = (Function2) ComposableLambdaKt.composableLambdaInstance(-597541760, false, ErrorStatePreview.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1669077180, false, ComposablePreviewsLambda5.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    public final Function2<Composer, Integer, Unit> getErrorState() {
        return errorState;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function2<Composer, Integer, Unit> getLoadingState() {
        return loadingState;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getEmptyState() {
        return emptyState;
    }

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
