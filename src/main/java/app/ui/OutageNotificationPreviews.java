package app.ui;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the composable lambdas of the outage notification preview.
 */
public final class OutageNotificationPreviews {

    /**
     * Holder for the outage card pieces. The two buttons take an extra scope argument, so they are
     * Function3, while the card is Function2.
     */
    public static final OutageNotificationPreviews INSTANCE = new OutageNotificationPreviews();

    /**
     * Each field wraps its class's INSTANCE, so each getter always returns the same lambda.
     */
    public static Function3<RowScope, Composer, Integer, Unit> dismissButton = (Function3) ComposableLambdaKt.composableLambdaInstance(-1272373129, false, DismissButton.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> detailsButton = (Function3) ComposableLambdaKt.composableLambdaInstance(-873114002, false, DetailsButton.INSTANCE);

    public static Function2<Composer, Integer, Unit> outageNotification = (Function2) ComposableLambdaKt.composableLambdaInstance(-299488507, false, OutageNotification.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getDetailsButton() {
        return detailsButton;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getDismissButton() {
        return dismissButton;
    }

    public final Function2<Composer, Integer, Unit> getOutageNotification() {
        return outageNotification;
    }

}
