/*
 * Binds the help fragment's app bar to its view and releases it again. The constructor looks up
 * the toolbar layout by id and stores it on the fragment, and unbind nulls that field.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.help;

import android.view.View;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.appbar.AppBarLayout;

import butterknife.internal.Utils;

public final class OfficialChequeHelpFragment_ViewBinding implements Unbinder {
	private OfficialChequeHelpFragment target;

	public OfficialChequeHelpFragment_ViewBinding(OfficialChequeHelpFragment target, View view) {
		this.target = target;

		target.appToolbarLayout = Utils.findRequiredViewAsType(view, R.id.toolbar_help_layout, "field 'appToolbarLayout'", AppBarLayout.class);
	}

	@Override
	public void unbind() {
		OfficialChequeHelpFragment target = this.target;
		// A null target means unbind already ran, so a second call throws instead of quietly doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.appToolbarLayout = null;
	}
}
