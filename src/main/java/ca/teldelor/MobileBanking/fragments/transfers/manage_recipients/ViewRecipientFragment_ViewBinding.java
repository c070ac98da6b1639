/*
 * Adds a debounced click binding from the Pay button in the inflated form to
 * onPayRecipientClicked, passing the clicked view, on top of the base form's bindings; unbind
 * removes it before clearing the base bindings.
 */
package ca.teldelor.MobileBanking.fragments.transfers.manage_recipients;

import android.view.View;

import androidx.annotation.UiThread;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.deprecated.DeprecatedFormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * File: ViewRecipientFragment_ViewBinding.java
 * Description: contains View for ViewRecipientFragment_ViewBinding
 */
public class ViewRecipientFragment_ViewBinding extends DeprecatedFormFragment_ViewBinding {
    private ViewRecipientFragment target;
    /**
     * Kept so unbind can detach the listener.
     */
    private View payButton;

    @UiThread
    public ViewRecipientFragment_ViewBinding(final ViewRecipientFragment target, View userControls) {
        super(target, userControls);

        this.target = target;

        View view;

        // Throws if the layout lacks the Pay button; the quoted text names the bound method in
        // that error.
        view = Utils.findRequiredView(userControls, R.id.pay_button, "method 'onPayRecipientClicked'");
        payButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPayRecipientClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Unbind works only once, because target is cleared here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        payButton.setOnClickListener(null);
        payButton = null;

        super.unbind();
    }
}
