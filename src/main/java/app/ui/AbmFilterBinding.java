/*
 * Holds typed references to the views of the fragment_abm_filter layout: an app bar and toolbar,
 * apply and cancel buttons, a clear-filters text view and nine ToggleOptionView options. Both
 * inflate overloads end in bind, and callers can also pass an already-inflated root to bind
 * directly. bind looks up every child by id and only then calls the private constructor. The root
 * view must be a RelativeLayout, and every field is final and set once, so a binding keeps exactly
 * the views found at bind time.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ca.teldelor.MobileBanking.R;

public final class AbmFilterBinding implements ViewBinding {
    /**
     * The layout's top-level view, exposed through getRoot; it is the same object passed to bind,
     * cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final AppBarLayout appBar;

    public final Button applyFilters;

    public final Button cancelFilters;

    /**
     * Each ToggleOptionView field maps to one checkbox_* id in the layout; for example, hours24
     * comes from checkbox_hours_24 and offersPinChanges from checkbox_offers_pin_changes.
     */
    public final ToggleOptionView acceptsDeposits;

    public final ToggleOptionView chinese;

    public final ToggleOptionView driveThrough;

    public final ToggleOptionView english;

    public final ToggleOptionView french;

    public final ToggleOptionView hours24;

    public final ToggleOptionView italian;

    public final ToggleOptionView offersPinChanges;

    public final ToggleOptionView polish;

    public final TextView clearFilters;

    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, which calls it after every one of these arguments
     * has been checked for null.
     */
    private AbmFilterBinding(
            RelativeLayout rootView,
            AppBarLayout appBar,
            Button applyFilters,
            Button cancelFilters,
            ToggleOptionView acceptsDeposits,
            ToggleOptionView chinese,
            ToggleOptionView driveThrough,
            ToggleOptionView english,
            ToggleOptionView french,
            ToggleOptionView hours24,
            ToggleOptionView italian,
            ToggleOptionView offersPinChanges,
            ToggleOptionView polish,
            TextView clearFilters,
            Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.applyFilters = applyFilters;
        this.cancelFilters = cancelFilters;
        this.acceptsDeposits = acceptsDeposits;
        this.chinese = chinese;
        this.driveThrough = driveThrough;
        this.english = english;
        this.french = french;
        this.hours24 = hours24;
        this.italian = italian;
        this.offersPinChanges = offersPinChanges;
        this.polish = polish;
        this.clearFilters = clearFilters;
        this.toolbar = toolbar;
    }

    /**
     * Returns the narrower RelativeLayout type, which still satisfies the View-returning getRoot
     * of ViewBinding.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static AbmFilterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AbmFilterBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater gets parent only so it can build matching layout params, and attachment is
        // left to the step below. When attachToParent is true, parent must be non-null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_abm_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws while the root is already added to
        // parent.
        return bind(root);
    }

    public static AbmFilterBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup returns null and
        // control falls out of the labeled block, the message names the first missing view rather
        // than a later one.
        int id;
        missingId:
        {
            id = R.id.appBar_fragment_abm_filter;
            // findChildViewById searches below rootView, so the root's own id does not count. Each
            // cast assumes the id belongs to the stated widget type, and a mismatch throws
            // ClassCastException instead of the NullPointerException at the end.
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = R.id.apply_filters;
                Button applyFilters = (Button) ViewBindings.findChildViewById(rootView, id);
                if (applyFilters != null) {
                    id = R.id.cancel_filters;
                    Button cancelFilters = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (cancelFilters != null) {
                        id = R.id.checkbox_accepts_deposits;
                        ToggleOptionView acceptsDeposits = (ToggleOptionView) ViewBindings.findChildViewById(rootView, id);
                        if (acceptsDeposits != null) {
                            id = R.id.checkbox_chinese;
                            ToggleOptionView chinese = (ToggleOptionView) ViewBindings.findChildViewById(rootView, id);
                            if (chinese != null) {
                                id = R.id.checkbox_drive_through;
                                ToggleOptionView driveThrough = (ToggleOptionView) ViewBindings.findChildViewById(rootView, id);
                                if (driveThrough != null) {
                                    id = R.id.checkbox_english;
                                    ToggleOptionView english = (ToggleOptionView) ViewBindings.findChildViewById(rootView, id);
                                    if (english != null) {
                                        id = R.id.checkbox_french;
                                        ToggleOptionView french = (ToggleOptionView) ViewBindings.findChildViewById(rootView, id);
                                        if (french != null) {
                                            id = R.id.checkbox_hours_24;
                                            ToggleOptionView hours24 = (ToggleOptionView) ViewBindings.findChildViewById(rootView, id);
                                            if (hours24 != null) {
                                                id = R.id.checkbox_italian;
                                                ToggleOptionView italian = (ToggleOptionView) ViewBindings.findChildViewById(rootView, id);
                                                if (italian != null) {
                                                    id = R.id.checkbox_offers_pin_changes;
                                                    ToggleOptionView offersPinChanges = (ToggleOptionView) ViewBindings.findChildViewById(rootView, id);
                                                    if (offersPinChanges != null) {
                                                        id = R.id.checkbox_polish;
                                                        ToggleOptionView polish = (ToggleOptionView) ViewBindings.findChildViewById(rootView, id);
                                                        if (polish != null) {
                                                            id = R.id.clear_filters;
                                                            TextView clearFilters = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (clearFilters != null) {
                                                                id = R.id.toolbar_fragment_abm_filter;
                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                if (toolbar != null) {
                                                                    // The root is cast only here, after all fourteen
                                                                    // lookups succeed, so a root that is not a
                                                                    // RelativeLayout fails with ClassCastException only
                                                                    // when every child is present.
                                                                    return new AbmFilterBinding(
                                                                            (RelativeLayout) rootView,
                                                                            appBar,
                                                                            applyFilters,
                                                                            cancelFilters,
                                                                            acceptsDeposits,
                                                                            chinese,
                                                                            driveThrough,
                                                                            english,
                                                                            french,
                                                                            hours24,
                                                                            italian,
                                                                            offersPinChanges,
                                                                            polish,
                                                                            clearFilters,
                                                                            toolbar
                                                                    );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if appBar_fragment_abm_filter is absent, the first if fails while id still
        // equals that id, so the message reports it even if every later view exists.
        // getResourceName gives the package:type/entry form of the id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
