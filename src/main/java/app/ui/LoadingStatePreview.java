package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class LoadingStatePreview implements Function2<Composer, Integer, Unit> {
    public static final LoadingStatePreview INSTANCE = new LoadingStatePreview();

    public final void content(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // The state is a Success with no data, paired with the
            // lambda3 code input. 384 is used as in ErrorStatePreview.
            AccessCardActivationScreenKt.ActivateCardBody(null, new FlowResult.Success(null), ComposablePreviews.INSTANCE.getLambda3(), composer, 384, 1);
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
