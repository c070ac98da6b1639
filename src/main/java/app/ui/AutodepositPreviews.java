/*
 * Exposes the setup screen preview as a composable lambda, built once from
 * AutodepositSetupPreviewContent.INSTANCE and kept in a static field that the getter returns.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutodepositPreviews {
    public static final AutodepositPreviews INSTANCE = new AutodepositPreviews();

    public static Function2<Composer, Integer, Unit> setupPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(1622152249, false, AutodepositSetupPreviewContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getSetupPreview() {
        return setupPreview;
    }
}
