package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The e-Transfer success screen's shared preview lambda (written from its caller,
 * ETransferSuccessScreen's preview): the screen with no recipient id and no-op callbacks.
 */
public final class ComposableSingletons$ETransferSuccessScreenKt {
    public static final ComposableSingletons$ETransferSuccessScreenKt INSTANCE = new ComposableSingletons$ETransferSuccessScreenKt();

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1514208996, false, ETransferSuccessPreviewContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
