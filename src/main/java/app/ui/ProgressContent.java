package app.ui;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


final class ProgressContent implements igK {
    public static final ProgressContent INSTANCE = new ProgressContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((dsw) composer, ((Number) changed).intValue());
        return ibY.INSTANCE;
    }

    /**
     * The skip needs (changed & 11) == 2 and a true addOnConfigurationChangedListener().
     */
    public final void content(dsw composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // Content is read through the registry getter on every composition, so a reassigned
            // accountLabelContent takes effect here.
            u49du4c0.read(null, null, 0L, 0L, null, 0.0f, SampleRegistry.INSTANCE.getAccountLabelContent(), composer, 1572864, 63);
        }
    }

    /** The transfer form's preview: the form screen over a fresh form view model. */
    public static final TransferFormPreview instance = new TransferFormPreview();

    static final class TransferFormPreview implements Function2 {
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
}
