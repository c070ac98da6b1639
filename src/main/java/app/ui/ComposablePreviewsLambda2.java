package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ComposablePreviewsLambda2 implements Function2<Composer, Integer, Unit> {
    public static final ComposablePreviewsLambda2 INSTANCE = new ComposablePreviewsLambda2();

    public final void content(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // 63 sets the six low default bits, so the six leading placeholder arguments take
            // Surface's defaults. The content is the empty-state preview.
            SurfaceKt.Surface(null, null, 0L, 0L, null, 0.0f, ComposablePreviews.INSTANCE.getEmptyState(), composer, 1572864, 63);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
