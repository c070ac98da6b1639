/*
 * Binds the fragment_account_view layout, a RelativeLayout root holding an app bar with a
 * collapsing toolbar and tabs, balance text views, a filter banner and buttons, and a FrameLayout
 * for nested content. Either inflate overload inflates the layout and hands the root to bind. bind
 * checks seventeen child IDs one after another and stops at the first one that is absent. The
 * private constructor then stores the root and every found view in final public fields, so a
 * returned binding never holds a null view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import ca.teldelor.MobileBanking.R;

public final class AccountViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView accountBalanceTxt;

    /**
     * Not a child lookup: bind stores the root itself here, so rootLayout and getRoot() return the
     * same object.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout accountInfoContainer;

    @NonNull
    public final TextView accountName;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * The view found under filter_banner must be a FilterBannerView, or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final FilterBannerView filterBanner;

    @NonNull
    public final ImageButton filterButton;

    @NonNull
    public final TextView filterName;

    @NonNull
    public final TextView filteredBy;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView infoImage;

    @NonNull
    public final TextView mainBalanceDisplay;

    @NonNull
    public final LinearLayout mainBalanceLayout;

    @NonNull
    public final TextView miniBalance;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameter order must match the argument order in bind exactly, because several parameters
     * share a type; swapping two TextView arguments would still compile but bind the wrong
     * widgets.
     */
    private AccountViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountBalanceTxt,
                               @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout accountInfoContainer,
                               @NonNull TextView accountName, @NonNull AppBarLayout appBar,
                               @NonNull ImageButton backButton, @NonNull CollapsingToolbarLayout collapsingToolbar,
                               @NonNull FilterBannerView filterBanner, @NonNull ImageButton filterButton,
                               @NonNull TextView filterName, @NonNull TextView filteredBy,
                               @NonNull FrameLayout fragmentContainer, @NonNull ImageView infoImage,
                               @NonNull TextView mainBalanceDisplay, @NonNull LinearLayout mainBalanceLayout,
                               @NonNull TextView miniBalance, @NonNull TabLayout tabLayout,
                               @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.accountBalanceTxt = accountBalanceTxt;
        this.rootLayout = rootLayout;
        this.accountInfoContainer = accountInfoContainer;
        this.accountName = accountName;
        this.appBar = appBar;
        this.backButton = backButton;
        this.collapsingToolbar = collapsingToolbar;
        this.filterBanner = filterBanner;
        this.filterButton = filterButton;
        this.filterName = filterName;
        this.filteredBy = filteredBy;
        this.fragmentContainer = fragmentContainer;
        this.infoImage = infoImage;
        this.mainBalanceDisplay = mainBalanceDisplay;
        this.mainBalanceLayout = mainBalanceLayout;
        this.miniBalance = miniBalance;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the outermost RelativeLayout of the inflated layout, the view a caller places on
        // screen.
        return rootView;
    }

    @NonNull
    public static AccountViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflated unattached, so root is the layout's own top view and not the parent, which bind
        // needs for its casts.
        View root = inflater.inflate(R.layout.fragment_account_view, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountViewBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. The exception after the labelled block uses it
        // to report exactly which view was missing.
        int id;
        missingId:
        {
            id = R.id.account_balance_txt;
            // Each lookup casts to its expected type. A view with the right ID but the wrong class
            // throws ClassCastException, not the missing-ID NullPointerException below.
            TextView accountBalanceTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.account_balance_txt);
            if (accountBalanceTxt == null) {
                break missingId;
            }

            // The root is cast this early, after only the first lookup. A root that is not a
            // RelativeLayout therefore fails here, before the remaining sixteen lookups run.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.account_info_container;
            RelativeLayout accountInfoContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                    R.id.account_info_container);
            if (accountInfoContainer == null) {
                break missingId;
            }

            id = R.id.account_name;
            TextView accountName = (TextView) ViewBindings.findChildViewById(rootView, R.id.account_name);
            if (accountName == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.back_button);
            if (backButton == null) {
                break missingId;
            }

            // The resource ID is spelled collapsing_tool_bar, unlike the field name. Search the
            // layout for that spelling when renaming.
            id = R.id.collapsing_tool_bar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView,
                    R.id.collapsing_tool_bar);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.filter_banner;
            FilterBannerView filterBanner = (FilterBannerView) ViewBindings.findChildViewById(rootView,
                    R.id.filter_banner);
            if (filterBanner == null) {
                break missingId;
            }

            id = R.id.filter_button;
            ImageButton filterButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.filter_button);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.filter_name;
            TextView filterName = (TextView) ViewBindings.findChildViewById(rootView, R.id.filter_name);
            if (filterName == null) {
                break missingId;
            }

            id = R.id.filtered_by;
            TextView filteredBy = (TextView) ViewBindings.findChildViewById(rootView, R.id.filtered_by);
            if (filteredBy == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView,
                    R.id.fragment_container);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.info_image;
            ImageView infoImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.info_image);
            if (infoImage == null) {
                break missingId;
            }

            id = R.id.main_balance_display;
            TextView mainBalanceDisplay = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.main_balance_display);
            if (mainBalanceDisplay == null) {
                break missingId;
            }

            id = R.id.main_balance_layout;
            LinearLayout mainBalanceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.main_balance_layout);
            if (mainBalanceLayout == null) {
                break missingId;
            }

            id = R.id.mini_balance;
            TextView miniBalance = (TextView) ViewBindings.findChildViewById(rootView, R.id.mini_balance);
            if (miniBalance == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            // Last required view. Only when all seventeen lookups succeed does control reach the
            // constructor call below.
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast again here and passed twice, once as the private root and once as
            // rootLayout, so both fields refer to the same view.
            return new AccountViewBinding((RelativeLayout) rootView, accountBalanceTxt, rootLayout,
                    accountInfoContainer, accountName, appBar, backButton, collapsingToolbar, filterBanner,
                    filterButton, filterName, filteredBy, fragmentContainer, infoImage, mainBalanceDisplay,
                    mainBalanceLayout, miniBalance, tabLayout, toolbar);
        }
        // Reached only through a break, so id names the first absent view in lookup order. For
        // example, if filter_name and mini_balance are both missing, only filter_name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
