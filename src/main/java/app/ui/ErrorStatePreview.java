package app.ui;

import ca.teldelor.MobileBanking.models.ErrorCode;

final class ErrorStatePreview implements Function2<Composer, Integer, Unit> {
    public static final ErrorStatePreview INSTANCE = new ErrorStatePreview();

    public final void content(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // 384 lacks the 48 found in EmptyStatePreview's 432. Those are the change bits of the
            // second argument, which here is a built Failure. In that Failure, mask 2 defaults its
            // data.
            AccessCardActivationScreen.Content(null, new FlowResult.Failure((DisplayableError) ErrorCode.NO_RESPONSE_ERROR, null, 2, null), ComposablePreviews.INSTANCE.getLambda4(), composer, 384, 1);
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
