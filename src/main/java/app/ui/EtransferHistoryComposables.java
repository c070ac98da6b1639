/*
 * Holds two composable lambdas, one for the stop alert text and one for the renotify alert text,
 * built once when the class is first initialized and read back through the getters.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EtransferHistoryComposables {
    public static final EtransferHistoryComposables INSTANCE;
    public static Function2<Composer, Integer, Unit> renotifyAlertContent;
    public static Function2<Composer, Integer, Unit> stopAlertContent;

    static {
        EtransferHistoryComposables composables = new EtransferHistoryComposables();
        INSTANCE = composables;
        // Each lambda gets its own key so the Compose runtime can tell the two apart, and each
        // wraps the singleton content function rather than a new object.
        stopAlertContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-1339559881, false, StopAlertContent.INSTANCE);
        renotifyAlertContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-568113978, false, RenotifyAlertContent.INSTANCE);
    }

    public final Function2<Composer, Integer, Unit> getStopAlertContent() {
        return stopAlertContent;
    }

    public final Function2<Composer, Integer, Unit> getRenotifyAlertContent() {
        return renotifyAlertContent;
    }
}
