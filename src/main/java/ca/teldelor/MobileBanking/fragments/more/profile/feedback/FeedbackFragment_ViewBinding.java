/*
 * Attaches FeedbackFragment's four view fields and its two handlers to the inflated layout. Edits
 * to feedback_edit_text go through a TextWatcher to onFeedbackFormTextChanged, and clicks on
 * submit_button go through a debouncing listener to onFormSubmit. The views carrying listeners are
 * kept in fields so unbind can detach exactly the listeners it added before dropping every
 * reference.
 */
package ca.teldelor.MobileBanking.fragments.more.profile.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.textfield.TextInputEditText;

public class FeedbackFragment_ViewBinding implements Unbinder {

    private FeedbackFragment target;

    private View feedbackEditTextView;
    private TextWatcher textWatcher;
    private View submitButtonView;

    public FeedbackFragment_ViewBinding(FeedbackFragment target, View view) {
        this.target = target;

        target.infoText = Utils.findRequiredViewAsType(view, R.id.info_text, "field 'infoText'", TextView.class);

        View view1 = Utils.findRequiredView(view, R.id.feedback_edit_text, "field 'feedbackEditText' and method 'onFeedbackFormTextChanged'");
        // view1 is searched for its own id, which returns view1 itself, now checked as a
        // TextInputEditText.
        target.feedbackEditText = Utils.findRequiredViewAsType(view1, R.id.feedback_edit_text, "field 'feedbackEditText'", TextInputEditText.class);
        feedbackEditTextView = view1;
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                target.onFeedbackFormTextChanged(sequence, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view1).addTextChangedListener(textWatcher);

        target.errorMessageView = Utils.findRequiredViewAsType(view, R.id.feedback_error_message, "field 'errorMessageView'", TextView.class);

        View view2 = Utils.findRequiredView(view, R.id.submit_button, "field 'submitButton' and method 'onFormSubmit'");
        target.submitButton = Utils.findRequiredViewAsType(view2, R.id.submit_button, "field 'submitButton'", Button.class);
        submitButtonView = view2;
        // ButterKnife's debouncing listener ignores a click that arrives before its re-enable step
        // runs on the main thread, so a fast double tap submits once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFormSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw above.
        this.target = null;

        target.infoText = null;
        target.feedbackEditText = null;
        target.errorMessageView = null;
        target.submitButton = null;

        ((TextView) feedbackEditTextView).removeTextChangedListener(textWatcher);
        textWatcher = null;
        feedbackEditTextView = null;

        // As with the watcher above, the click listener is removed so the old layout can no longer
        // call onFormSubmit on the fragment.
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
