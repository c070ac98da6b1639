/*
 * Digit-entry content identical to ComposablePreviewsLambda1. ComposablePreviews uses this copy,
 * under its own key, as the loading-state digit input.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ComposablePreviewsLambda3 implements Function2<Composer, Integer, Unit> {
    public static final ComposablePreviewsLambda3 INSTANCE = new ComposablePreviewsLambda3();

    public final void content(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // It has the same null state, "123" text, literal 4 and mask 3510 as
            // ComposablePreviewsLambda1, so both previews draw the same digits.
            AccessCardActivationScreenKt.ActivationDigits(null, "123", 4, (Function1<String, Unit>) it -> validate(it), composer, 3510);
        } else {
            composer.skipToGroupEnd();
        }
    }

    private static final Unit validate(String it) {
        // Only null is rejected. The string is otherwise ignored, so entering digits in the
        // preview triggers nothing here.
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
