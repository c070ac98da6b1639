package ca.teldelor.MobileBanking.fragments.payments.manage_payees;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

/**
 * Binds SuggestLocationFragment.recyclerView to the recycler_view RecyclerView of a given view and
 * fails if it is missing. unbind clears that field and may run only once; a second call throws
 * IllegalStateException because target is already null.
 */
public class SuggestLocationFragment_ViewBinding implements Unbinder {
    private SuggestLocationFragment target;

    public SuggestLocationFragment_ViewBinding(SuggestLocationFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SuggestLocationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
    }
}
