/*
 * Renders the tax section in its failure state as a composable body. content() either skips, or
 * builds a failure result from the general error code, reads the current Android Context from the
 * composition and hands both to TaxSection, along with a fresh view model and two do-nothing
 * callbacks. invoke() is the Function2 entry point: it unboxes its two arguments and calls
 * content().
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ca.teldelor.MobileBanking.models.ErrorCode;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import kotlin.Unit;

final class ErrorContent implements Function2 {
    public static final ErrorContent instance = new ErrorContent();

    // Private, so Kotlin code of this package calling the composable ErrorContent() does not see a constructor.
    private ErrorContent() {
    }

    public void content(Composer composer, int changed) {
        // The body is skipped only when the changed flags show no forced or changed input and the
        // composer allows skipping; in every other case the section is rebuilt.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Preview of the tax section (TaxSection) in its failure state, built from the general error
            // code.
            FlowResult<?> failure = (FlowResult<?>) new FlowResult.Failure<>((DisplayableError) ErrorCode.GENERAL_ERROR, null);
            CompositionLocal<Context> localContext = (CompositionLocal<Context>) AndroidCompositionLocals_androidKt.getLocalContext();
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            // The Context is read from the composition, so it follows the host; the start and end
            // source-information markers around this read must stay paired.
            Object context = composer.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd(composer);
            // A new TransferFormViewModel is constructed each time this branch runs.
            TransferScreensKt2Kt.TaxSection((FlowResult) failure, new TransferFormViewModel((Context) context), () -> onRetry(), () -> onClose(), composer, 3520);
        }
    }

    /**
     * The retry callback, like onClose below, does nothing and only returns Unit.
     */
    private static Unit onRetry() {
        return Unit.INSTANCE;
    }

    private static Unit onClose() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // The casts assume the caller passes a Composer and a boxed Number, as the Compose runtime
        // does.
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
