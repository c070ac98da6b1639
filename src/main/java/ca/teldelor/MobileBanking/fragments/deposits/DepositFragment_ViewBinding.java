/*
 * Binds the deposit button in DepositFragment's view so that a debounced tap calls
 * onDepositClicked() on the fragment. unbind() removes the listener and drops both references, and
 * it can run only once.
 */
package ca.teldelor.MobileBanking.fragments.deposits;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.teldelor.MobileBanking.R;

public class DepositFragment_ViewBinding implements Unbinder {
    private DepositFragment target;

    private View depositButton;

    public DepositFragment_ViewBinding(final DepositFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.deposit_button, "method 'onDepositClicked'");
        depositButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDepositClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind() throws, because target was already nulled on the first call.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        depositButton.setOnClickListener(null);
        depositButton = null;
    }
}
