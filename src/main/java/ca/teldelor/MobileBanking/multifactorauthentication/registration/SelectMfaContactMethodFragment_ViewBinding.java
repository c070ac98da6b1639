/*
 * Connects the phone and email buttons in a fragment's view to its onPhoneClick and onEmailClick
 * handlers. The constructor finds each required view, keeps it, and installs a debouncing click
 * listener on it. unbind must be called only once, after binding; it removes both listeners and
 * drops every reference, so the fragment and its views can be released.
 */
package ca.teldelor.MobileBanking.multifactorauthentication.registration;

import android.view.View;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SelectMfaContactMethodFragment_ViewBinding implements Unbinder {
    private SelectMfaContactMethodFragment target;

    /**
     * Kept only so unbind can detach this button's listener; the fragment gets no field for it.
     */
    private View phoneButton;

    private View emailButton;

    public SelectMfaContactMethodFragment_ViewBinding(final SelectMfaContactMethodFragment target,
                                                      View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.button_phone_fragment_select_mfa_contact_method, "method 'onPhoneClick'");
        phoneButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPhoneClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_email_fragment_select_mfa_contact_method, "method 'onEmailClick'");
        emailButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEmailClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        phoneButton.setOnClickListener(null);
        phoneButton = null;
        emailButton.setOnClickListener(null);
        emailButton = null;
    }
}
