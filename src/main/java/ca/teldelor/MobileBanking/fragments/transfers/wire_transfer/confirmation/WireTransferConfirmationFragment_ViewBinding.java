/*
 * Connects the confirmation fragment's next button to onRightButtonClicked and detaches it again
 * on unbind, layered over the bindings of the parent form.
 */
package ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.confirmation;

import android.view.View;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.confirm_form.ConfirmationFormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WireTransferConfirmationFragment_ViewBinding extends ConfirmationFormFragment_ViewBinding {
    private WireTransferConfirmationFragment fragment;

    private View nextButton;

    public WireTransferConfirmationFragment_ViewBinding(final WireTransferConfirmationFragment fragment, View source) {
        super(fragment, source);

        this.fragment = fragment;

        View view;
        view = Utils.findRequiredView(source, R.id.next_button, "method 'onRightButtonClicked'");
        nextButton = view;
        // The debouncing listener helps keep a quick double tap from calling the submit handler
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onRightButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind is an error. Clearing fragment first marks these bindings as released
        // before the listener and the parent bindings are dropped.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        fragment = null;

        nextButton.setOnClickListener(null);
        nextButton = null;

        super.unbind();
    }
}
