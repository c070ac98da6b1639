package app.ui;

import androidx.compose.runtime.Composer;
import ca.teldelor.MobileBanking.models.ErrorCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SendMessageEmptyContent implements Function2 {
    public static final SendMessageEmptyContent INSTANCE = new SendMessageEmptyContent();

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * When i & 11 equals 2 (true for i = 2, false for i = 3) and
     * getSkipping() returns true, skipToGroupEnd() runs and nothing is
     * drawn.
     */
    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // noOp is the callback passed here, so invoking it has no effect.
            InboxCaseListScreenKt.ErrorView(ErrorCode.ACCOUNTS_NOT_FOUND, () -> noOp(), composer, 54);
        }
    }
}
