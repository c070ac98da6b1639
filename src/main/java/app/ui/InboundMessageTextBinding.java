/*
 * Renders an inbound message that carries attachments by driving four included layouts: an avatar,
 * two message views and a footer. Callers set a typing-indicator flag and an attachment entry, and
 * each setter marks a dirty bit and schedules a pass. executeBindings then snapshots the bits,
 * works out the avatar visibility, the first asset URL and whether there is text, and pushes only
 * the values whose inputs changed into the child bindings. Last, it runs each child's own pending
 * bindings. Changes to any child also feed back into the dirty bits through onFieldChange.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;

import java.util.List;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class InboundMessageTextBinding extends UnknownAttachmentBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root and 1 to 4 are the included layouts listed below.
        // mapBindings receives the same count.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"smi_inbound_message_text", "smi_inbound_avatar", "smi_inbound_message_text", "smi_inbound_footer"},
            new int[] {1, 2, 3, 4},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_inbound_message_text, com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar,
                com.salesforce.android.smi.ui.R.layout.smi_inbound_message_text, com.salesforce.android.smi.ui.R.layout.smi_inbound_footer});
        // No views are looked up by id; every child reached here is either the root or an included
        // layout.
        sViewsWithIds = null;
    }
    /* dirty flags:
        0x1L: avatar
        0x2L: footer
        0x4L: messageBinding2
        0x8L: messageBinding
        0x10L: isTypingIndicator
        0x20L: inboundAttachment
        0x40L: invalidate all
        0x80L: isTypingIndicator is false
        0x100L: isTypingIndicator is true
    */
    private long mDirtyFlags = -1L;

    public InboundMessageTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InboundMessageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one observed slot per included binding, matching the
        // four cases in onFieldChange. Each cast follows the slot numbers set in sIncludes.
        super(bindingComponent, root, 4
            , (app.ui.InboundAvatarBinding) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (app.ui.InboundMessageBinding3) bindings[3]
            , (app.ui.InboundFooterBinding) bindings[4]
            , (app.ui.InboundMessageBinding3) bindings[1]
            );
        // Registering each child lets this binding hear the child's changes and run its pending
        // work.
        setContainedBinding(this.avatarBinding);
        // Clears the tag that mapBindings used to find the root view.
        this.rootView.setTag(null);
        setContainedBinding(this.messageBinding);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.messageBinding2);
        // Stores this binding on the root view so that bind() can find it again later.
        setRootTag(root);
        // Forces a full first render.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the invalidate-all bit alone selects every
                // computed block in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, since their views must be redrawn as well.
        messageBinding2.invalidateAll();
        avatarBinding.invalidateAll();
        messageBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work means a render is still owed, even when this binding's own
        // bits are clear.
        if (messageBinding2.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (messageBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids come from the generated BR table. An unknown id returns false, so the caller knows
        // the variable was not taken.
        if (com.salesforce.android.smi.ui.BR.isTypingIndicator == variableId) {
            setIsTypingIndicator((Boolean) variable);
        }
        else if (com.salesforce.android.smi.ui.BR.inboundAttachment == variableId) {
            setInboundAttachments((app.ui.ConversationEntryBase.InboundAttachmentsEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTypingIndicator(Boolean IsTypingIndicator) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mIsTypingIndicator = IsTypingIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.isTypingIndicator);
        // Schedules a pass on a later frame instead of binding at once.
        super.requestRebind();
    }
    @Override
    public void setInboundAttachments(app.ui.ConversationEntryBase.InboundAttachmentsEntry InboundAttachment) {
        this.mInboundAttachments = InboundAttachment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.inboundAttachment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so any lifecycle-aware data they observe follows this
        // host's lifecycle.
        messageBinding2.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
        messageBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot in which the constructor registered each child. Only a
        // whole-object change, BR._all, marks a child dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((app.ui.InboundAvatarBinding) object, fieldId);
            case 1 :
                return onChangeFooter((app.ui.InboundFooterBinding) object, fieldId);
            case 2 :
                return onChangeMessageBinding2((app.ui.InboundMessageBinding3) object, fieldId);
            case 3 :
                return onChangeMessageBinding((app.ui.InboundMessageBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(app.ui.InboundAvatarBinding Avatar, int fieldId) {
        if (fieldId == com.salesforce.android.smi.ui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(app.ui.InboundFooterBinding Footer, int fieldId) {
        if (fieldId == com.salesforce.android.smi.ui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageBinding2(app.ui.InboundMessageBinding3 MessageBinding2, int fieldId) {
        if (fieldId == com.salesforce.android.smi.ui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageBinding(app.ui.InboundMessageBinding3 MessageBinding, int fieldId) {
        if (fieldId == com.salesforce.android.smi.ui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock. A setter that runs during the pass then sets a
        // fresh bit for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTypingIndicator = mIsTypingIndicator;
        app.ui.ConversationEntryBase.InboundAttachmentsEntry inboundAttachment = mInboundAttachments;
        boolean avatarIsTypingIndicator = false;
        boolean isTypingIndicatorUnboxed;

        // 0x70 covers the typing flag, the attachment and invalidate-all, since the avatar
        // visibility depends on both inputs.
        if ((dirtyFlags & 0x70L) != 0) {
            // A null Boolean unboxes to false.
            isTypingIndicatorUnboxed = ViewDataBinding.safeUnbox(isTypingIndicator);
            if((dirtyFlags & 0x70L) != 0) {
                // Records the branch taken in bit 0x100 or 0x80; only 0x80 enables the flagged
                // lookup below. Example: a null typing flag unboxes to false, so 0x80 is set and
                // the attachment's flagged state is read.
                if(isTypingIndicatorUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            isTypingIndicatorUnboxed = false;
        }
        java.lang.String assetUrl = null;
        boolean hasText;
        // 0x60 covers only the attachment and invalidate-all.
        if ((dirtyFlags & 0x60L) != 0) {
            java.lang.String inboundAttachmentText;
            List<FileAsset> inboundAttachmentAssets;
            if (inboundAttachment != null) {
                inboundAttachmentText = inboundAttachment.getMessageText();
                inboundAttachmentAssets = inboundAttachment.getAttachments();
            }
            else {
                inboundAttachmentAssets = null;
                inboundAttachmentText = null;
            }
            // Only a null text hides the second message view.
            hasText = inboundAttachmentText != null;
            FileAsset firstAsset;
            if (inboundAttachmentAssets != null) {
                // getFromList returns null for an index past the end, so an empty list leaves
                // assetUrl null.
                firstAsset = getFromList(inboundAttachmentAssets, 0);
            }
            else {
                firstAsset = null;
            }
            if (firstAsset != null) {
                assetUrl = firstAsset.getUrl();
            }
        }
        else {
            hasText = false;
        }
        // unread state is only read while the typing indicator is off
        boolean inboundAttachmentUnread = (dirtyFlags & 0x80L) != 0 && inboundAttachment != null ? inboundAttachment.getFlagged() : false;

        if ((dirtyFlags & 0x70L) != 0) {
            // Example: a true typing flag gives true whatever the entry holds. A false flag with a
            // flagged entry gives true. A false flag with no entry gives false.
            avatarIsTypingIndicator = isTypingIndicatorUnboxed ? true : inboundAttachmentUnread;
        }
        // All four children receive the same attachment entry, and only the first message binding
        // also gets the first asset's URL.
        if ((dirtyFlags & 0x60L) != 0) {
            this.avatarBinding.setInboundMessage(inboundAttachment);
            this.messageBinding.setInboundMessage(inboundAttachment);
            this.messageBinding.setUrl(assetUrl);
            this.footerBinding.setInboundMessage(inboundAttachment);
            app.ui.BindingAdapters.setVisible(this.messageBinding2.getRoot(), hasText);
            this.messageBinding2.setInboundMessage(inboundAttachment);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.avatarBinding.setIsVisible(java.lang.Boolean.valueOf(avatarIsTypingIndicator));
        }
        // 0x50 is the typing bit plus invalidate-all, so a change to the attachment alone does not
        // push the typing value again.
        if ((dirtyFlags & 0x50L) != 0) {
            this.messageBinding.setViewModel(isTypingIndicator);
            this.messageBinding2.setViewModel(isTypingIndicator);
        }
        // Children run after receiving their new values, so parent and child updates appear in the
        // same frame.
        executeBindingsOn(messageBinding2);
        executeBindingsOn(avatarBinding);
        executeBindingsOn(messageBinding);
        executeBindingsOn(footerBinding);
    }
}
