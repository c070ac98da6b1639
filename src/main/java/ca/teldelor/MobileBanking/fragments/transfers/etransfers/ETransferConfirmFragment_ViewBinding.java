/*
 * Extends the parent form binding with the confirmation page's notice text and its container;
 * unbind clears these two fields before handing over to the parent, and a second call throws.
 */
package ca.teldelor.MobileBanking.fragments.transfers.etransfers;

import android.view.View;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.deprecated.DeprecatedFormFragment_ViewBinding;

import butterknife.internal.Utils;

public class ETransferConfirmFragment_ViewBinding extends DeprecatedFormFragment_ViewBinding {
  private ETransferConfirmFragment target;

  public ETransferConfirmFragment_ViewBinding(ETransferConfirmFragment target, View source) {
    // The parent binds the shared form fields first.
    super(target, source);

    this.target = target;

    target.infoText = Utils.findRequiredViewAsType(source, R.id.interac_text, "field 'infoText'", TextView.class);
    // The container is bound as a plain View because the fragment only changes its visibility.
    target.infoContainer = Utils.findRequiredView(source, R.id.info_container, "field 'infoContainer'");
  }

  @Override
  public void unbind() {
    ETransferConfirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoText = null;
    target.infoContainer = null;

    super.unbind();
  }
}
