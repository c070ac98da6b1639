/*
 * Wraps four preview bodies as composable lambdas held in static fields, each created once when
 * the class initializes. They are exposed through instance getters on the INSTANCE singleton.
 */
package app.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Holds the composable lambdas of the outage previews.
 */
public final class OutagePreviews {

    public static final OutagePreviews INSTANCE = new OutagePreviews();

    /**
     * The empty-state field wraps AlertPreferencesPreview.INSTANCE, so its name differs from the
     * body class it holds.
     */
    public static Function2<Composer, Integer, Unit> emptyStatePreview = (Function2) ComposableLambdaKt.composableLambdaInstance(2075064220, false, AlertPreferencesPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> errorStatesPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(2073281672, false, ErrorStatesPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> contentPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(-2067040807, false, ContentPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> negativeAmountPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(1301117772, false, NegativeAmountPreview.INSTANCE);

    /**
     * The fields are static and not final, so each getter returns whatever the field holds at call
     * time.
     */
    public final Function2<Composer, Integer, Unit> getEmptyStatePreview() {
        return emptyStatePreview;
    }

    public final Function2<Composer, Integer, Unit> getContentPreview() {
        return contentPreview;
    }

    public final Function2<Composer, Integer, Unit> getErrorStatesPreview() {
        return errorStatesPreview;
    }

    public final Function2<Composer, Integer, Unit> getNegativeAmountPreview() {
        return negativeAmountPreview;
    }

}
