package app.ui;

import androidx.annotation.NonNull;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposables {

    public static final PreviewComposables INSTANCE = new PreviewComposables();

    /**
     * Created once when the class loads and shared by every caller. It wraps the single
     * ThemePickerPreviewContent instance.
     */
    public static Function2<Composer, Integer, Unit> lambda =
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                    -2061789218, false, ThemePickerPreviewContent.INSTANCE
            );

    @NonNull
    public Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
