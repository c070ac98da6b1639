/*
 * Connects the questions screen's next_button to onNextClicked and its back_button to
 * onBackClicked through debouncing click listeners, on top of what FormFragment_ViewBinding binds.
 * unbind removes both listeners, clears the references and then lets the parent release its
 * bindings.
 */
package ca.teldelor.MobileBanking.fragments.accounts.account_holder.questions;

import android.view.View;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AccountHolderQuestionsFragment_ViewBinding extends FormFragment_ViewBinding {
    private AccountHolderQuestionsFragment target;

    private View nextButton;

    private View backButton;

    public AccountHolderQuestionsFragment_ViewBinding(final AccountHolderQuestionsFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, so the layout must contain
        // both buttons or construction fails.
        view = Utils.findRequiredView(source, R.id.next_button, "method 'onNextClicked'");
        nextButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextClicked();
            }
        });
        // The local view variable is reused; each button's own field keeps its reference for
        // unbind.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClicked'");
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws here because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        nextButton.setOnClickListener(null);
        nextButton = null;
        backButton.setOnClickListener(null);
        backButton = null;

        super.unbind();
    }
}
