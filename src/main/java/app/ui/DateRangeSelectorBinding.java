/*
 * Gives typed access to the views of the date-range selector screen: an app bar with a toolbar, a
 * calendar, from and to date rows, and reset and done buttons. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by ID in a fixed order, fails on the
 * first missing one, and otherwise passes the views to the private constructor, which keeps them
 * in final public fields. Unlike the other screens, this one has no included layouts, so every
 * field is a plain view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.appbar.AppBarLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * The type Date range selector binding.
 */
public final class DateRangeSelectorBinding implements ViewBinding {
    /**
     * The Root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The App bar.
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * The Calendar view.
     */
    @NonNull
    public final MaterialCalendarView calendarView;

    /**
     * The Root layout.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The Done button.
     */
    @NonNull
    public final Button doneButton;

    /**
     * The From.
     */
    @NonNull
    public final TextView from;

    /**
     * The From date layout.
     */
    @NonNull
    public final LinearLayout fromDateLayout;

    /**
     * The From date txt.
     */
    @NonNull
    public final TextView fromDateTxt;

    /**
     * The Navigation icon.
     */
    @NonNull
    public final ImageButton navigationIcon;

    /**
     * The Reset button.
     */
    @NonNull
    public final Button resetButton;

    /**
     * The Select date layout.
     */
    @NonNull
    public final RelativeLayout selectDateLayout;

    /**
     * The Title.
     */
    @NonNull
    public final TextView title;

    /**
     * The To.
     */
    @NonNull
    public final TextView to;

    /**
     * The To date layout.
     */
    @NonNull
    public final LinearLayout toDateLayout;

    /**
     * The To date txt.
     */
    @NonNull
    public final TextView toDateTxt;

    /**
     * The Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Returns the same object as getRootView, typed as View to match the ViewBinding interface.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Only bind calls this, after every argument has passed its null check, so the non-null
     * annotations hold for all fields.
     */
    private DateRangeSelectorBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
                                     @NonNull MaterialCalendarView calendarView, @NonNull RelativeLayout rootLayout,
                                     @NonNull Button doneButton, @NonNull TextView from,
                                     @NonNull LinearLayout fromDateLayout, @NonNull TextView fromDateTxt,
                                     @NonNull ImageButton navigationIcon, @NonNull Button resetButton,
                                     @NonNull RelativeLayout selectDateLayout, @NonNull TextView title,
                                     @NonNull TextView to, @NonNull LinearLayout toDateLayout,
                                     @NonNull TextView toDateTxt, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.calendarView = calendarView;
        // rootLayout and rootView are the same RelativeLayout instance, both set from the bind
        // argument.
        this.rootLayout = rootLayout;
        this.doneButton = doneButton;
        this.from = from;
        this.fromDateLayout = fromDateLayout;
        this.fromDateTxt = fromDateTxt;
        this.navigationIcon = navigationIcon;
        this.resetButton = resetButton;
        this.selectDateLayout = selectDateLayout;
        this.title = title;
        this.to = to;
        this.toDateLayout = toDateLayout;
        this.toDateTxt = toDateTxt;
        this.toolbar = toolbar;
    }

    /**
     * Gets root view.
     *
     * @return the root view
     */
    @NonNull
    public RelativeLayout getRootView() {
        // Returns the root as a RelativeLayout, so callers can use layout-specific methods without
        // a cast.
        return rootView;
    }

    /**
     * Inflate date range selector binding.
     *
     * @param inflater the inflater
     * @return the date range selector binding
     */
    @NonNull
    public static DateRangeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied. This form suits a
        // root whose parent will supply params later.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate date range selector binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the date range selector binding
     */
    @NonNull
    public static DateRangeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so that the call returns this layout's root rather than parent,
        // while still using parent to generate matching layout params.
        View root = inflater.inflate(R.layout.fragment_date_range_selector, parent, false);
        // A true flag requires a non-null parent, because the view is added here rather than by
        // the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a failed bind leaves the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Bind date range selector binding.
     *
     * @param rootView the root view
     * @return the date range selector binding
     */
    @NonNull
    public static DateRangeSelectorBinding bind(@NonNull View rootView) {
        // After a break, id still holds the ID whose lookup just returned null, and the code after
        // the block relies on this.
        int id;
        // Exiting the labeled block early skips the return and falls through to the throw. The
        // order of the lookups decides which ID is reported when several are missing.
        missingId: {
            id = R.id.app_bar;
            // Searches the views beneath rootView for the ID. A null result means the inflated
            // layout lacks that view.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.calendar_view;
            MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            // The root itself needs no lookup. The cast throws ClassCastException if bind is given
            // a root that is not a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.done_button;
            Button doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.from;
            TextView from = ViewBindings.findChildViewById(rootView, id);
            if (from == null) {
                break missingId;
            }

            id = R.id.from_date_layout;
            LinearLayout fromDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (fromDateLayout == null) {
                break missingId;
            }

            id = R.id.from_date_txt;
            TextView fromDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (fromDateTxt == null) {
                break missingId;
            }

            id = R.id.navigation_icon;
            ImageButton navigationIcon = ViewBindings.findChildViewById(rootView, id);
            if (navigationIcon == null) {
                break missingId;
            }

            id = R.id.reset_button;
            Button resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.select_date_layout;
            RelativeLayout selectDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectDateLayout == null) {
                break missingId;
            }

            // This ID constant comes from butterknife's R class rather than the app's own R. The
            // lookup succeeds only if the layout's title view carries the ID that this constant
            // holds.
            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.to;
            TextView to = ViewBindings.findChildViewById(rootView, id);
            if (to == null) {
                break missingId;
            }

            id = R.id.to_date_layout;
            LinearLayout toDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (toDateLayout == null) {
                break missingId;
            }

            id = R.id.to_date_txt;
            TextView toDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (toDateTxt == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all fifteen child lookups have succeeded. The root is passed
            // twice, once as rootView and once as rootLayout.
            return new DateRangeSelectorBinding((RelativeLayout) rootView, appBar, calendarView, rootLayout,
                    doneButton, from, fromDateLayout, fromDateTxt, navigationIcon, resetButton, selectDateLayout, title,
                    to, toDateLayout, toDateTxt, toolbar);
        }
        // Converts the failed ID into its package:type/entry name. For example, a layout without
        // the done button leaves id = R.id.done_button, so the exception message ends in
        // ":id/done_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
