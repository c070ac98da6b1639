/*
 * Adds a debounced click binding from the contacts link in the inflated form to
 * onAddByContactsClicked, on top of the base form's bindings; unbind detaches it and then clears
 * the base bindings.
 */
package ca.teldelor.MobileBanking.fragments.transfers.manage_recipients;

import android.view.View;

import androidx.annotation.UiThread;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.deprecated.DeprecatedFormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * File: AddRecipientFragment_ViewBinding.java
 * Description: View binding for Add Recipient fragment.
 */
public class AddRecipientFragment_ViewBinding extends DeprecatedFormFragment_ViewBinding {
    private AddRecipientFragment target;
    /**
     * Kept so unbind can detach the listener.
     */
    private View addByContactsText;

    @UiThread
    public AddRecipientFragment_ViewBinding(final AddRecipientFragment target, View userControls) {
        super(target, userControls);

        this.target = target;

        View view;

        // Throws if the layout lacks this view; the quoted text names the bound method in that
        // error.
        view = Utils.findRequiredView(userControls, R.id.add_via_contacts_text, "method 'onAddByContactsClicked'");
        addByContactsText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddByContactsClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        addByContactsText.setOnClickListener(null);
        addByContactsText = null;

        super.unbind();
    }
}
