/*
 * Concrete binding for the placeholder header layout. It extends SystemMessageBinding3 and passes
 * it the two divider views and the header text view found by id, while keeping the root
 * ConstraintLayout privately. Nothing is bound, so executeBindings only clears the dirty flags
 * that the initial invalidateAll set, and hasPendingBindings returns false after that first pass.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlaceholderHeaderBinding extends SystemMessageBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.divider_start, 1);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.placeholder_system_header, 2);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.divider_end, 3);
    }
    // views
    private final ConstraintLayout mboundView0;

    public PlaceholderHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 divider_start, 2 placeholder_system_header, 3 divider_end; no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlaceholderHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 1, 2 rather than slot order, so the end divider is the
        // first view argument; reordering them would change which view each superclass parameter
        // receives.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and discards the value.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flags: 0x1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
