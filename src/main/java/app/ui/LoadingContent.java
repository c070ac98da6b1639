/*
 * Renders the tax section with a Success result that carries null. It reads the Context and wires
 * the callbacks exactly as the failure variant does, so the only input that differs is the
 * FlowResult handed to TaxSection.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import kotlin.Unit;

final class LoadingContent implements Function2 {
    public static final LoadingContent instance = new LoadingContent();

    // Private, so Kotlin code of this package calling the composable LoadingContent() does not see a constructor.
    private LoadingContent() {
    }

    public void content(Composer composer, int changed) {
        // Skips the whole body only when nothing changed and the composer permits skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Same as ErrorContent, but the tax section receives a Success result instead of a
            // failure.
            FlowResult<?> success = (FlowResult<?>) new FlowResult.Success<>(null);
            CompositionLocal<Context> localContext = (CompositionLocal<Context>) AndroidCompositionLocals_androidKt.getLocalContext();
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            // The start and end source-information markers must stay paired around this
            // composition read.
            Object context = composer.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd(composer);
            // A fresh TransferFormViewModel is built on every run of this branch.
            TransferScreensKt2Kt.TaxSection((FlowResult) success, new TransferFormViewModel((Context) context), () -> onRetry(), () -> onClose(), composer, 3520);
        }
    }

    /**
     * Neither this callback nor onClose has any effect beyond returning Unit.
     */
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
