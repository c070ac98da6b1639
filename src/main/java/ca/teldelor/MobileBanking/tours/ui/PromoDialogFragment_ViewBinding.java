/*
 * Looks up the promo dialog's title, body, icon and three buttons in the given root view, stores
 * them in the fragment's fields, and sends each button's clicks to a method on the fragment.
 * unbind() undoes all of this. The constructor does every lookup once and keeps the three button
 * views in its own fields. That lets unbind() detach their listeners after it has nulled the
 * fragment's fields. unbind() may run only once per instance.
 */
package ca.teldelor.MobileBanking.tours.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PromoDialogFragment_ViewBinding implements Unbinder {
  private PromoDialogFragment target;

  private View positiveButtonView;

  private View negativeButtonView;

  private View delayButtonView;

  /**
   * Each required lookup throws if its id is missing from source, and the quoted string names the
   * field and method in that error. All three buttons use DebouncingOnClickListener, which drops a
   * click that follows another too quickly, so a double tap reaches the fragment method once.
   */
  public PromoDialogFragment_ViewBinding(final PromoDialogFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.campaign_content_title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.campaign_content_body, "field 'body'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.campaign_icon_background, "field 'icon'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.campaign_button_positive, "field 'positiveButton' and method 'onPositiveClicked'");
    target.positiveButton = Utils.castView(view, R.id.campaign_button_positive, "field 'positiveButton'", TextView.class);
    positiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPositiveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.campaign_button_negative, "field 'negativeButton' and method 'onNegativeButtonClicked'");
    target.negativeButton = Utils.castView(view, R.id.campaign_button_negative, "field 'negativeButton'", TextView.class);
    negativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNegativeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.campaign_button_delay, "field 'delayButton' and method 'onDelayButtonClicked'");
    target.delayButton = Utils.castView(view, R.id.campaign_button_delay, "field 'delayButton'", TextView.class);
    delayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDelayButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PromoDialogFragment target = this.target;
    // A null target means unbind() already ran, so a second call fails here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.body = null;
    target.icon = null;
    target.positiveButton = null;
    target.negativeButton = null;
    target.delayButton = null;

    // Removing the listeners releases the anonymous classes that hold the fragment, so the button
    // views no longer keep it reachable.
    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
    negativeButtonView.setOnClickListener(null);
    negativeButtonView = null;
    delayButtonView.setOnClickListener(null);
    delayButtonView = null;
  }
}
