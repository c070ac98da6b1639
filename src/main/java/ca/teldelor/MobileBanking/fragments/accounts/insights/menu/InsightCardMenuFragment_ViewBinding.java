/*
 * Binds the fragment's recycler view by looking it up in the inflated source view and assigning it
 * to the target's field, then clears that field on unbind.
 */
package ca.teldelor.MobileBanking.fragments.accounts.insights.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

/**
 * Binds the views of {@link InsightCardMenuFragment}.
 */

public final class InsightCardMenuFragment_ViewBinding implements Unbinder {
    private InsightCardMenuFragment target;

    public InsightCardMenuFragment_ViewBinding(InsightCardMenuFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InsightCardMenuFragment target = this.target;
        // Unbinding twice throws instead of doing nothing, because the first call sets the target
        // reference to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
