/*
 * Renders a preview of the link-account status screen for a FlowResult.Success result, with three
 * callbacks that only return Unit.INSTANCE. ComposableSingletons2 wraps its INSTANCE and returns
 * it from getSuccessPreview.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class SuccessPreview implements Function2 {
    public static final SuccessPreview INSTANCE = new SuccessPreview();

    public final void content(Composer composer, int i) {
        // Returns early when the flags masked with 11 equal 2 and the composer is skipping, so
        // render is not called for that pass.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        LinkAccountStatusKt.render((FlowResult) new FlowResult.Success(), (Modifier) Modifier.Companion, (Function0) new Function0() {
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
     * Adapts the untyped call by casting to Composer and Number before handing off to content.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
