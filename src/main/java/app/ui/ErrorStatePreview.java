package app.ui;

import androidx.compose.runtime.Composer;
import ca.teldelor.MobileBanking.models.ErrorCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ErrorStatePreview implements Function2<Composer, Integer, Unit> {
    public static final ErrorStatePreview INSTANCE = new ErrorStatePreview();

    public final void content(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // 384 lacks the 48 found in EmptyStatePreview's 432. Those are the change bits of the
            // second argument, which here is a built Failure with no data.
            AccessCardActivationScreenKt.ActivateCardBody(null, new FlowResult.Failure((DisplayableError) ErrorCode.NO_RESPONSE_ERROR, null), ComposablePreviews.INSTANCE.getLambda4(), composer, 384, 1);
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
