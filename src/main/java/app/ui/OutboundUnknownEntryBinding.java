/*
 * Binds an outbound message entry of unrecognised type to its layout. The entry feeds an included
 * footer binding and also the text view, which shows a fixed unknown-entry string through a
 * binding adapter. Setters record changes as bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later snapshots and clears those bits, applies only the
 * affected work, then runs the footer's pending bindings. The footer is a contained child, so
 * invalidation, the lifecycle owner and pending-binding checks are forwarded to it. The view model
 * is stored but drives no binding here.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public class OutboundUnknownEntryBinding extends OutboundUnknownEntryBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 text, 2 included footer, 3 container, 4 image view; the footer is
        // included into the root at slot 2, and the two views found only by id go to slots 3 and
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"smi_outbound_footer"},
            new int[] {2},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_outbound_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.text_outbound_message_container, 3);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.imageView, 4);
    }
    // views
    private final app.ui.OutboundFooterBinding mboundView2;

    public OutboundUnknownEntryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy once and fills the slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OutboundUnknownEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView2 = (app.ui.OutboundFooterBinding) bindings[2];
        // Registering the footer as contained lets the base class drive its rebinds through this
        // parent.
        setContainedBinding(this.mboundView2);
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.rootView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Starts every instance with a full rebind so the first executeBindings fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it overwrites the flags rather than ORing because
                // every binding will run anyway.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The footer is checked too, so a parent whose own flags are clear still reports pending
        // work while its child is dirty.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false, so the caller can tell the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else if (BR.outboundUnknownEntry == variableId) {
            setOutboundUnknownEntry((app.ui.ConversationEntryBase.OutboundUnknownEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ConversationViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind; executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setOutboundUnknownEntry(app.ui.ConversationEntryBase.OutboundUnknownEntry OutboundUnknownEntry) {
        this.mOutboundUnknownEntry = OutboundUnknownEntry;
        synchronized(this) {
            // Bit 0x2 marks a new entry; ORing keeps any bits already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outboundUnknownEntry);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running meanwhile leaves its bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.ConversationEntryBase.OutboundUnknownEntry outboundUnknownEntry = mOutboundUnknownEntry;

        // 0x6 covers the entry bit 0x2 and the full-rebind bit 0x4. For example, after
        // setOutboundUnknownEntry the flags are 0x2, 0x2 & 0x6 = 2, so both bindings run; a null
        // entry is passed on as is.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView2.setMessageEntry(outboundUnknownEntry);
                app.ui.ConversationBindingAdapters.bindUnknownEntry(this.text, outboundUnknownEntry, this.text.getResources().getString(com.salesforce.android.smi.ui.R.string.smi_unknown_entry_message));
        }
        // Runs the footer's own pending bindings after its entry was set above, so it renders in
        // the same pass.
        executeBindingsOn(mboundView2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change notification ever marks this binding dirty.
        return false;
    }
    // dirty flags: 0x2 outboundUnknownEntry, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
