/*
 * Holds one composable lambda wrapper per preview class. Each is built once, when this class
 * loads, by passing that preview's INSTANCE to ComposableLambdaKt.composableLambdaInstance with
 * its own integer key. Callers read them through the getters on INSTANCE; SurfacePreview does so
 * to nest the eligibility preview inside its surface.
 */
package app.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableSingletons2 {
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();

    /**
     * Static fields are set in declaration order during class initialization. None reads another,
     * so the order has no effect on their values.
     */
    public static Function2<Composer, Integer, Unit> emptyPreviewContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-995403968, false, EmptyPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> eligibilityPreviewContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1736927240, false, EligibilityPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> surfacePreviewContent = (Function2) ComposableLambdaKt.composableLambdaInstance(457614152, false, SurfacePreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> checkmarkPreviewContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-363579273, false, CheckmarkPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> successPreviewContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-1815651077, false, SuccessPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> dataPreviewContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-461253900, false, DataPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> accountLinkedPreviewContent = (Function2) ComposableLambdaKt.composableLambdaInstance(868060454, false, AccountLinkedPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> errorUndefinedPreviewContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1769975388, false, ErrorUndefinedPreview.INSTANCE);

    /**
     * Each getter reads its static field at call time rather than caching it.
     */
    public final Function2<Composer, Integer, Unit> getErrorUndefinedPreview() {
        return errorUndefinedPreviewContent;
    }

    public final Function2<Composer, Integer, Unit> getAccountLinkedPreview() {
        return accountLinkedPreviewContent;
    }

    public final Function2<Composer, Integer, Unit> getDataPreview() {
        return dataPreviewContent;
    }

    public final Function2<Composer, Integer, Unit> getSuccessPreview() {
        return successPreviewContent;
    }

    public final Function2<Composer, Integer, Unit> getCheckmarkPreview() {
        return checkmarkPreviewContent;
    }

    /**
     * Returns the wrapper around SurfacePreview, whose own content calls getEligibilityPreview.
     */
    public final Function2<Composer, Integer, Unit> getSurfacePreview() {
        return surfacePreviewContent;
    }

    public final Function2<Composer, Integer, Unit> getEligibilityPreview() {
        return eligibilityPreviewContent;
    }

    public final Function2<Composer, Integer, Unit> getEmptyPreview() {
        return emptyPreviewContent;
    }
}
