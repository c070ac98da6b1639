/*
 * Binds FormFragment's optional next and back buttons. Each field is assigned from the view
 * lookup, and when the view exists it gets a debouncing listener that calls onRightButtonClicked
 * or onLeftButtonClicked. unbind clears the fields and listeners, throws if called twice, and then
 * hands over to the parent binding.
 */
package ca.teldelor.MobileBanking.fragments.forms.editable_form;

import android.view.View;
import android.widget.Button;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.static_form.StaticFormFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FormFragment_ViewBinding extends StaticFormFragment_ViewBinding {
    private FormFragment target;

    private View nextButtonView;
    private View backButtonView;

    public FormFragment_ViewBinding(final FormFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = source.findViewById(R.id.next_button);
        // The field is assigned before the null check. The click listener is attached only when
        // the view exists, so a layout without a next button binds no handler.
        target.rightButton = Utils.castView(view, R.id.next_button,
                "field 'rightButton'", Button.class);
        if (view != null) {
            nextButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View clickedView) {
                    target.onRightButtonClicked();
                }
            });
        }

        view = source.findViewById(R.id.back_button);
        target.leftButton = Utils.castView(view, R.id.back_button,
                "field 'leftButton'", Button.class);
        if (view != null) {
            backButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View clickedView) {
                    target.onLeftButtonClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        FormFragment target = this.target;
        // The target is nulled right after this check, so a repeated unbind fails here rather than
        // touching released views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rightButton = null;
        target.leftButton = null;

        if (nextButtonView != null) {
            nextButtonView.setOnClickListener(null);
            nextButtonView = null;
        }
        if (backButtonView != null) {
            backButtonView.setOnClickListener(null);
            backButtonView = null;
        }

        // Runs last, so the parent's views are released after this class's own.
        super.unbind();
    }
}
