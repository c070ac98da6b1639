/*
 * Binds a ShortSuccessFragment's header, description and button from a source view. It sends
 * debounced button clicks, with the clicked view, to onSuccessClick. unbind clears the fields and
 * the listener once.
 */
package ca.teldelor.MobileBanking.fragments.misc;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShortSuccessFragment_ViewBinding implements Unbinder {
  private ShortSuccessFragment target;

  /**
   * This is kept separately so the listener can still be removed after the target's successButton
   * field is nulled.
   */
  private View successButtonView;

  public ShortSuccessFragment_ViewBinding(final ShortSuccessFragment target, View source) {
    this.target = target;

    target.successHeader = Utils.findRequiredViewAsType(source, R.id.success_header, "field 'successHeader'", TextView.class);
    target.successDescription = Utils.findRequiredViewAsType(source, R.id.success_description, "field 'successDescription'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.success_button, "field 'successButton' and method 'onSuccessClick'");
    target.successButton = Utils.castView(view, R.id.success_button, "field 'successButton'", Button.class);
    successButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View doClick) {
        target.onSuccessClick(doClick);
      }
    });
  }

  @Override
  public void unbind() {
    final ShortSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.successHeader = null;
    target.successDescription = null;
    target.successButton = null;

    successButtonView.setOnClickListener(null);
    successButtonView = null;
  }
}
