/*
 * Binds the reason form's feedback input, error message label and next button onto the fragment.
 * It routes the next button to onFormSubmit and the back button to onCancel, and releases all of
 * these on unbind.
 */
package ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.reason;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import com.google.android.material.textfield.TextInputEditText;
import butterknife.internal.Utils;

/**
 * Implements Unbinder itself instead of extending a parent binding, so unbind has no super call
 * and clears only what this class set up.
 */
public final class WireTransferReasonFragment_ViewBinding implements Unbinder {
    private WireTransferReasonFragment target;

    private View backButtonView;
    private View nextButtonView;

    public WireTransferReasonFragment_ViewBinding(final WireTransferReasonFragment target, View source) {
        this.target = target;

        target.feedbackEditText = Utils.findRequiredViewAsType(source, R.id.feedback_edit_text, "field 'feedbackEditText'", TextInputEditText.class);
        target.errorMessageView = Utils.findRequiredViewAsType(source, R.id.feedback_error_message, "field 'errorMessageView'", TextView.class);
        View view;
        // next_button is looked up once and used both as the nextButton field and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onFormSubmit'");
        target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFormSubmit();
            }
        });
        // The back button is bound only for its click handler; no fragment field holds it, so only
        // backButtonView keeps a reference.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onCancel'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCancel();
            }
        });
    }

    @Override
    public void unbind() {
        WireTransferReasonFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.feedbackEditText = null;
        target.errorMessageView = null;
        target.nextButton = null;

        // Listeners are removed so the button views stop calling into the released fragment.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
