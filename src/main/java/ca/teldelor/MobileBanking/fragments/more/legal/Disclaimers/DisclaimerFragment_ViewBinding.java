/*
 * Connects DisclaimerFragment's recyclerView field to the view with id recycler_view when
 * constructed, and clears that field in unbind; the lookup throws if the view is missing or is not
 * a RecyclerView.
 */
package ca.teldelor.MobileBanking.fragments.more.legal.Disclaimers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public final class DisclaimerFragment_ViewBinding implements Unbinder {

    private DisclaimerFragment fragment;

    public DisclaimerFragment_ViewBinding(DisclaimerFragment fragment, View view) {
        this.fragment = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DisclaimerFragment fragment = this.fragment;
        // The fragment reference is nulled on the first unbind, so a second unbind throws here.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.recyclerView = null;
    }
}
