/*
 * Connects the filter fragment to its layout by putting six views into its fields and giving five
 * clickable views listeners that call its handlers. The click views are also kept here so that
 * unbind can detach their listeners. Unbind nulls the fragment's fields and these references, and
 * it throws IllegalStateException if called again.
 */
package ca.teldelor.MobileBanking.accounts.summary.activity.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import app.ui.ButtonsLayout;

public class AccountFilterFragment_ViewBinding implements Unbinder {
  private AccountFilterFragment target;

  /**
   * Click views are kept only so unbind can remove their listeners.
   */
  private View fromDateClickView;

  private View toDateClickView;

  private View applyButton;

  private View cancelButton;

  private View clearFiltersButton;

  /**
   * Each required lookup throws at once if an id is missing from the layout or has the wrong type,
   * so the layout must contain all nine ids.
   */
  public AccountFilterFragment_ViewBinding(final AccountFilterFragment target, View source) {
    this.target = target;

    View view;
    target.filtersRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'filtersRecyclerView'", RecyclerView.class);
    target.selectDateLayout = Utils.findRequiredViewAsType(source, R.id.select_date_layout, "field 'selectDateLayout'", ButtonsLayout.class);
    // The start-date label is both a bound field and a click target, so one lookup serves both and
    // the view is then cast to TextView.
    view = Utils.findRequiredView(source, R.id.from_date_txt, "field 'fromDateText' and method 'onFromDateClicked'");
    target.fromDateText = Utils.castView(view, R.id.from_date_txt, "field 'fromDateText'", TextView.class);
    fromDateClickView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before the main thread has
    // moved past the first one, so a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFromDateClicked();
      }
    });
    target.fromDateError = Utils.findRequiredViewAsType(source, R.id.from_date_error, "field 'fromDateError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_date_txt, "field 'toDateText' and method 'onToDateClicked'");
    target.toDateText = Utils.castView(view, R.id.to_date_txt, "field 'toDateText'", TextView.class);
    toDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToDateClicked();
      }
    });
    target.toDateError = Utils.findRequiredViewAsType(source, R.id.to_date_error, "field 'toDateError'", TextView.class);
    // Apply, cancel and clear are click-only, so no fragment field is set for them.
    view = Utils.findRequiredView(source, R.id.apply_button, "method 'onApplyClicked'");
    applyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onApplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelClicked'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_filters_txt, "method 'resetFilters'");
    clearFiltersButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.resetFilters();
      }
    });
  }

  @Override
  public void unbind() {
    AccountFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call fail at the check above.
    this.target = null;

    target.filtersRecyclerView = null;
    target.selectDateLayout = null;
    target.fromDateText = null;
    target.fromDateError = null;
    target.toDateText = null;
    target.toDateError = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners, which capture target.
    fromDateClickView.setOnClickListener(null);
    fromDateClickView = null;
    toDateClickView.setOnClickListener(null);
    toDateClickView = null;
    applyButton.setOnClickListener(null);
    applyButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    clearFiltersButton.setOnClickListener(null);
    clearFiltersButton = null;
  }
}
