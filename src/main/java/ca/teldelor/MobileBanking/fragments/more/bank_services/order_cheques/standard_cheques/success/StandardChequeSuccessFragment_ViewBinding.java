/*
 * Wires the standard cheque success fragment's views. The constructor finds the button, message
 * and header by id, assigns them to the fragment, and routes button taps to goToMore through a
 * debouncing listener. unbind nulls those fields and removes the listener, and it throws if called
 * a second time.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.standard_cheques.success;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StandardChequeSuccessFragment_ViewBinding implements Unbinder {
	private StandardChequeSuccessFragment target;

	private View viewSource;

	public StandardChequeSuccessFragment_ViewBinding(final StandardChequeSuccessFragment target, View view) {
		this.target = target;

		// A single lookup feeds both the button field and the click handler, and the error text
		// names each.
		View buttonView = Utils.findRequiredView(view, R.id.success_button, "field 'button' and method 'goToMore'");
		target.button = Utils.castView(buttonView, R.id.success_button, "field 'button'", Button.class);
		// This is retained so that unbind can remove the click listener once the fragment's button
		// field is gone.
		viewSource = buttonView;
		// Rapid repeated taps are collapsed by the debouncing listener, so goToMore is not
		// triggered twice for one double tap.
		buttonView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.goToMore(clickedView);
			}
		});
		target.message = Utils.findRequiredViewAsType(view, R.id.success_description, "field 'message'", TextView.class);
		target.header = Utils.findRequiredViewAsType(view, R.id.success_header, "field 'header'", TextView.class);
	}

	@Override
	public void unbind() {
		StandardChequeSuccessFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.button = null;
		target.message = null;
		target.header = null;

		// Clearing the listener releases the anonymous class's reference to the fragment.
		viewSource.setOnClickListener(null);
		viewSource = null;
	}
}
