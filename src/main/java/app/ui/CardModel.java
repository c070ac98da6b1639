/*
 * A view model that holds an InsightsDashboardModel and a LegacyAccountsRepository, both supplied
 * through injection and returned unchanged by its getters.
 */
package app.ui;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class CardModel extends BaseViewModel {

    public static final int CARD_LIMIT = 8;
    private final LegacyAccountsRepository dispatcher;
    private final InsightsDashboardModel insightsDashboardModel;

    /**
     * CardModelProvider calls this with the insights model first and the repository second,
     * matching this parameter order.
     */
    @Inject
    public CardModel(InsightsDashboardModel insightsDashboardModel, LegacyAccountsRepository dispatcher) {
        // checkNotNullParameter throws NullPointerException on a null argument, so neither field
        // can end up null.
        Intrinsics.checkNotNullParameter(insightsDashboardModel, "");
        Intrinsics.checkNotNullParameter(dispatcher, "");
        this.insightsDashboardModel = insightsDashboardModel;
        this.dispatcher = dispatcher;
    }

    public final InsightsDashboardModel getInsightsDashboardModel() {
        return this.insightsDashboardModel;
    }

    public final LegacyAccountsRepository getDispatcher() {
        return this.dispatcher;
    }
}
