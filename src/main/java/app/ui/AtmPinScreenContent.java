/*
 * Keeps six composable lambdas for the PIN-change UI as static fields built once at class load.
 * Each wraps a singleton body with composableLambdaInstance and is exposed through a getter on
 * INSTANCE. screenLambda's body reaches back into this class for headerLambda, so the lock icon is
 * composed inside an IconButton. The bodies differ by receiver: headerLambda and summaryLambda
 * take only the Composer, screenLambda takes a RowScope, and footerLambda, buttonLambda and
 * detailLambda take a ColumnScope.
 */
package app.ui;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Composable lambda singletons used by the ATM PIN change screen.
 */
public final class AtmPinScreenContent {
    public static final AtmPinScreenContent INSTANCE = new AtmPinScreenContent();
    /**
     * screenLambda's body reads headerLambda only while composing, not during static
     * initialization, so headerLambda is already set by the time it is needed.
     */
    public static Function2<Composer, Integer, Unit> headerLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-790320701, false, PinChangeHeaderLambda.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> screenLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-1831240921, false, AtmPinChangeScreenLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> summaryLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-423670770, false, PinChangeSummaryLambda.INSTANCE);
    public static Function3<ColumnScope, Composer, Integer, Unit> footerLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(32674709, false, PinChangeFooterLambda.INSTANCE);
    public static Function3<ColumnScope, Composer, Integer, Unit> buttonLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(388695554, false, PinChangeButtonLambda.INSTANCE);
    public static Function3<ColumnScope, Composer, Integer, Unit> detailLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-359934355, false, PinChangeDetailLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getHeaderLambda() {
        return headerLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getScreenLambda() {
        return screenLambda;
    }

    public final Function2<Composer, Integer, Unit> getSummaryLambda() {
        return summaryLambda;
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getFooterLambda() {
        return footerLambda;
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getButtonLambda() {
        return buttonLambda;
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getDetailLambda() {
        return detailLambda;
    }
}
