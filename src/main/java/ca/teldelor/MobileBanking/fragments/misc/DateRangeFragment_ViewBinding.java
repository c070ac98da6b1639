/*
 * Connects DateRangeFragment to its inflated layout. The constructor looks up each view by id,
 * stores the seven views in the fragment's public fields and wires five clickable views to the
 * matching handlers. It keeps its own references to those five clickable views so that unbind can
 * detach their listeners and also null the fragment's fields. Bindings are used once: a second
 * unbind throws.
 */
package ca.teldelor.MobileBanking.fragments.misc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DateRangeFragment_ViewBinding implements Unbinder {
    private DateRangeFragment target;

    private View fromDateLayoutView;
    private View toDateLayoutView;
    private View doneView;
    private View resetView;
    private View navigationView;

    /**
     * Utils.findRequiredView fails at once if an id is missing from the layout, so a layout change
     * surfaces here and not later as a null field. The date boxes are both stored as fields and
     * wired to click handlers, so each one is looked up once and reused for both steps.
     */
    public DateRangeFragment_ViewBinding(final DateRangeFragment target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.from_date_layout, "field 'fromDateLayout' and method 'onFromDateClicked'");
        target.fromDateLayout = Utils.castView(view, R.id.from_date_layout, "field 'fromDateLayout'", LinearLayout.class);
        fromDateLayoutView = view;
        // DebouncingOnClickListener collapses rapid repeated taps into one call, so the from and
        // to handlers are not run twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFromDateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.to_date_layout, "field 'toDateLayout' and method 'onToDateClicked'");
        target.toDateLayout = Utils.castView(view, R.id.to_date_layout, "field 'toDateLayout'", LinearLayout.class);
        toDateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToDateClicked();
            }
        });
        target.toTextView = Utils.findRequiredViewAsType(source, R.id.to, "field 'toTextView'", TextView.class);
        target.fromTextView = Utils.findRequiredViewAsType(source, R.id.from, "field 'fromTextView'", TextView.class);
        target.toDateTextView = Utils.findRequiredViewAsType(source, R.id.to_date_txt, "field 'toDateTextView'", TextView.class);
        target.fromDateTextView = Utils.findRequiredViewAsType(source, R.id.from_date_txt, "field 'fromDateTextView'", TextView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", MaterialCalendarView.class);
        // Done, reset and the navigation icon exist only as click targets and are not stored in
        // the fragment.
        view = Utils.findRequiredView(source, R.id.done_button, "method 'onDoneClicked'");
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDoneClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.reset_button, "method 'onResetClicked'");
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onResetClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.navigation_icon, "method 'onNavigationIconClicked'");
        navigationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationIconClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DateRangeFragment target = this.target;
        // Reading the target before clearing it lets a second call be detected and rejected with
        // an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling the fragment's view fields stops the fragment from holding on to a view
        // hierarchy it no longer shows.
        target.fromDateLayout = null;
        target.toDateLayout = null;
        target.toTextView = null;
        target.fromTextView = null;
        target.toDateTextView = null;
        target.fromDateTextView = null;
        target.calendarView = null;

        // Removing each click listener breaks the link from the view back to the fragment's
        // handlers.
        fromDateLayoutView.setOnClickListener(null);
        fromDateLayoutView = null;
        toDateLayoutView.setOnClickListener(null);
        toDateLayoutView = null;
        doneView.setOnClickListener(null);
        doneView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        navigationView.setOnClickListener(null);
        navigationView = null;
    }
}
