package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ComposablePreviewsLambda2 implements Function2<Composer, Integer, Unit> {
    public static final ComposablePreviewsLambda2 INSTANCE = new ComposablePreviewsLambda2();

    public final void content(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // A Surface with its default modifier, shape, colours, border and elevation. The content
            // is the empty-state preview.
            JavaCompose.Surface(ComposablePreviews.INSTANCE.getEmptyState(), composer, 0);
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
