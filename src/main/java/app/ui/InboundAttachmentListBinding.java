/*
 * Binds an inbound attachments entry and a conversation view model to a layout that holds a
 * counter text view and an included attachment list binding. Each setter stores its value, sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock. It pushes only the affected values: the attachments go to the counter, and both
 * values go down to the included binding, before that binding runs its own pass. The bits are 0x1
 * for an included binding change, 0x2 for the view model, 0x4 for the attachments entry and 0x8
 * for a full rebind.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

import java.util.List;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class InboundAttachmentListBinding extends InboundAttachmentsBinding2  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, 
            new String[] {"smi_attachment_list"},
            new int[] {2},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_attachment_list});
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public InboundAttachmentListBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    /**
     * Slots from mapBindings are 0 for the root layout, 1 for the counter text view and 2 for the
     * included attachment list. The 1 passed up is the local field count, and onFieldChange
     * handles the included binding as field 0.
     */
    private InboundAttachmentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (app.ui.AttachmentListBinding) bindings[2]
            );
        this.rootView.setTag(null);
        this.attachmentCounter.setTag(null);
        setContainedBinding(this.attachmentList);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so a new binding fills its views
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits collapse into the
                // full-rebind bit, which both masks in executeBindings include.
                mDirtyFlags = 0x8L;
        }
        attachmentList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attachmentList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only two variable ids are accepted. A value of the wrong type for a matched id
            // throws ClassCastException at the cast, and any other id returns false with nothing
            // stored.
            if (com.salesforce.android.smi.ui.BR.viewModel == variableId) {
                setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
            }
            else if (com.salesforce.android.smi.ui.BR.inboundAttachments == variableId) {
                setInboundAttachments((ConversationEntryBase.InboundAttachmentsEntry) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(ConversationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a view model change does not rebind the counter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setInboundAttachments(ConversationEntryBase.InboundAttachmentsEntry InboundAttachments) {
        this.inboundAttachments = InboundAttachments;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.inboundAttachments);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        attachmentList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttachmentList((app.ui.AttachmentListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttachmentList(app.ui.AttachmentListBinding AttachmentList, int fieldId) {
        // Only a whole-object change of the included binding marks this one dirty; other field ids
        // return false. Bit 0x1 is in neither mask, so it only leads to another pass over the
        // included binding.
        if (fieldId == com.salesforce.android.smi.ui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is cleared under the lock, so a setter that runs during the pass sets
            // fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = this.viewModel;
        ConversationEntryBase.InboundAttachmentsEntry inboundAttachments = this.inboundAttachments;
        List _Attachments = null;
        // When the entry is null, the list stays null and the counter adapter receives null.
        if (((dirtyFlags & 0xcL) != 0) && inboundAttachments != null) {
            // read inboundAttachments.attachments
            _Attachments = inboundAttachments.getAttachments();
        }

        if ((dirtyFlags & 0xcL) != 0) {
            app.ui.AttachmentListBindings.bindAttachmentCounter(this.attachmentCounter, _Attachments);
            this.attachmentList.setInboundAttachments(inboundAttachments);
        }
        // Mask 0xa means view model or full rebind. For example, flags 0x2 skip the block above
        // (0x2 & 0xc = 0) and only pass the view model down.
        if ((dirtyFlags & 0xaL) != 0) {

            this.attachmentList.setViewModel(viewModel);
        }
        // The included binding runs its pass here, after it has received the new values.
        executeBindingsOn(attachmentList);
    }
}
