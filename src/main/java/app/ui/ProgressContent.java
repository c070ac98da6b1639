package app.ui;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ProgressContent implements Function2 {
    public static final ProgressContent INSTANCE = new ProgressContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The skip needs (changed & 11) == 2 and a skipping composer.
     */
    public final void content(Composer composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Content is read through the registry getter on every composition, so a reassigned
            // accountLabelContent takes effect here.
            JavaCompose.Surface(SampleRegistry.INSTANCE.getAccountLabelContent(), composer, 0);
        }
    }

    /** The transfer form's preview: the form screen over a fresh form view model. */
    public static final TransferFormPreview instance = new TransferFormPreview();

    static final class TransferFormPreview implements Function2 {
        public void content(Composer composer, int changed) {
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                CompositionLocal<Context> localContext = (CompositionLocal<Context>) AndroidCompositionLocals_androidKt.getLocalContext();
                ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                Object context = composer.consume(localContext);
                ComposerKt.sourceInformationMarkerEnd(composer);
                // Shows the transfer form (TransferFundsTab), not the tax section (TaxSection). Its view model comes first,
                // followed by a Success result. Retry and close do nothing.
                TransferScreensKt2Kt.TransferFundsTab(new TransferFormViewModel((Context) context), (FlowResult) new FlowResult.Success(null), () -> onRetry(), () -> onClose(), composer, 3464);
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
