/*
 * Renders the history list with an empty data result and a no-op for every callback, so the list's
 * empty case can be previewed; HistoryPreviews wraps the singleton as a composable lambda whose
 * invoke unboxes the composer and flags and calls render.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class DialogPreview implements Function2 {
    public static final DialogPreview INSTANCE = new DialogPreview();

    DialogPreview() {
    }

    private static final Unit invoke$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * The item callback ignores the item but still rejects a null one.
     */
    private static final Unit invoke$lambda$1(HistoryRow.HistoryItem historyItem) {
        Intrinsics.checkNotNullParameter(historyItem, "");
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2() {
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
        // When the flags show nothing changed and the composer permits skipping, the list is
        // skipped rather than rebuilt.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EtransferHistoryScreensKt.HistoryList(new FlowResult.Data(CollectionsKt.emptyList()), false, () -> invoke$lambda$0(), historyItem -> invoke$lambda$1(historyItem), () -> invoke$lambda$3(), () -> invoke$lambda$2(), composer, 224696);
        }
    }
}
