/*
 * Binds AddPayeeFragment.payeeContent to the add_payee_view FrameLayout of a given view and fails
 * if that view is missing. unbind clears the field and may run once per binding; a second call
 * throws IllegalStateException.
 */
package ca.teldelor.MobileBanking.fragments.payments.manage_payees;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public class AddPayeeFragment_ViewBinding implements Unbinder {
    private AddPayeeFragment target;

    public AddPayeeFragment_ViewBinding(AddPayeeFragment target, View source) {
        this.target = target;

        target.payeeContent = Utils.findRequiredViewAsType(source, R.id.add_payee_view, "field 'payeeContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        AddPayeeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.payeeContent = null;
    }
}
