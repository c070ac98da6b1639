/*
 * Binds a fragment's customer info input, verify button, error message, title and subtitle from
 * its view, and sends verify clicks to onVerifyClicked$app_prodRelease. unbind may be called once;
 * it clears those fields and the click listener.
 */
package ca.teldelor.MobileBanking.multifactorauthentication.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class VerifyDestinationFragment_ViewBinding implements Unbinder {
    private VerifyDestinationFragment target;

    private View verifyView;

    public VerifyDestinationFragment_ViewBinding(final VerifyDestinationFragment target, View source) {
        this.target = target;

        View view;
        target.customerInfo = Utils.findRequiredViewAsType(source, R.id.customer_info, "field 'customerInfo'", EditText.class);
        // One lookup serves both the verifyButton field and the click handler, and castView then
        // checks that this same view is a Button.
        view = Utils.findRequiredView(source, R.id.verify, "field 'verifyButton' and method 'onVerifyClicked$app_prodRelease'");
        target.verifyButton = Utils.castView(view, R.id.verify, "field 'verifyButton'", Button.class);
        // Kept apart from target.verifyButton because unbind nulls that field before it removes
        // the listener, and it still needs this reference to do so.
        verifyView = view;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables itself,
        // so a quick double tap runs the verify handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVerifyClicked$app_prodRelease();
            }
        });
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    }

    @Override
    public void unbind() {
        VerifyDestinationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customerInfo = null;
        target.verifyButton = null;
        target.errorMessage = null;
        target.title = null;
        target.subtitle = null;

        verifyView.setOnClickListener(null);
        verifyView = null;
    }
}
