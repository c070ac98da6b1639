package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ca.teldelor.MobileBanking.models.ErrorCode;

final class ComposablePreviewsLambda4 implements Function2<Composer, Integer, Unit> {
    public static final ComposablePreviewsLambda4 INSTANCE = new ComposablePreviewsLambda4();

    public final void content(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // 3504 differs from the 3510 used by the other digit-entry previews only by 6, the bits
            // for the first argument. Here that argument is a newly built Failure rather than a
            // constant null.
            AccessCardActivationScreenKt.ActivationDigits(new FlowResult.Failure((DisplayableError) ErrorCode.NO_RESPONSE_ERROR, null), "1234", 4, (Function1<String, Unit>) it -> validate(it), composer, 3504);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * No-op callback. Only a null code throws.
     */
    private static final Unit validate(String it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
