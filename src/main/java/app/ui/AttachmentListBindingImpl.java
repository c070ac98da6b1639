package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.BR;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an inbound attachments entry and a conversation view model to the single RecyclerView of
 * this layout.
 */
public class AttachmentListBindingImpl extends AttachmentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Field for determining if a binding has dirty changes
    private long mDirtyFlags = -1;

    public AttachmentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has one view slot, index 0, which is the RecyclerView passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttachmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.attachmentList.setTag(null);
        setRootTag(root);
        // Runs last so the first pass binds the list even when neither variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit mapped to no variable. It replaces all flags instead of OR-ing
                // them, so a full rebind is always requested.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x4 from invalidateAll, so a fresh
            // binding always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.inboundMultipleAttachments == variableId) {
            setInboundAttachments((app.ui.ConversationEntryBase.InboundAttachmentsEntry) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInboundAttachments(app.ui.ConversationEntryBase.InboundAttachmentsEntry InboundAttachments) {
        this.inboundAttachments = InboundAttachments;
        synchronized(this) {
            // The bit is set under the same lock executeBindings() uses. A set that races a pass is then
            // either seen by it or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inboundMultipleAttachments);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so changes made after this point stay pending instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.ConversationEntryBase.InboundAttachmentsEntry inboundAttachments = this.inboundAttachments;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = this.viewModel;
        List attachments = null;

        // Mask 0x7 covers both variables and the initial bit, so any change reaches the adapter
        // once both variables are set.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null entry leaves attachments null, and then the adapter is not called, as it
                // takes no nulls.
                if (inboundAttachments != null) {
                    // read inboundMultipleAttachments.attachments
                    attachments = inboundAttachments.getAttachments();
                }
        }
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null && inboundAttachments != null && attachments != null) {

            // Both variables are passed even when only one of them changed.
            app.ui.AttachmentListBindings.setAttachments(this.attachmentList, viewModel, inboundAttachments, attachments);
        }
    }
    /* flag mapping
        flag 0 (0x1L): inboundMultipleAttachments
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
