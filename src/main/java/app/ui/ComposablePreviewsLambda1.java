/*
 * Digit-entry preview with no state, the prefilled text "123", the literal 4 and a callback.
 * ComposablePreviews uses it as the empty-state digit input.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ComposablePreviewsLambda1 implements Function2<Composer, Integer, Unit> {
    public static final ComposablePreviewsLambda1 INSTANCE = new ComposablePreviewsLambda1();

    public final void content(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // The callback returns Unit and does nothing with the entered string beyond its null
            // check.
            AccessCardActivationScreenKt.ActivationDigits(null, "123", 4, (Function1<String, Unit>) it -> validate(it), composer, 3510);
        } else {
            composer.skipToGroupEnd();
        }
    }

    private static final Unit validate(String it) {
        // A null string throws here. Any other string, including an empty one, is accepted and
        // discarded.
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
