/*
 * Preview that places the error-state body inside a default Surface, matching how
 * ComposablePreviewsLambda2 wraps the empty state.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ComposablePreviewsLambda5 implements Function2<Composer, Integer, Unit> {
    public static final ComposablePreviewsLambda5 INSTANCE = new ComposablePreviewsLambda5();

    public final void content(Composer composer, int changed) {
        // It skips only when changed & 11 equals 2 and the composer is skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // Same Surface call as ComposablePreviewsLambda2, with the error-state preview as
            // content.
            JavaCompose.Surface(ComposablePreviews.INSTANCE.getErrorState(), composer, 0);
        } else {
            // When skipped, neither the Surface nor the error-state content it holds is composed
            // again.
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
