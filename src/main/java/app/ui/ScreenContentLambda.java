/*
 * Renders ChatList with callbacks that do nothing: the capability handler only checks its
 * InquiryRequest for null, and cancel and done just return Unit. invoke unboxes the changed flags
 * and forwards them to Content, which skips when Compose allows it.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class ScreenContentLambda implements Function2 {
    public static final ScreenContentLambda INSTANCE = new ScreenContentLambda();

    ScreenContentLambda() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    private static final Unit onCancel() {
        return Unit.INSTANCE;
    }

    private static final Unit onDone() {
        return Unit.INSTANCE;
    }

    private static final Unit handleState(InquiryRequest capability) {
        // A null InquiryRequest fails here with Kotlin's null-parameter exception; any other value
        // is ignored.
        Intrinsics.checkNotNullParameter((Object) capability, "");
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LiveChatComposables2Kt.ChatList(capability -> handleState(capability), () -> onCancel(), () -> onDone(), composer, 438);
        }
    }
}
