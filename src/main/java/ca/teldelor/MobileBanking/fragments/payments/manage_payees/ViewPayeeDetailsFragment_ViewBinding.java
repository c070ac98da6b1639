package ca.teldelor.MobileBanking.fragments.payments.manage_payees;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

/**
 * Binds ViewPayeeDetailsFragment.recyclerView to the recycler_view RecyclerView found in the
 * source view and fails if it is missing. unbind nulls the stored target first and then the field,
 * so any later unbind call throws IllegalStateException.
 */
public final class ViewPayeeDetailsFragment_ViewBinding implements Unbinder {

    private ViewPayeeDetailsFragment target;

    public ViewPayeeDetailsFragment_ViewBinding(ViewPayeeDetailsFragment fragment, View source) {
        this.target = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local so the field can be nulled before the view field is
        // cleared.
        ViewPayeeDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
    }
}
