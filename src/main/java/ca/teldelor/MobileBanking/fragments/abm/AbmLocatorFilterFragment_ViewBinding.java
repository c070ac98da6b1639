/*
 * Binds the views of the ABM locator filter screen into an AbmLocatorFilterFragment and wires
 * their clicks to its handlers, and unbind later undoes both. The constructor must run once the
 * fragment's layout exists, because every lookup is required and fails on a missing id or a view
 * of the wrong type. All nine ToggleOptionView options call the same onSelect, while the clear,
 * cancel and apply buttons each call their own method. Each clicked view is also kept in a private
 * field so unbind can still detach its listener after the fragment's own fields are cleared.
 */
package ca.teldelor.MobileBanking.fragments.abm;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import app.ui.ToggleOptionView;
import butterknife.internal.Utils;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * released.
 */
public class AbmLocatorFilterFragment_ViewBinding implements Unbinder {
  private AbmLocatorFilterFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach this view to remove its
   * listener.
   */
  private View acceptsDepositsView;

  private View offersPinChangesView;

  private View driveThroughView;

  private View hours24View;

  private View englishView;

  private View frenchView;

  private View chineseView;

  private View polishView;

  private View italianView;

  private View clearFiltersView;

  /**
   * The cancel and apply buttons have no matching fragment field, so these references are the only
   * way unbind can detach their listeners.
   */
  private View cancelFiltersView;

  private View applyFiltersView;

  public AbmLocatorFilterFragment_ViewBinding(final AbmLocatorFilterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, and
    // castView throws if the view is not a ToggleOptionView, so a layout mismatch fails here
    // rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.checkbox_accepts_deposits, "field 'acceptsDeposits' and method 'onSelect'");
    target.acceptsDeposits = Utils.castView(view, R.id.checkbox_accepts_deposits, "field 'acceptsDeposits'", ToggleOptionView.class);
    acceptsDepositsView = view;
    // ButterKnife's debouncing listener ignores repeated clicks that arrive in quick succession
    // before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam turns the clicked view into a ToggleOptionView; since every option passes
        // itself, onSelect can tell which of the nine toggles fired from its argument alone.
        target.onSelect(Utils.castParam(v, "doClick", 0, "onSelect", 0, ToggleOptionView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_offers_pin_changes, "field 'offersPinChanges' and method 'onSelect'");
    target.offersPinChanges = Utils.castView(view, R.id.checkbox_offers_pin_changes, "field 'offersPinChanges'", ToggleOptionView.class);
    offersPinChangesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelect(Utils.castParam(v, "doClick", 0, "onSelect", 0, ToggleOptionView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_drive_through, "field 'driveThrough' and method 'onSelect'");
    target.driveThrough = Utils.castView(view, R.id.checkbox_drive_through, "field 'driveThrough'", ToggleOptionView.class);
    driveThroughView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelect(Utils.castParam(v, "doClick", 0, "onSelect", 0, ToggleOptionView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_hours_24, "field 'hours24' and method 'onSelect'");
    target.hours24 = Utils.castView(view, R.id.checkbox_hours_24, "field 'hours24'", ToggleOptionView.class);
    hours24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelect(Utils.castParam(v, "doClick", 0, "onSelect", 0, ToggleOptionView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_english, "field 'english' and method 'onSelect'");
    target.english = Utils.castView(view, R.id.checkbox_english, "field 'english'", ToggleOptionView.class);
    englishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelect(Utils.castParam(v, "doClick", 0, "onSelect", 0, ToggleOptionView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_french, "field 'french' and method 'onSelect'");
    target.french = Utils.castView(view, R.id.checkbox_french, "field 'french'", ToggleOptionView.class);
    frenchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelect(Utils.castParam(v, "doClick", 0, "onSelect", 0, ToggleOptionView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_chinese, "field 'chinese' and method 'onSelect'");
    target.chinese = Utils.castView(view, R.id.checkbox_chinese, "field 'chinese'", ToggleOptionView.class);
    chineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelect(Utils.castParam(v, "doClick", 0, "onSelect", 0, ToggleOptionView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_polish, "field 'polish' and method 'onSelect'");
    target.polish = Utils.castView(view, R.id.checkbox_polish, "field 'polish'", ToggleOptionView.class);
    polishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelect(Utils.castParam(v, "doClick", 0, "onSelect", 0, ToggleOptionView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_italian, "field 'italian' and method 'onSelect'");
    target.italian = Utils.castView(view, R.id.checkbox_italian, "field 'italian'", ToggleOptionView.class);
    italianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelect(Utils.castParam(v, "doClick", 0, "onSelect", 0, ToggleOptionView.class));
      }
    });
    // The toolbar is only stored, with no click handler, so it has no entry among the view
    // references that unbind detaches.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fragment_abm_filter, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.clear_filters, "field 'clearFilters' and method 'onClearFiltersClicked'");
    target.clearFilters = Utils.castView(view, R.id.clear_filters, "field 'clearFilters'", TextView.class);
    clearFiltersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearFiltersClicked();
      }
    });
    // Only the click handler is bound here; the fragment keeps no field for this button, so unbind
    // clears nothing for it on the fragment side.
    view = Utils.findRequiredView(source, R.id.cancel_filters, "method 'onClear'");
    cancelFiltersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The cancel button calls onClear, which is a different handler from the clear-filters
        // button's onClearFiltersClicked above.
        target.onClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_filters, "method 'onApply'");
    applyFiltersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApply();
      }
    });
  }

  /**
   * Releases the binding and may be called only once: the target is copied to a local and
   * this.target is nulled first, so a second call hits the null check and throws.
   */
  @Override
  public void unbind() {
    AbmLocatorFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to views of a layout that is being
    // torn down.
    target.acceptsDeposits = null;
    target.offersPinChanges = null;
    target.driveThrough = null;
    target.hours24 = null;
    target.english = null;
    target.french = null;
    target.chinese = null;
    target.polish = null;
    target.italian = null;
    target.toolbar = null;
    target.clearFilters = null;

    // Setting each listener to null removes the anonymous listener, which holds the fragment
    // through the captured target, so the views no longer keep the fragment reachable.
    acceptsDepositsView.setOnClickListener(null);
    acceptsDepositsView = null;
    offersPinChangesView.setOnClickListener(null);
    offersPinChangesView = null;
    driveThroughView.setOnClickListener(null);
    driveThroughView = null;
    hours24View.setOnClickListener(null);
    hours24View = null;
    englishView.setOnClickListener(null);
    englishView = null;
    frenchView.setOnClickListener(null);
    frenchView = null;
    chineseView.setOnClickListener(null);
    chineseView = null;
    polishView.setOnClickListener(null);
    polishView = null;
    italianView.setOnClickListener(null);
    italianView = null;
    clearFiltersView.setOnClickListener(null);
    clearFiltersView = null;
    cancelFiltersView.setOnClickListener(null);
    cancelFiltersView = null;
    applyFiltersView.setOnClickListener(null);
    applyFiltersView = null;
  }
}
