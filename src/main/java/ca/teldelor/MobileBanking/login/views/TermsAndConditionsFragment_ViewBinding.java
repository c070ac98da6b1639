/*
 * Binds a TermsAndConditionsFragment's agree button and container to its fields and routes agree
 * and disagree clicks to its handlers, under ButterKnife's Unbinder contract. All three views are
 * looked up as required, so construction fails if the given root lacks any of them. unbind may run
 * once; it nulls the fragment's fields and removes both click listeners.
 */
package ca.teldelor.MobileBanking.login.views;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class TermsAndConditionsFragment_ViewBinding implements Unbinder {
    private TermsAndConditionsFragment target;

    private View agreeButtonView;
    private View disagreeButtonView;

    /**
     * Unlike the login activity binding, there is no single-argument constructor, so the caller
     * must pass the fragment's root view.
     */
    public TermsAndConditionsFragment_ViewBinding(final TermsAndConditionsFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.agree_button, "field 'agreeButton' and method 'onAgreeButtonClicked'");
        target.agreeButton = Utils.castView(view, R.id.agree_button, "field 'agreeButton'", Button.class);
        this.agreeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAgreeButtonClicked();
            }
        });
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        // The disagree button is bound for its click only, with no field in the fragment.
        view = Utils.findRequiredView(source, R.id.disagree_button, "method 'onDisagreeButtonClicked'");
        this.disagreeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDisagreeButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TermsAndConditionsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.agreeButton = null;
        target.container = null;

        this.agreeButtonView.setOnClickListener(null);
        this.agreeButtonView = null;
        this.disagreeButtonView.setOnClickListener(null);
        this.disagreeButtonView = null;
    }
}
