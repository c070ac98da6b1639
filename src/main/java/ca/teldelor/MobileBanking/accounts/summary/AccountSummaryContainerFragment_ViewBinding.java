/*
 * Connects an AccountSummaryContainerFragment to its inflated layout with ButterKnife. The
 * constructor finds each required view in source by id, casts it and stores it in the fragment's
 * fields. Four of those views also get debounced click listeners that call back into the fragment,
 * and this binding keeps them so that unbind can later detach the listeners after it clears every
 * view field it set on the fragment.
 */
package ca.teldelor.MobileBanking.accounts.summary;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.FilterBannerView;
import butterknife.internal.DebouncingOnClickListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import butterknife.internal.Utils;

public class AccountSummaryContainerFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private AccountSummaryContainerFragment target;

    /**
     * The four views that have click listeners, held only so that unbind can remove those
     * listeners.
     */
    private View accountNameView;
    private View miniBalanceView;
    private View filterButtonView;
    private View filterBannerView;

    public AccountSummaryContainerFragment_ViewBinding(final AccountSummaryContainerFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method being bound, and ButterKnife puts it
        // in the exception thrown when source has no view with this id.
        view = Utils.findRequiredView(source, R.id.account_name, "field 'accountNameTxt' and method 'onAccountNameClicked'");
        target.accountNameTxt = Utils.castView(view, R.id.account_name, "field 'accountNameTxt'", TextView.class);
        accountNameView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
        // re-enable runs, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAccountNameClicked();
            }
        });
        // The small balance text uses the same handler as the account name, so tapping either one
        // has the same effect.
        view = Utils.findRequiredView(source, R.id.mini_balance, "field 'smallBalanceDisplay' and method 'onAccountNameClicked'");
        target.smallBalanceDisplay = Utils.castView(view, R.id.mini_balance, "field 'smallBalanceDisplay'", TextView.class);
        miniBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAccountNameClicked();
            }
        });
        // Views without handlers are found and cast in one step; a missing id or a wrong view type
        // makes the constructor throw.
        target.mainBalanceDisplay = Utils.findRequiredViewAsType(source, R.id.main_balance_display, "field 'mainBalanceDisplay'", TextView.class);
        target.accountBalanceLabel = Utils.findRequiredViewAsType(source, R.id.account_balance_txt, "field 'accountBalanceLabel'", TextView.class);
        target.mainBalanceLayout = Utils.findRequiredViewAsType(source, R.id.main_balance_layout, "field 'mainBalanceLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.filter_button, "field 'filterButton' and method 'onFilterButtonClicked'");
        target.filterButton = Utils.castView(view, R.id.filter_button, "field 'filterButton'", ImageButton.class);
        filterButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterButtonClicked();
            }
        });
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appToolbar'", AppBarLayout.class);
        // The filter banner shares onFilterButtonClicked with the filter button.
        view = Utils.findRequiredView(source, R.id.filter_banner, "field 'filterBanner' and method 'onFilterButtonClicked'");
        target.filterBanner = Utils.castView(view, R.id.filter_banner, "field 'filterBanner'", FilterBannerView.class);
        filterBannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterButtonClicked();
            }
        });
        target.filterTextView = Utils.findRequiredViewAsType(source, R.id.filter_name, "field 'filterTextView'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        AccountSummaryContainerFragment target = this.target;
        // The target reference is cleared right after this check, so any later call lands here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountNameTxt = null;
        target.smallBalanceDisplay = null;
        target.mainBalanceDisplay = null;
        target.accountBalanceLabel = null;
        target.mainBalanceLayout = null;
        target.filterButton = null;
        target.collapsingToolbar = null;
        target.appToolbar = null;
        target.filterBanner = null;
        target.filterTextView = null;
        target.tabLayout = null;
        target.backButton = null;

        // Listeners are removed from the stored views so that those views no longer reference the
        // fragment through the anonymous listener classes.
        accountNameView.setOnClickListener(null);
        accountNameView = null;
        miniBalanceView.setOnClickListener(null);
        miniBalanceView = null;
        filterButtonView.setOnClickListener(null);
        filterButtonView = null;
        filterBannerView.setOnClickListener(null);
        filterBannerView = null;
    }
}
