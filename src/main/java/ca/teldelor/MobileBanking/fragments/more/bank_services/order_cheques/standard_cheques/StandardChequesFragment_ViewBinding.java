/*
 * Extends the form binding with the standard cheques screen's next button, info text and subtitle.
 * The parent binds its own views first through super, and this class then adds its three. unbind
 * clears these three and then hands off to the parent, which reverses the order of construction.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.standard_cheques;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment_ViewBinding;

import butterknife.internal.Utils;

public final class StandardChequesFragment_ViewBinding extends FormFragment_ViewBinding {
	/**
	 * This reference is separate from the parent's, so this class can detect a repeated unbind
	 * before the parent runs.
	 */
	private StandardChequesFragment target;

	public StandardChequesFragment_ViewBinding(StandardChequesFragment target, View source) {
		super(target, source);

		this.target = target;

		target.nextButton = Utils.findRequiredViewAsType(source,  R.id.next_button, "field 'nextButton'", Button.class);
		target.infoText = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'infoText'", TextView.class);
		target.chequeSubtitle = Utils.findRequiredViewAsType(source, R.id.cheque_sub_title, "field 'chequeSubtitle'", TextView.class);
	}

	@Override
	public void  unbind() {
		StandardChequesFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.nextButton = null;
		target.infoText = null;
		target.chequeSubtitle = null;

		// The parent's unbind runs last, after this class has nulled its own fields.
		super.unbind();
	}
}
