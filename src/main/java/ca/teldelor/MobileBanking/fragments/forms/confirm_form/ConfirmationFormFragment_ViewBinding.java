/*
 * Wires ConfirmationFormFragment to its inflated view. Both buttons are required, and the back
 * button also gets a debouncing click listener that calls onLeftButtonClicked. unbind undoes this
 * and then lets the parent binding release its own views.
 */
package ca.teldelor.MobileBanking.fragments.forms.confirm_form;

import android.view.View;
import android.widget.Button;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.static_form.StaticFormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmationFormFragment_ViewBinding extends StaticFormFragment_ViewBinding {
    private ConfirmationFormFragment target;

    private View backButtonView;

    public ConfirmationFormFragment_ViewBinding(final ConfirmationFormFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the layout has no back button; the message names the field and the method that
        // need it.
        view = Utils.findRequiredView(source, R.id.back_button,
                "field 'backButton' and method 'onLeftButtonClicked'");
        target.backButton = Utils.castView(view, R.id.back_button,
                "field 'backButton'", Button.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onLeftButtonClicked();
            }
        });

        // No click listener is attached to the next button in this binding.
        target.nextButton =
                Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'",
                        Button.class);
    }

    @Override
    public void unbind() {
        ConfirmationFormFragment target = this.target;
        // A second unbind throws instead of clearing twice. The target is nulled before the views
        // are released, so this check catches any repeat.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backButton = null;
        target.nextButton = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;

        super.unbind();
    }
}
