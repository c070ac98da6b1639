/*
 * Renders the history list in its failure state, using an ErrorCode as the DisplayableError, with
 * every callback a no-op. invoke unboxes the composer and flags and hands them to render, and
 * HistoryPreviews wraps the singleton as a composable lambda.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ca.teldelor.MobileBanking.models.ErrorCode;

final class HistoryErrorStatePreview implements Function2 {
    public static final HistoryErrorStatePreview INSTANCE = new HistoryErrorStatePreview();

    HistoryErrorStatePreview() {
    }

    private static final Unit invoke$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1() {
        return Unit.INSTANCE;
    }

    /**
     * This callback ignores its item but still rejects a null one.
     */
    private static final Unit invoke$lambda$2(HistoryRow.HistoryItem historyItem) {
        Intrinsics.checkNotNullParameter(historyItem, "");
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        render((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // When the flags mark nothing changed and the composer permits skipping, the body is
        // skipped; otherwise the failure list is built again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The null is the second Failure parameter's default.
            EtransferHistoryScreensKt.HistoryList((FlowResult) new FlowResult.Failure((DisplayableError) ErrorCode.INTERAC_301, null), false, () -> invoke$lambda$1(), historyItem -> invoke$lambda$2(historyItem), () -> invoke$lambda$3(), () -> invoke$lambda$0(), composer, 224688);
        }
    }
}
