/*
 * Exposes the form preview as a composable lambda, built once from
 * AutodepositFormPreviewContent.INSTANCE and stored in a static field that the getter returns.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutodepositFormPreviews {
    public static final AutodepositFormPreviews INSTANCE = new AutodepositFormPreviews();

    public static Function2<Composer, Integer, Unit> formPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(-16964645, false, AutodepositFormPreviewContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getFormPreview() {
        return formPreview;
    }
}
