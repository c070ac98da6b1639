/*
 * Binds LegalLandingFragment's recyclerView to the layout's recycler_view when constructed,
 * failing at once if that view is absent or of another type; unbind drops the reference so the
 * fragment keeps no destroyed view.
 */
package ca.teldelor.MobileBanking.fragments.more.legal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public class LegalLandingFragment_ViewBinding implements Unbinder {

    private LegalLandingFragment fragment;

    public LegalLandingFragment_ViewBinding(LegalLandingFragment fragment, View view) {
        this.fragment = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LegalLandingFragment fragment = this.fragment;
        // Only one unbind per binding is allowed.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.recyclerView = null;
    }
}
