/*
 * Fills a fragment's code input, customer info, error message and title fields from its view, and
 * sends clicks on the send-new-code view to onSendNewCodeClicked$app_prodRelease. unbind may be
 * called once; it nulls those fields and removes the listener, so the fragment keeps no stale
 * views.
 */
package ca.teldelor.MobileBanking.multifactorauthentication.registration;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class VerifyCodeFragment_ViewBinding implements Unbinder {
    private VerifyCodeFragment target;

    private View sendNewCodeView;

    public VerifyCodeFragment_ViewBinding(final VerifyCodeFragment target, View source) {
        this.target = target;

        View view;
        // If an id is missing or has the wrong view type, findRequiredViewAsType throws an
        // exception that names the field, so a layout mismatch shows up at bind time.
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
        target.customerInfo = Utils.findRequiredViewAsType(source, R.id.detail, "field 'customerInfo'", TextView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
        target.mfaTitle = Utils.findRequiredViewAsType(source, R.id.verify_code_title, "field 'mfaTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.send_new_code, "method 'onSendNewCodeClicked$app_prodRelease'");
        sendNewCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendNewCodeClicked$app_prodRelease();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local so the fragment's fields can still be cleared after this.target is
        // nulled to mark the binding as used.
        VerifyCodeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.code = null;
        target.customerInfo = null;
        target.errorMessage = null;
        target.mfaTitle = null;

        sendNewCodeView.setOnClickListener(null);
        sendNewCodeView = null;
    }
}
