/*
 * Concrete binding for the inbound placeholder message layout. The layout includes a placeholder
 * footer, which this binding shows or hides from the isFooterVisible variable. setIsFooterVisible
 * stores the flag, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 and also
 * invalidates the footer. executeBindings snapshots and clears the bits, applies the flag to the
 * footer's root view, then runs the footer's own pass. No local fields are observed, so
 * onFieldChange never marks anything dirty.
 */
package app.ui;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class PlaceholderFooterBinding extends InboundPlaceholderMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 for the root, 1 for the included footer, 2 for the profile image, 3 for the
        // body container and 4 for the body text. Views listed in sViewsWithIds are found by view
        // id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, 
            new String[] {"smi_placeholder_footer"},
            new int[] {1},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_placeholder_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.image_message_profile, 2);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.text_inbound_message_container, 3);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.text_inbound_message_body, 4);
    }
    /**
     * The footer is kept here because the base class exposes only the message views.
     */
    private final app.ui.PlaceholderFooterBase placeholderFooter;
    private long mDirtyFlags = -1L;

    public PlaceholderFooterBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }
    private PlaceholderFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootView.setTag(null);
        this.placeholderFooter = (app.ui.PlaceholderFooterBase) bindings[1];
        setContainedBinding(this.placeholderFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which the 0x3 mask in
                // executeBindings covers.
                mDirtyFlags = 0x2L;
        }
        placeholderFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholderFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the isFooterVisible id is accepted. A non-Boolean value throws
            // ClassCastException, and any other id returns false.
            if (com.salesforce.android.smi.ui.BR.isFooterVisible == variableId) {
                setIsFooterVisible((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIsFooterVisible(Boolean IsFooterVisible) {
        this.mIsFooterVisible = IsFooterVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.isFooterVisible);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer receives the same lifecycle owner, so both bindings follow it.
        placeholderFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setter that runs during the pass sets new bits and
            // schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFooterVisible = this.mIsFooterVisible;

        // 0x3 covers a visibility change and a full rebind. Visibility goes to the included
        // footer's root view, and a null Boolean is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            app.ui.BindingAdapters.setVisible(placeholderFooter.getRoot(), isFooterVisible);
        }
        // The footer's own pass runs on every call, after its visibility has been set.
        executeBindingsOn(placeholderFooter);
    }
}
