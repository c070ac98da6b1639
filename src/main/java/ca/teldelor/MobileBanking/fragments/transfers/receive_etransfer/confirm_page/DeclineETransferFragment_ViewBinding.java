/*
 * Binds DeclineETransferFragment's next_button to onRightButtonClicked through a debouncing
 * listener, after the shared confirmation-form bindings; this page binds no fields of its own.
 * unbind may run only once: it clears the listener and the button, then the superclass bindings.
 */
package ca.teldelor.MobileBanking.fragments.transfers.receive_etransfer.confirm_page;

import android.view.View;

import androidx.annotation.UiThread;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.confirm_form.ConfirmationFormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeclineETransferFragment_ViewBinding extends ConfirmationFormFragment_ViewBinding {
    private DeclineETransferFragment target;

    private View nextButton;

    @UiThread
    public DeclineETransferFragment_ViewBinding(DeclineETransferFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // Throws if the inflated layout has no next_button view.
        view = Utils.findRequiredView(source, R.id.next_button, "method 'onRightButtonClicked'");
        nextButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DeclineETransferFragment target = this.target;
        // A repeated unbind throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        nextButton.setOnClickListener(null);
        nextButton = null;

        super.unbind();
    }
}
