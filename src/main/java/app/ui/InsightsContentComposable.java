/*
 * Composable singleton that renders DashboardScreen with fixed inputs: an empty list, the default
 * background theme, a general-error failure result, a null argument and callbacks that do nothing.
 * Each private lambda only rejects null arguments and returns Unit, so no user action in this
 * rendering has any effect. One slot is filled with the spacer lambda from InsightsComposables.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard;
import ca.teldelor.MobileBanking.models.ErrorCode;

final class InsightsContentComposable
implements Function2 {
    public static final InsightsContentComposable INSTANCE = new InsightsContentComposable();

    InsightsContentComposable() {
    }

    /**
     * No-op handlers: each throws on a null argument and otherwise just returns Unit.
     */
    private static final Unit invoke$lambda$0(InsightCard insightCard) {
        Intrinsics.checkNotNullParameter(insightCard, "");
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(OfferItem offerItem) {
        Intrinsics.checkNotNullParameter(offerItem, "");
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2(Account account, AccountsGroup accountsGroup) {
        Intrinsics.checkNotNullParameter(account, "");
        Intrinsics.checkNotNullParameter(accountsGroup, "");
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$4() {
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // Skips the whole dashboard call when the change bits report nothing new and the composer
        // allows skipping.
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        DashboardScreen.show(CollectionUtils2.emptyList(), BackgroundThemes.INSTANCE.defaultTheme(), new FlowResult.Failure(ErrorCode.GENERAL_ERROR, null, 2, null), null, InsightsContentComposable::invoke$lambda$3, InsightsContentComposable::invoke$lambda$0, InsightsContentComposable::invoke$lambda$1, InsightsContentComposable::invoke$lambda$2, InsightsComposables.INSTANCE.getSpacer(), InsightsContentComposable::invoke$lambda$4, composer, 920349768, 0);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Function2 bridge that unboxes the change flags before delegating to content.
        this.content((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }
}
