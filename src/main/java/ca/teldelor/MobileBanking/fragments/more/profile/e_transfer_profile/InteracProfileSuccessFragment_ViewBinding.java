/*
 * Links InteracProfileSuccessFragment's message field to the TextView with id message when
 * constructed, throwing if that view is absent, and clears the field on unbind.
 */
package ca.teldelor.MobileBanking.fragments.more.profile.e_transfer_profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public final class InteracProfileSuccessFragment_ViewBinding implements Unbinder {

    private InteracProfileSuccessFragment fragment;

    public InteracProfileSuccessFragment_ViewBinding(InteracProfileSuccessFragment fragment, View view) {
        this.fragment = fragment;
        fragment.message = Utils.findRequiredViewAsType(view, R.id.message, "field 'message'", TextView.class);
    }

    @Override
    public void unbind() {
        InteracProfileSuccessFragment fragment = this.fragment;
        // The fragment reference is nulled on the first unbind, so a second one throws here.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.message = null;
    }
}
