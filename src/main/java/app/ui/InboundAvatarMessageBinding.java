/*
 * Binds one inbound message row whose avatar, message text and footer come from three included
 * layouts. Each setter stores a value, sets its dirty bit and requests a rebind. executeBindings
 * later snapshots and clears the bits, decides whether the avatar shows, pushes the message and
 * flags down to the child bindings, and then runs each child's pending bindings. The avatar and
 * text children are observed as local fields, so their invalidation marks this row dirty, while
 * the footer is only a contained binding.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

/**
 * Message row with three included layouts (avatar, message text and footer) inside a ConstraintLayout.
 * Dirty bits: 0x1 avatar child, 0x2 text child, 0x4 isSelected, 0x8 inboundMessage, 0x10
 * isTypingIndicator, 0x40 full rebind. 0x80 and 0x100 are set only inside executeBindings.
 */
public class InboundAvatarMessageBinding extends InboundMessageBinding2  {

    /**
     * There are four binding slots: slot 0 is the root ConstraintLayout, and slots 1 to 3 hold the
     * included avatar, text and footer layouts in that order. No other views need ids, so the id
     * map is null.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"smi_inbound_avatar", "smi_inbound_message_text", "smi_inbound_footer"},
            new int[] {1, 2, 3},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar,
                com.salesforce.android.smi.ui.R.layout.smi_inbound_message_text,
                com.salesforce.android.smi.ui.R.layout.smi_inbound_footer});
        sViewsWithIds = null;
    }
    /**
     * The footer child is held here because the base class has no field for it. It is not a local
     * field, so onFieldChange never sees it.
     */
    private final InboundFooterBinding mInboundFooter;

    public InboundAvatarMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * A localFieldCount of 2 registers the avatar as field 0 and the message text as field 1,
     * matching the cases in onFieldChange.
     */
    private InboundAvatarMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (InboundAvatarBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (InboundMessageBinding3) bindings[2]
            );
        // Registering each child as a contained binding makes the child's own rebind requests go
        // through this binding.
        setContainedBinding(this.mInboundAvatar);
        this.mMessageLayout.setTag(null);
        this.mInboundFooter = (InboundFooterBinding) bindings[3];
        setContainedBinding(this.mInboundFooter);
        setContainedBinding(this.mInboundMessageText);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mInboundAvatar.invalidateAll();
        mInboundMessageText.invalidateAll();
        mInboundFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock. The children are then asked outside
        // the lock, in avatar, text, footer order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mInboundAvatar.hasPendingBindings()) {
            return true;
        }
        if (mInboundMessageText.hasPendingBindings()) {
            return true;
        }
        if (mInboundFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.inboundMessage == variableId) {
            setInboundMessage((ConversationEntryBase.InboundMessageEntry) variable);
        }
        else if (BR.isTypingIndicator == variableId) {
            setIsTypingIndicator((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setInboundMessage(ConversationEntryBase.InboundMessageEntry InboundMessage) {
        this.mInboundMessage = InboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public void setIsTypingIndicator(Boolean IsTypingIndicator) {
        this.mIsTypingIndicator = IsTypingIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isTypingIndicator);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every included child, so the children observe with the same
        // lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        mInboundAvatar.setLifecycleOwner(lifecycleOwner);
        mInboundMessageText.setLifecycleOwner(lifecycleOwner);
        mInboundFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInboundAvatar((InboundAvatarBinding) object, fieldId);
            case 1 :
                return onChangeInboundMessage((InboundMessageBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInboundAvatar(InboundAvatarBinding InboundAvatar, int fieldId) {
        // Only a whole-binding change (BR._all) from the child marks this row dirty. A
        // single-property change is ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInboundMessage(InboundMessageBinding3 InboundMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean IsSelected1 = mIsSelected;
        ConversationEntryBase.InboundMessageEntry InboundMessage1 = mInboundMessage;
        Boolean IsTypingIndicator1 = mIsTypingIndicator;
        boolean showAvatar = false;
        boolean isTypingIndicatorBooleanValue = false;
        boolean InboundMessageIsAvatarVisible = false;
        // 0x58 covers full rebind, typing indicator and message. The typing choice then sets 0x100
        // or 0x80, so the message's avatar visibility is read only when the row is not typing.
        if ((dirtyFlags & 0x58L) != 0) {
                isTypingIndicatorBooleanValue = safeUnbox(IsTypingIndicator1);
                if ((dirtyFlags & 0x58L) != 0) {
                    if (isTypingIndicatorBooleanValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Example: a null typing indicator unboxes to false, so 0x80 is set and showAvatar takes
        // isAvatarVisible. With a null message, showAvatar stays false.
        if (((dirtyFlags & 0x80L) != 0)) {
                if (InboundMessage1 != null) {
                    InboundMessageIsAvatarVisible = InboundMessage1.isAvatarVisible();
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {
                // the avatar is always shown while typing
                showAvatar = isTypingIndicatorBooleanValue ? true : InboundMessageIsAvatarVisible;
        }
        // 0x48 means full rebind or a message change: the same entry goes to the avatar, the
        // layout adapter, the footer and the text child.
        if ((dirtyFlags & 0x48L) != 0) {
            mInboundAvatar.setInboundMessage(InboundMessage1);
            ConversationBindingAdapters.bindInboundMessage(this.mMessageLayout, InboundMessage1);
            mInboundFooter.setInboundMessage(InboundMessage1);
            mInboundMessageText.setInboundMessage(InboundMessage1);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            mInboundAvatar.setShowAvatar(showAvatar);
        }
        // 0x44 is full rebind or selection, and 0x50 below is full rebind or typing indicator.
        // Both flags are passed boxed, so a null reaches the text child unchanged.
        if ((dirtyFlags & 0x44L) != 0) {
            mInboundMessageText.setIsSelected(IsSelected1);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            mInboundMessageText.setIsTypingIndicator(IsTypingIndicator1);
        }
        // The children run their own pending bindings only after every value above has been pushed
        // into them.
        executeBindingsOn(mInboundAvatar);
        executeBindingsOn(mInboundMessageText);
        executeBindingsOn(mInboundFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
