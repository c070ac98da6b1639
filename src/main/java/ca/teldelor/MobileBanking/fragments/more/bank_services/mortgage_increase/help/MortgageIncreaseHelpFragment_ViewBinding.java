/*
 * Looks up the help fragment's app bar layout after the parent binding has bound its own views. On
 * unbind it clears that field before handing the rest of the cleanup to the parent.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_increase.help;

import android.view.View;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.static_form.StaticFormFragment_ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import butterknife.internal.Utils;

public class MortgageIncreaseHelpFragment_ViewBinding extends StaticFormFragment_ViewBinding {
  private MortgageIncreaseHelpFragment target;

  public MortgageIncreaseHelpFragment_ViewBinding(MortgageIncreaseHelpFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.appToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_help_layout, "field 'appToolbarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    MortgageIncreaseHelpFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appToolbarLayout = null;

    super.unbind();
  }
}
