/*
 * Keeps the outage banner views and a private copy of the outage list for a home screen, and
 * builds analytics data for insight cards. BaseHomeFragment_ViewBinding fills in the banner fields
 * when the layout is bound. sendAnalytics puts the products, the insight card entry from
 * buildInsightCardsValue and the theme name into an EnumMap keyed by AnalyticsHelper.DataKey.
 */
package ca.teldelor.MobileBanking.dashboard.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard;
import ca.teldelor.MobileBanking.fragments.accounts.insights.theme.Palette;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.api.Outage;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import app.ui.Logger2;
import app.ui.ToolbarFragment;

public class BaseHomeFragment extends ToolbarFragment {

    @BindView(R.id.outage_container)
    public View outageContainer;
    @BindView(R.id.outage_title)
    public TextView outageTitle;
    @BindView(R.id.outage_icon)
    public ImageView outageIcon;
    @BindView(R.id.outage_button_dismiss)
    public TextView outageDismiss;
    @BindView(R.id.outage_button_details)
    public TextView outageDetails;

    public List<Outage> outages;

    public void setOutages(List<Outage> outages) {
        if (outages == null) {
            this.outages = null;
        } else {
            // A new list holding the same Outage references, so later changes to the caller's list
            // do not show here; a null argument leaves the field null.
            this.outages = new ArrayList<>();
            for (Outage outage : outages) {
                this.outages.add(outage);
            }
        }
    }

    // Joins the analytics names of the cards that have one as "name:visible" entries separated by ';'
    private String buildInsightCardsValue(final List<InsightCard> cards) {
        // Cards with no type, or a type without an analytics name, are dropped. For example, types
        // named "a" and "b" plus one untyped card give "a:visible;b:visible", and an empty list
        // gives "".
        List<InsightCard> visibleTypeComponentAdapter = CollectionsKt.filter(cards,
                card -> card.getCardType() != null && card.getCardType().getAnalyticsName() != null);

        List<String> listOfCardNamesComponentAdapter = CollectionsKt.map(visibleTypeComponentAdapter,
                card -> String.format("%s:visible", card.getCardType().getAnalyticsName()));

        // The limit of -1 keeps every element, and the empty prefix, postfix and truncation text
        // add nothing around the joined names.
        return CollectionsKt.joinToString(listOfCardNamesComponentAdapter, ";", "", "", -1, "", null);
    }

    protected void sendAnalytics(int theme, List<InsightCard> cards, AccountsGroup group) {
        Map<AnalyticsHelper.DataKey, String> data = new EnumMap<>(AnalyticsHelper.DataKey.class);
        data.put(AnalyticsHelper.DataKey.PRODUCTS, AnalyticsHelper.getProducts(group));
        data.put(AnalyticsHelper.DataKey.AIB_INSIGHTCARDS, buildInsightCardsValue(cards));
        String themeName = Palette.getThemeName(theme);
        // When Palette.getThemeName gives null, the AIB_THEME key is left out of the map and an
        // info line is logged instead.
        if (themeName != null) {
            data.put(AnalyticsHelper.DataKey.AIB_THEME, themeName);
        } else {
            Logger2.getInstance().info("kParentFragment",
                    "not sending Analytics theme name because the current theme is unknown");
        }
    }
}
