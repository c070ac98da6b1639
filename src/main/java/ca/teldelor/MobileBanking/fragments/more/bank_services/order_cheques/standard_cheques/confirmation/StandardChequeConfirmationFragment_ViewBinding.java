/*
 * Adds a debounced click handler to the confirmation form binding. The handler sits on the next
 * button and calls onRightButtonClicked. No field is assigned for the button, only the listener.
 * Construction calls the parent first, and unbind detaches the listener and then defers to the
 * parent.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.standard_cheques.confirmation;

import android.view.View;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.confirm_form.ConfirmationFormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class StandardChequeConfirmationFragment_ViewBinding extends ConfirmationFormFragment_ViewBinding {
	private StandardChequeConfirmationFragment target;

	private View viewSource;

	public StandardChequeConfirmationFragment_ViewBinding(final StandardChequeConfirmationFragment target, View source) {
		super(target, source);

		this.target = target;

		// The lookup fails with an error naming the method if the layout has no next_button.
		View nextView = Utils.findRequiredView(source, R.id.next_button, "method 'onRightButtonClicked'");
		viewSource = nextView;
		nextView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onRightButtonClicked();
			}
		});
	}

	@Override
	public void  unbind() {
		StandardChequeConfirmationFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// This drops the listener's reference to the fragment before the parent clears its own
		// bindings.
		viewSource.setOnClickListener(null);
		viewSource = null;

		super.unbind();
	}
}
