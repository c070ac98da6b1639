/*
 * Builds a typed holder for the ABM locator screen layout. inflate turns the layout resource into
 * views and hands the root to bind, which finds each of the eleven required children by id and
 * stores them in public final fields. The root must be a RelativeLayout. When a child is missing,
 * bind throws NullPointerException naming that id instead of returning a partial binding, so a
 * built instance holds all eleven children.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAbmLocatorBinding implements ViewBinding {

    /**
     * The layout root, exposed through getRootView and getRoot; bind casts the view it was given
     * to this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each child field is set once in the constructor from a lookup in bind that already rejected
     * null, so readers need no null checks.
     */
    @NonNull
    public final CoordinatorLayout abmLocatorListContainer;
    @NonNull
    public final LinearLayout abmSearchButton;
    @NonNull
    public final CardView abmSearchContainer;
    @NonNull
    public final AppBarLayout appBarFragmentAbmLocator;
    @NonNull
    public final ImageView imageViewClearSearch;
    @NonNull
    public final FloatingActionButton locateMeButton;
    @NonNull
    public final FrameLayout map;
    @NonNull
    public final ProgressBar progressBarLoading;
    @NonNull
    public final TextView searchViewFragmentAbmLocator;
    @NonNull
    public final TextView textToolbarTitleFragmentAbmLocator;
    @NonNull
    public final Toolbar toolbarFragmentAbmLocator;

    /**
     * Private so that instances come only from bind, which supplies every view after checking it
     * for null.
     */
    private FragmentAbmLocatorBinding(@NonNull RelativeLayout rootView,
            @NonNull CoordinatorLayout abmLocatorListContainer, @NonNull LinearLayout abmSearchButton,
            @NonNull CardView abmSearchContainer, @NonNull AppBarLayout appBarFragmentAbmLocator,
            @NonNull ImageView imageViewClearSearch, @NonNull FloatingActionButton locateMeButton,
            @NonNull FrameLayout map, @NonNull ProgressBar progressBarLoading,
            @NonNull TextView searchViewFragmentAbmLocator, @NonNull TextView textToolbarTitleFragmentAbmLocator,
            @NonNull Toolbar toolbarFragmentAbmLocator) {
        this.rootView = rootView;
        this.abmLocatorListContainer = abmLocatorListContainer;
        this.abmSearchButton = abmSearchButton;
        this.abmSearchContainer = abmSearchContainer;
        this.appBarFragmentAbmLocator = appBarFragmentAbmLocator;
        this.imageViewClearSearch = imageViewClearSearch;
        this.locateMeButton = locateMeButton;
        this.map = map;
        this.progressBarLoading = progressBarLoading;
        this.searchViewFragmentAbmLocator = searchViewFragmentAbmLocator;
        this.textToolbarTitleFragmentAbmLocator = textToolbarTitleFragmentAbmLocator;
        this.toolbarFragmentAbmLocator = toolbarFragmentAbmLocator;
    }

    /**
     * Satisfies ViewBinding with the same root view that getRootView returns.
     */
    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Returns the same object getRoot returns, but typed as RelativeLayout so callers need no
     * cast.
     */
    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller adds getRoot to a container itself.
     */
    @NonNull
    public static FragmentAbmLocatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAbmLocatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout root rather than
        // the parent, so bind always receives the root whether or not it is attached afterward.
        View root = inflater.inflate(R.layout.fragment_abm_locator, parent, false);
        // With attachToParent true, parent must be non-null, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAbmLocatorBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup break out past the return, with id still
        // holding the id of the child that was not found, for the error message below.
        missingId: {
            // Lookups run in this fixed order, so if both map and the toolbar are missing, the
            // message names map because it is checked first.
            id = R.id.abm_locator_list_container;
            // findChildViewById yields null when no child carries the id; a child that has the id
            // but a different view class makes the cast throw ClassCastException instead.
            CoordinatorLayout abmLocatorListContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (abmLocatorListContainer == null) {
                break missingId;
            }

            id = R.id.abm_search_button;
            LinearLayout abmSearchButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (abmSearchButton == null) {
                break missingId;
            }

            id = R.id.abm_search_container;
            CardView abmSearchContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (abmSearchContainer == null) {
                break missingId;
            }

            id = R.id.appBar_fragment_abm_locator;
            AppBarLayout appBarFragmentAbmLocator = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarFragmentAbmLocator == null) {
                break missingId;
            }

            id = R.id.image_view_clear_search_fragment_abm_locator;
            ImageView imageViewClearSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewClearSearch == null) {
                break missingId;
            }

            id = R.id.locate_me_button;
            FloatingActionButton locateMeButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (locateMeButton == null) {
                break missingId;
            }

            id = R.id.map;
            FrameLayout map = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.progressBar_loading;
            ProgressBar progressBarLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoading == null) {
                break missingId;
            }

            id = R.id.search_view_fragment_abm_locator;
            TextView searchViewFragmentAbmLocator = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchViewFragmentAbmLocator == null) {
                break missingId;
            }

            id = R.id.text_toolbar_title_fragment_abm_locator;
            TextView textToolbarTitleFragmentAbmLocator = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textToolbarTitleFragmentAbmLocator == null) {
                break missingId;
            }

            id = R.id.toolbar_fragment_abm_locator;
            Toolbar toolbarFragmentAbmLocator = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarFragmentAbmLocator == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout here throws ClassCastException if bind is handed
            // a view of another type, even when all children were found.
            return new FragmentAbmLocatorBinding((RelativeLayout) rootView, abmLocatorListContainer, abmSearchButton,
                    abmSearchContainer, appBarFragmentAbmLocator, imageViewClearSearch, locateMeButton, map,
                    progressBarLoading, searchViewFragmentAbmLocator, textToolbarTitleFragmentAbmLocator,
                    toolbarFragmentAbmLocator);
        }
        // Reached only by a break; getResourceName turns the numeric id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException, so callers of bind or inflate get an
        // exception rather than a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
