/*
 * Binds an EmptyPageFragment's message text, create button and icon from a source view into its
 * fields, and sends debounced clicks on the create button to onCreateClicked. unbind undoes this
 * once by clearing the fields and the listener.
 */
package ca.teldelor.MobileBanking.fragments.misc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EmptyPageFragment_ViewBinding implements Unbinder {
  private EmptyPageFragment target;

  /**
   * This view is held here so that unbind can detach the click listener after the target's field
   * has been nulled.
   */
  private View createView;

  public EmptyPageFragment_ViewBinding(final EmptyPageFragment target, View source) {
    this.target = target;

    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'messageTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.create_item_text, "field 'createTextView' and method 'onCreateClicked'");
    target.createTextView = Utils.castView(view, R.id.create_item_text, "field 'createTextView'", Button.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View doClick) {
        target.onCreateClicked(doClick);
      }
    });
    target.emptyIcon = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'emptyIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    final EmptyPageFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
    target.createTextView = null;
    target.emptyIcon = null;

    createView.setOnClickListener(null);
    createView = null;
  }
}
