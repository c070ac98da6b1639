/*
 * Exposes one composable lambda, created once at class load from the ScreenContentLambda singleton
 * under a fixed group key. getScreenContent returns that shared static instance.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposables {
    public static final ScreenComposables INSTANCE = new ScreenComposables();
    public static Function2<Composer, Integer, Unit> screenContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-1156215529, false, ScreenContentLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getScreenContent() {
        return screenContent;
    }
}
