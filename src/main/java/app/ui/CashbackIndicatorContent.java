/*
 * Compose body that renders an insight card, using as content the cashback earned-card lambda read
 * from CashbackComposables on each run.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CashbackIndicatorContent implements Function2 {
    public static final CashbackIndicatorContent INSTANCE = new CashbackIndicatorContent();

    CashbackIndicatorContent() {
    }

    public final void Content(Composer composer, int changed) {
        // Skips when nothing changed and the composer allows it.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The content lambda is the shared cached instance, so it is not rebuilt on
            // recomposition.
            InsightCardsKt.InsightCard(70.0F, 0.0F, CashbackComposables.INSTANCE.getCashbackEarnedCardLambda(), true, 0.0F, 0, 0, 0L, 0L, composer, 3462, 498);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
