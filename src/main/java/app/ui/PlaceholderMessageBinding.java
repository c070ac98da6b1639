/*
 * Shows either an outbound or an inbound placeholder layout according to isInbound, and turns the
 * footer off in both. setIsInbound stores the value, sets bit 0x1 and queues a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the mask under the lock. On either bit
 * it toggles the two included roots, and only on full invalidation does it turn both footers off.
 * Invalidation, pending checks and the lifecycle owner reach both included bindings.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlaceholderMessageBinding extends EntryPlaceholderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root ConstraintLayout, 1 the outbound include and 2 the inbound
        // include, matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"smi_outbound_placeholder_message", "smi_inbound_placeholder_message"},
                new int[] {1, 2},
                new int[] {com.salesforce.android.smi.ui.R.layout.smi_outbound_placeholder_message,
                        com.salesforce.android.smi.ui.R.layout.smi_inbound_placeholder_message});
        sViewsWithIds = null;
    }
    // included smi_outbound_placeholder_message
    private final PlaceholderMessageBaseBinding PlaceholderMessageBase;
    // included smi_inbound_placeholder_message
    private final InboundPlaceholderMessageBinding InboundPlaceholderMessage;
    /**
     * 0x1 marks an isInbound change and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public PlaceholderMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlaceholderMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so onFieldChange handles no ids and always returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
        );
        // The abstract parent exposes only the root, so the included bindings are kept in private
        // fields of this class.
        this.PlaceholderMessageBase = (PlaceholderMessageBaseBinding) bindings[1];
        setContainedBinding(this.PlaceholderMessageBase);
        this.InboundPlaceholderMessage = (InboundPlaceholderMessageBinding) bindings[2];
        setContainedBinding(this.InboundPlaceholderMessage);
        this.placeholderRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone reaches every branch of executeBindings, since each one tests 0x3 or
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        PlaceholderMessageBase.invalidateAll();
        InboundPlaceholderMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (PlaceholderMessageBase.hasPendingBindings()) {
            return true;
        }
        if (InboundPlaceholderMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.salesforce.android.smi.ui.BR.isInbound == variableId) {
            setIsInbound((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInbound(java.lang.Boolean IsInbound) {
        this.mIsInbound = IsInbound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.isInbound);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        PlaceholderMessageBase.setLifecycleOwner(lifecycleOwner);
        InboundPlaceholderMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isInbound = mIsInbound;
        boolean isInboundInboundPlaceholderMessagePlaceholderMessageBasePlaceholderMessageRootJavaLangBooleanFalseIsInboundInt0ViewGONEViewVISIBLE = false;

        // Example: isInbound true gives false for the outbound root and true for the inbound root,
        // and false gives the reverse. For null, safeUnbox yields false, so the outbound root gets
        // true while the raw null goes to the inbound root.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !isInbound
                isInboundInboundPlaceholderMessagePlaceholderMessageBasePlaceholderMessageRootJavaLangBooleanFalseIsInboundInt0ViewGONEViewVISIBLE = !ViewDataBinding.safeUnbox(isInbound);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.BindingAdapters.setVisibleOrGone(this.PlaceholderMessageBase.getRoot(), isInboundInboundPlaceholderMessagePlaceholderMessageBasePlaceholderMessageRootJavaLangBooleanFalseIsInboundInt0ViewGONEViewVISIBLE);
            app.ui.BindingAdapters.setVisibleOrGone(this.InboundPlaceholderMessage.getRoot(), isInbound);
        }
        // The footers are forced off only on full invalidation, so an isInbound change alone does
        // not reapply false to them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.PlaceholderMessageBase.setFooterVisible(false);
            this.InboundPlaceholderMessage.setIsFooterVisible(false);
        }
        // The children execute after their visibility and footer values are set, so they show this
        // pass's state.
        executeBindingsOn(PlaceholderMessageBase);
        executeBindingsOn(InboundPlaceholderMessage);
    }
}
