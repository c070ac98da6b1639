/*
 * Wires AccountButtonViewHolder to its layout. The constructor finds the required update_holder
 * view, stores it in the holder's field as a MaterialButton, and attaches a debouncing click
 * listener that calls onButtonClicked. unbind undoes this once, clearing the field and the
 * listener, and a second call throws IllegalStateException.
 */
package ca.teldelor.MobileBanking.accounts.summary.detail;

import android.view.View;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.button.MaterialButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountButtonViewHolder_ViewBinding implements Unbinder {

    private AccountButtonViewHolder target;

    private View updateHolderView;

    public AccountButtonViewHolder_ViewBinding(AccountButtonViewHolder target, View source) {
        this.target = target;

        View updateHolderButton = Utils.findRequiredView(source, R.id.update_holder, "field 'updateHolder' and method 'onButtonClicked'");
        target.updateHolder = Utils.castView(updateHolderButton, R.id.update_holder, "field 'updateHolder'", MaterialButton.class);
        // Kept apart from the holder's field so unbind can still detach the listener after that
        // field is nulled.
        updateHolderView = updateHolderButton;
        updateHolderButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AccountButtonViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind call take the exception branch.
            this.target = null;

            target.updateHolder = null;

            this.updateHolderView.setOnClickListener(null);
            this.updateHolderView = null;
        }
    }
}
