/*
 * Binds one conversation entry to a message container through
 * ConversationBindingAdapters.setEntry. setEntry stores the entry and marks 0x1, and invalidateAll
 * marks 0x2. Either flag makes executeBindings pass the current entry, possibly null, to the
 * adapter. Flag access is locked on this binding.
 */
package app.ui;

import android.view.View;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public class SystemMessageBinding2 extends SystemMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 are found by id. Slot 0 is the root container kept below.
        sViewsWithIds.put(R.id.system_message_text_view, 1);
        sViewsWithIds.put(R.id.divider_rule, 2);
    }
    // views
    private final ConstraintLayout mMessageContainer;

    public SystemMessageBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: container, text view and divider, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SystemMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The container is held privately because it is the only view this binding writes to.
        this.mMessageContainer = (ConstraintLayout) bindings[0];
        this.mMessageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings(), so the first pass calls setEntry even
                // if setEntry was never called. The entry is null in that case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so an entry set during the pass marks a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.ConversationEntryBase item = mEntry;
        // 0x3 is item (0x1) or the initial pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            ConversationBindingAdapters.setEntry(this.mMessageContainer, item);
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.item is accepted. Other ids return false.
            if (BR.item == variableId) {
                setEntry((app.ui.ConversationEntryBase) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEntry(app.ui.ConversationEntryBase Item) {
        // The entry is stored before the flag is set, so a pass that sees 0x1 reads this entry.
        this.mEntry = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
