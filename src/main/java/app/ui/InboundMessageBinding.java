/*
 * Binds the inbound attachments entry. It maps the inflated tree to five included layouts and
 * tracks changed inputs in a bit mask. On rebind it derives visibility and values from the entry,
 * typing flag, selection and view model, then pushes them into the included bindings. Setters only
 * store a value, set its bit and queue a rebind. executeBindings later takes and clears the mask
 * under the lock and recomputes only the groups whose bits are set. Invalidation, pending checks
 * and the lifecycle owner are passed on to all five children.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

import java.util.List;

public class InboundMessageBinding extends InboundAttachmentsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six mapped slots: index 0 is the root. Indexes 1 to 5 hold the avatar, message text,
        // single attachment, multiple attachments and footer includes, in the order listed here.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"smi_inbound_avatar", "smi_inbound_message_text", "smi_inbound_single_attachment", "smi_inbound_multiple_attachments", "smi_inbound_footer"},
                new int[] {1, 2, 3, 4, 5},
                new int[] {com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar,
                        com.salesforce.android.smi.ui.R.layout.smi_inbound_message_text,
                        com.salesforce.android.smi.ui.R.layout.smi_inbound_single_attachment,
                        com.salesforce.android.smi.ui.R.layout.smi_inbound_multiple_attachments,
                        com.salesforce.android.smi.ui.R.layout.smi_inbound_footer});
        // No plain view is looked up by id, so only the root and the includes are mapped.
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 to 0x10 mark changes from the multiple attachments, avatar, footer, single
     * attachment and message text children. The other bits are 0x20 isSelected, 0x40
     * inboundAttachments, 0x80 isTypingIndicator, 0x100 viewModel and 0x200 full invalidation.
     * 0x400 and 0x800 exist only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public InboundMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InboundMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call reads the array slots in a different order from sIncludes, so changing an
        // include means updating these indexes too. 5 is the number of local fields the base class
        // tracks.
        super(bindingComponent, root, 5
                , (app.ui.InboundAvatarBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (app.ui.InboundFooterBinding) bindings[5]
                , (app.ui.InboundAttachmentsBinding2) bindings[4]
                , (app.ui.AttachmentBindingBase) bindings[3]
                , (app.ui.InboundMessageBinding3) bindings[2]
        );
        // Marking each child as contained sends its rebind requests through this binding instead
        // of letting it rebind on its own.
        setContainedBinding(this.avatarInbound);
        this.attachmentsRoot.setTag(null);
        setContainedBinding(this.footer);
        setContainedBinding(this.multipleAttachments);
        setContainedBinding(this.singleAttachment);
        setContainedBinding(this.messageText);
        setRootTag(root);
        // invalidateAll runs last so that the first executeBindings computes every group. It
        // replaces the field initializer's -1 with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x200 alone satisfies every mask tested in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated too, so a full refresh also recomputes their own bindings.
        avatarInbound.invalidateAll();
        messageText.invalidateAll();
        singleAttachment.invalidateAll();
        multipleAttachments.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding is checked first, then each child; one pending child is enough for the
        // whole entry to report pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarInbound.hasPendingBindings()) {
            return true;
        }
        if (messageText.hasPendingBindings()) {
            return true;
        }
        if (singleAttachment.hasPendingBindings()) {
            return true;
        }
        if (multipleAttachments.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (com.salesforce.android.smi.ui.BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (com.salesforce.android.smi.ui.BR.inboundAttachments == variableId) {
            setInboundAttachments((ConversationEntryBase.InboundAttachmentsEntry) variable);
        }
        else if (com.salesforce.android.smi.ui.BR.isTypingIndicator == variableId) {
            setIsTypingIndicator((java.lang.Boolean) variable);
        }
        else if (com.salesforce.android.smi.ui.BR.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(java.lang.Boolean IsSelected) {
        // The raw Boolean is stored. executeBindings never unboxes it and passes it, null
        // included, to the message text binding.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers are notified first. super.requestRebind then queues executeBindings instead of
        // running it here, so several setters in a row share one pass.
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setInboundAttachments(ConversationEntryBase.InboundAttachmentsEntry InboundAttachments) {
        this.mInboundAttachments = InboundAttachments;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.inboundAttachments);
        super.requestRebind();
    }
    @Override
    public void setIsTypingIndicator(java.lang.Boolean IsTypingIndicator) {
        this.mIsTypingIndicator = IsTypingIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.isTypingIndicator);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatarInbound.setLifecycleOwner(lifecycleOwner);
        messageText.setLifecycleOwner(lifecycleOwner);
        singleAttachment.setLifecycleOwner(lifecycleOwner);
        multipleAttachments.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 map to the children in a different order from sIncludes. Each
        // handler sets its own bit only for a whole-object change and returns false for any other
        // field id.
        switch (localFieldId) {
            case 0 :
                return onChangeMultipleAttachments((app.ui.InboundAttachmentsBinding2) object, fieldId);
            case 1 :
                return onChangeInboundAvatar((app.ui.InboundAvatarBinding) object, fieldId);
            case 2 :
                return onChangeFooter((app.ui.InboundFooterBinding) object, fieldId);
            case 3 :
                return onChangeSingleAttachment((app.ui.AttachmentBindingBase) object, fieldId);
            case 4 :
                return onChangeMessageText((app.ui.InboundMessageBinding3) object, fieldId);
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bits 0x1 to 0x10. They only keep hasPendingBindings true
     * until the next pass clears them.
     */
    private boolean onChangeMultipleAttachments(app.ui.InboundAttachmentsBinding2 MultipleAttachments, int fieldId) {
        if (fieldId == com.salesforce.android.smi.ui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInboundAvatar(app.ui.InboundAvatarBinding InboundAvatar, int fieldId) {
        if (fieldId == com.salesforce.android.smi.ui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(app.ui.InboundFooterBinding Footer, int fieldId) {
        if (fieldId == com.salesforce.android.smi.ui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAttachment(app.ui.AttachmentBindingBase SingleAttachment, int fieldId) {
        if (fieldId == com.salesforce.android.smi.ui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageText(app.ui.InboundMessageBinding3 MessageText, int fieldId) {
        if (fieldId == com.salesforce.android.smi.ui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a setter racing with this pass sets
            // its bit on the fresh mask and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the mask is cleared, so a value set during this pass is either
        // seen now or flagged for the next one.
        java.lang.Boolean isSelected = mIsSelected;
        ConversationEntryBase.InboundAttachmentsEntry inboundAttachments = mInboundAttachments;
        java.lang.Boolean isTypingIndicator = mIsTypingIndicator;
        ConversationViewModel viewModel = mViewModel;
        boolean isTypingInd = false;
        boolean inboundAttachmentsShowAttachments_isTypingIndicator_isTypingInd = false;
        java.lang.String inboundAttachmentsDescription = null;
        boolean isTypingInboundAttachmentsShowAttachments = false;
        List<FileAsset> inboundAttachmentsAttachmentsCount = null;
        boolean inboundAttachmentsDescriptionNonNull = false;
        boolean inboundAttachmentsAttachmentsCountGte2 = false;
        boolean inboundAttachmentsAttachmentsCountSizeOneInt = false;
        int inboundAttachmentsAttachmentsCountSize = 0;

        // This group runs when the entry changes or on full invalidation. Example: 3 attachments
        // give size 3, so single is false and multiple is true; 1 attachment gives the reverse. A
        // null entry leaves the footer absent and the size 0, so all three flags are false.
        if ((dirtyFlags & 0x240L) != 0) {


                if (inboundAttachments != null) {
                    // read inboundAttachments.footer
                    inboundAttachmentsDescription = inboundAttachments.getFooter();
                    // read inboundAttachments.attachments
                    inboundAttachmentsAttachmentsCount = inboundAttachments.getAttachments();
                }


                // read inboundAttachments.footer != null
                inboundAttachmentsDescriptionNonNull = (inboundAttachmentsDescription) != (null);
                // A null list counts as size 0, so both attachment views are hidden instead of the
                // call throwing.
                if (inboundAttachmentsAttachmentsCount != null) {
                    // read inboundAttachments.attachments.size()
                    inboundAttachmentsAttachmentsCountSize = inboundAttachmentsAttachmentsCount.size();
                }
                // read (inboundAttachments.attachments.size()) == (1)
                inboundAttachmentsAttachmentsCountSizeOneInt = (inboundAttachmentsAttachmentsCountSize) == (1);


                // read (inboundAttachments.attachments.size()) > (1)
                inboundAttachmentsAttachmentsCountGte2 = (inboundAttachmentsAttachmentsCountSize) > (1);
        }
        // A change to either the entry or the typing flag lands here, because both feed the avatar
        // visibility, so the flag is unboxed even when only the entry changed.
        if ((dirtyFlags & 0x2c0L) != 0) {



                    // read isTypingIndicator
                    isTypingInboundAttachmentsShowAttachments = ViewDataBinding.safeUnbox(isTypingIndicator);
                // 0x400 marks that flagged still has to be read
                if((dirtyFlags & 0x2c0L) != 0) {
                    // A null isTypingIndicator unboxes to false. While typing, 0x800 is set and
                    // flagged is never read; otherwise 0x400 requests that read below.
                    if(isTypingInboundAttachmentsShowAttachments) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        // flagged is read only when not typing. A null entry leaves it false, so false goes to the
        // avatar.
        if ((dirtyFlags & 0x400L) != 0) {

                if (inboundAttachments != null) {
                    // read inboundAttachments.flagged
                    isTypingInd = inboundAttachments.getFlagged();
                }
        }
        // Example: typing true gives true without reading the entry. Typing false with flagged
        // true gives true. Typing null with flagged false gives false.
        if ((dirtyFlags & 0x2c0L) != 0) {

                // read (isTypingIndicator) ? (true) : (inboundAttachments.flagged)
                inboundAttachmentsShowAttachments_isTypingIndicator_isTypingInd = isTypingInboundAttachmentsShowAttachments ? true : isTypingInd;
        }
        // The same entry object goes to all five children. Each of the three content views is
        // shown only in its own case: a footer is present, there is exactly one attachment, or
        // there is more than one.
        if ((dirtyFlags & 0x240L) != 0) {

            this.avatarInbound.setInboundMessage(inboundAttachments);
            this.footer.setInboundMessage(inboundAttachments);
            this.multipleAttachments.setInboundAttachments(inboundAttachments);
            app.ui.BindingAdapters.setVisibleOrGone(this.multipleAttachments.getRoot(), inboundAttachmentsAttachmentsCountGte2);
            this.singleAttachment.setInboundAttachments(inboundAttachments);
            app.ui.BindingAdapters.setVisibleOrGone(this.singleAttachment.getRoot(), inboundAttachmentsAttachmentsCountSizeOneInt);
            app.ui.BindingAdapters.setVisibleOrGone(this.messageText.getRoot(), inboundAttachmentsDescriptionNonNull);
            this.messageText.setInboundMessage(inboundAttachments);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // The avatar is visible while typing and otherwise comes from
            // flagged. This binding's own isSelected goes only to the text layout.
            this.avatarInbound.setIsVisible(inboundAttachmentsShowAttachments_isTypingIndicator_isTypingInd);
        }
        // Only the two attachment views take the view model, so changing it leaves the rest
        // untouched.
        if ((dirtyFlags & 0x300L) != 0) {

            this.multipleAttachments.setViewModel(viewModel);
            this.singleAttachment.setViewModel(viewModel);
        }
        // isSelected and, below, the typing flag go to the message text binding as raw Booleans.
        if ((dirtyFlags & 0x220L) != 0) {

            this.messageText.setIsSelected(isSelected);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.messageText.setIsTypingIndicator(isTypingIndicator);
        }
        // The children execute last, after they have received this pass's values, so they show the
        // new state in the same pass.
        executeBindingsOn(avatarInbound);
        executeBindingsOn(messageText);
        executeBindingsOn(singleAttachment);
        executeBindingsOn(multipleAttachments);
        executeBindingsOn(footer);
    }
}
