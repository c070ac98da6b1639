/*
 * Attaches debouncing click listeners to DeprecatedFormFragment's next and back buttons, each only
 * if that view exists in the layout, matching the optional handlers. unbind detaches those
 * listeners and throws if called twice.
 */
package ca.teldelor.MobileBanking.fragments.forms.deprecated;

import android.view.View;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;

public class DeprecatedFormFragment_ViewBinding implements Unbinder {
    private DeprecatedFormFragment target;

    private View nextButtonView;
    private View backButtonView;

    public DeprecatedFormFragment_ViewBinding(final DeprecatedFormFragment target, View source) {
        this.target = target;

        View view;
        // Next clicks reach onNextClicked, which checks the rows before calling onFormValid.
        view = source.findViewById(R.id.next_button);
        if (view != null) {
            nextButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View clickedView) {
                    target.onNextClicked();
                }
            });
        }

        // Back clicks go to the subclass's onBackClicked.
        view = source.findViewById(R.id.back_button);
        if (view != null) {
            backButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View clickedView) {
                    target.onBackClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        DeprecatedFormFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated unbind hits the exception above.
        this.target = null;

        // These null checks mirror the constructor: a button missing from the layout was never
        // stored.
        if (nextButtonView != null) {
            nextButtonView.setOnClickListener(null);
            nextButtonView = null;
        }

        if (backButtonView != null) {
            backButtonView.setOnClickListener(null);
            backButtonView = null;
        }
    }
}
