package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HtmlTextSample {
    public static final HtmlTextSample INSTANCE = new HtmlTextSample();
    /**
     * Key 87659031 differs from every other key passed to composableLambdaInstance in these files; keep it unique.
     */
    public static Function2<Composer, Integer, Unit> lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(87659031, false, Content.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
