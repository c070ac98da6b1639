/*
 * Binds FingerprintToggleFragment's containers, buttons and switch from an inflated view. It sends
 * debounced clicks on the agree and disagree buttons to onYesClicked and onNoClicked, and checked
 * changes on the switch to onEnabledClicked. unbind clears every field and listener, and only the
 * first call succeeds.
 */
package ca.teldelor.MobileBanking.fragments.more;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.SwitchCompat;

public class FingerprintToggleFragment_ViewBinding implements Unbinder {
  private FingerprintToggleFragment target;

  /**
   * The three view fields are kept so that unbind can detach listeners after the fragment's own
   * fields are set to null.
   */
  private View agreeButtonView;

  private View disagreeButtonView;

  private View toggleView;

  public FingerprintToggleFragment_ViewBinding(final FingerprintToggleFragment target,
      View source) {
    this.target = target;

    View view;
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.agree_button, "field 'agreeButton' and method 'onYesClicked'");
    target.agreeButton = Utils.castView(view, R.id.agree_button, "field 'agreeButton'", Button.class);
    agreeButtonView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap cannot start onYesClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onYesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.disagree_button, "field 'disagreeButton' and method 'onNoClicked'");
    target.disagreeButton = Utils.castView(view, R.id.disagree_button, "field 'disagreeButton'", Button.class);
    disagreeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNoClicked();
      }
    });
    // The switch uses a checked-change listener rather than a click listener, so onEnabledClicked
    // runs for changes from code as well as from the user.
    view = Utils.findRequiredView(source, R.id.toggle_enabled, "field 'enabled' and method 'onEnabledClicked'");
    target.enabled = Utils.castView(view, R.id.toggle_enabled, "field 'enabled'", SwitchCompat.class);
    toggleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onEnabledClicked(isChecked);
      }
    });
    // Looked up last but still required, so a layout without bottom_nav fails when the binding is
    // created.
    target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottom_nav, "field 'bottomNav'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FingerprintToggleFragment target = this.target;
    // A second unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
    target.agreeButton = null;
    target.disagreeButton = null;
    target.enabled = null;
    target.bottomNav = null;

    // Removes the listeners, each of which holds the fragment, so the views no longer call into it
    // after unbind.
    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;
    disagreeButtonView.setOnClickListener(null);
    disagreeButtonView = null;
    ((CompoundButton) toggleView).setOnCheckedChangeListener(null);
    toggleView = null;
  }
}
