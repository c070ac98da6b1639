/*
 * Renders a preview of the link-account status screen failing with ErrorCode.ERROR_CODE_UNDEFINED
 * and a null second argument, with three callbacks that do nothing. ComposableSingletons2 exposes
 * it through getErrorUndefinedPreview.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

import ca.teldelor.MobileBanking.models.ErrorCode;

final class ErrorUndefinedPreview implements Function2 {
    public static final ErrorUndefinedPreview INSTANCE = new ErrorUndefinedPreview();

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Here Failure takes two arguments and Modifier.Companion is passed, where
        // AccountLinkedPreview uses a four-argument Failure and Modifier.DEFAULT.
        LinkAccountStatusKt.render((FlowResult) new FlowResult.Failure((DisplayableError) ErrorCode.ERROR_CODE_UNDEFINED, null), (Modifier) Modifier.Companion, (Function0) new Function0() {
            // Each callback returns Unit.INSTANCE and does nothing else, so invoking any of them
            // has no effect.
            @Override
            public final Unit invoke() {
                return invokeFirstAction();
            }

            private static final Unit invokeFirstAction() {
                return Unit.INSTANCE;
            }
        }, (Function0) new Function0() {
            @Override
            public final Unit invoke() {
                return invokeSecondAction();
            }

            private static final Unit invokeSecondAction() {
                return Unit.INSTANCE;
            }
        }, (Function0) new Function0() {
            @Override
            public final Unit invoke() {
                return invokeThirdAction();
            }

            private static final Unit invokeThirdAction() {
                return Unit.INSTANCE;
            }
        }, composer, 28080);
    }

    /**
     * Casts to Composer and Number before handing off to content.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
