package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

final class ProgressContent implements Function2 {
    public static final ProgressContent instance = new ProgressContent();

    public void content(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionLocal<Context> localContext = (CompositionLocal<Context>) AndroidCompositionLocals_androidKt.write();
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            Object context = composer.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Shows the transfer form screen, not transferScreen. Its view model comes first,
            // followed by a Success result. Retry and close do nothing.
            TransferScreensKt2.transferFormScreen(new TransferFormViewModel((Context) context), (FlowResult<?>) new FlowResult.Success(null, 1, null), () -> onRetry(), () -> onClose(), composer, 3464);
        }
    }

    private static Unit onRetry() {
        return Unit.INSTANCE;
    }

    private static Unit onClose() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
