/*
 * Wires the confirmation layout's next_button to
 * AccountHolderConfirmationFragment.onRightButtonClicked, adding to the bindings made by
 * ConfirmationFormFragment_ViewBinding, and removes that listener again in unbind.
 */
package ca.teldelor.MobileBanking.fragments.accounts.account_holder.confirmation;

import android.view.View;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.confirm_form.ConfirmationFormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountHolderConfirmationFragment_ViewBinding extends ConfirmationFormFragment_ViewBinding {
    private AccountHolderConfirmationFragment target;

    private View nextButton;

    public AccountHolderConfirmationFragment_ViewBinding(final AccountHolderConfirmationFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the layout has no next_button; the message text names the method being bound,
        // so the error points at it.
        view = Utils.findRequiredView(source, R.id.next_button, "method 'onRightButtonClicked'");
        nextButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw here instead of detaching the listener
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        nextButton.setOnClickListener(null);
        nextButton = null;

        // The parent's bindings are released only after this class has dropped its own listener.
        super.unbind();
    }
}
