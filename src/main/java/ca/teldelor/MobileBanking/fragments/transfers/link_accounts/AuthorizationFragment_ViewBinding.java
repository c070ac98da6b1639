/*
 * Binds the authorization text of AuthorizationFragment and sends agree and disagree taps to
 * onAgree and onDisagree through debounced listeners, so a quick double tap on agree does not
 * start the action twice. unbind clears the field and both listeners, and it throws if called
 * again.
 */
package ca.teldelor.MobileBanking.fragments.transfers.link_accounts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuthorizationFragment_ViewBinding implements Unbinder {
  private AuthorizationFragment target;

  /**
   * The buttons have no fields in the fragment, so these references exist only so unbind can
   * detach their listeners.
   */
  private View viewAgreeButton;

  private View viewDisagreeButton;

  public AuthorizationFragment_ViewBinding(final AuthorizationFragment target, View source) {
    this.target = target;

    View view;
    target.authorizationText = Utils.findRequiredViewAsType(source, R.id.authorization_text, "field 'authorizationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agree_button, "method 'onAgree'");
    viewAgreeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.disagree_button, "method 'onDisagree'");
    viewDisagreeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDisagree();
      }
    });
  }

  @Override
  public void unbind() {
    AuthorizationFragment target = this.target;
    // A repeated unbind stops here before touching the listener views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorizationText = null;

    // Detaching drops the listeners, which capture the fragment.
    viewAgreeButton.setOnClickListener(null);
    viewAgreeButton = null;
    viewDisagreeButton.setOnClickListener(null);
    viewDisagreeButton = null;
  }
}
