package app.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ca.teldelor.MobileBanking.models.ErrorCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ErrorCodePreview implements Function2 {
    public static final ErrorCodePreview INSTANCE = new ErrorCodePreview();

    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ErrorCode errorCode = ErrorCode.PINRESET_UNSUCCESSFUL;
            // Reads the current Context from the composition. The marker start and end around
            // consume must stay paired, in this order.
            CompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            Object consume = composer.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Shows the display text for a fixed error code, resolved with the consumed Context.
            AlertDialogs.Text(errorCode.getDisplayError((Context) consume), null, composer, 0, 2);
        }
    }
}
