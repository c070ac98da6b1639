/*
 * Renders a preview of the link-account status screen for a FlowResult.Data result, with three
 * callbacks that each just return Unit.INSTANCE. ComposableSingletons2 wraps its INSTANCE as the
 * data preview.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

final class DataPreview implements Function2 {
    public static final DataPreview INSTANCE = new DataPreview();

    public final void content(Composer composer, int i) {
        // Skips only when the flags masked with 11 equal 2 and the composer is skipping; any other
        // flag value renders again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        LinkAccountStatusKt.render((FlowResult) new FlowResult.Data(""), (Modifier) Modifier.DEFAULT, (Function0) new Function0() {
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
        }, composer, 28088);
    }

    /**
     * Bridges the untyped Function2 call to content; the second argument must be a Number.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
