/*
 * Binds a form message layout from a message entry, a typing flag and a conversation view model.
 * The layout holds message text, an avatar image, two containers and nested avatar and footer
 * bindings. Setters set dirty bits and request a rebind; executeBindings takes and clears the bits
 * and updates only the views whose masks match. The avatar is shown while typing, and otherwise
 * follows the message's inbound flag. A single callback, made with this object as its factory, is
 * attached to the form container, and create hands the current message to the view model's
 * onFormSelected.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

import app.ui.ConversationEntryBase.InboundMessageEntry;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class InboundFormMessageBindingImpl extends InboundFormMessageBinding implements IndexedItemProvider.Factory {

    /**
     * Eight slots; slot 0 includes the avatar at index 4 and the footer at index 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"smi_inbound_avatar", "smi_inbound_footer"},
                        new int[] {4, 5},
                        new int[] {com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar,
                                com.salesforce.android.smi.ui.R.layout.smi_inbound_footer});
        // The two container ids map to indices 6 and 7, so these views are found by id rather than
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.form_message_container, 6);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.form_message_button_container, 7);
    }
    /**
     * Built once in the constructor and attached to the form container only when a full rebind
     * runs.
     */
    private final Function0 mCallback;

    public InboundFormMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns eight entries, indexed as in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InboundFormMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (InboundFooterBinding) bindings[5]
            , (InboundAvatarBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            );
        // Clears the tags that were used to find these views while the bindings were mapped.
        this.messageText.setTag(null);
        this.formMessageButtonContainer.setTag(null);
        setContainedBinding(this.footer);
        setContainedBinding(this.avatarBinding);
        this.avatarImage.setTag(null);
        this.formMessageContainer.setTag(null);
        setRootTag(root);
        // click callback, routed back to create
        mCallback = new IndexedItemProvider(this, 1);
        // mCallback is assigned before this, so the first pass, which has 0x40 set, attaches a
        // non-null callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit alone; every mask in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The nested bindings are invalidated as well, so they rebind fully on the next pass.
        avatarBinding.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set, or if either nested binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // isSelected is accepted and returns true, but it changes no view.
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.inboundMessage == variableId) {
            setInboundMessage((InboundMessageEntry) variable);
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
    public void setInboundMessage(InboundMessageEntry InboundMessage) {
        this.inboundMessage = InboundMessage;
        synchronized(this) {
            // Bit 0x8 falls in both the 0x48 and the 0x58 masks: the message refreshes the text
            // and containers and also re-derives the avatar visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public void setIsTypingIndicator(Boolean isTypingIndicator) {
        this.isTypingIndicator = isTypingIndicator;
        synchronized(this) {
            // Bit 0x10 is only in the 0x58 mask, so a typing change re-derives only the avatar
            // visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isTypingIndicator);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in none of executeBindings' masks; create reads viewModel only when it is
            // called, so no binding work depends on this bit.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only stores the value. There is no dirty bit and no notification, and executeBindings never reads it,
     * so a change causes no rebind.
     */
    @Override
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.avatarBinding.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the avatar and 1 is the footer; any other id returns false and asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((InboundAvatarBinding) object, fieldId);
            case 1 :
                return onChangeFooter((InboundFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(InboundAvatarBinding Avatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-object change (BR._all) sets the avatar bit; it keeps
                    // hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(InboundFooterBinding Footer, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps changes made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        InboundMessageEntry inboundMessage = this.inboundMessage;
        Boolean isTypingIndicator = this.isTypingIndicator;
        ConversationViewModel viewModel = this.viewModel;
        // All three locals stay false unless their masks match, which is what gets pushed for a
        // null message or a null flag.
        boolean androidDatabindingViewDataBindingSafeUnboxIsTypingIndicator = false;
        boolean inboundMessageInbound = false;
        boolean androidDatabindingViewDataBindingSafeUnboxIsTypingIndicatorBooleanTrueBooleanFalseInboundMessageInbound = false;

        // 0x58 is message (0x8), typing (0x10) or a full rebind (0x40). safeUnbox turns a null
        // flag into false. The local bit 0x100 or 0x80 then records which branch of the typing
        // ternary is taken, and only the 0x80 branch needs the message's inbound value.
        if ((dirtyFlags & 0x58L) != 0) {

            androidDatabindingViewDataBindingSafeUnboxIsTypingIndicator = ViewDataBinding.safeUnbox(isTypingIndicator);
            if((dirtyFlags & 0x58L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsTypingIndicator) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The message is read only when not typing: with typing true, 0x100 is set, inbound stays
        // false, and the ternary still yields true.
        if (((dirtyFlags & 0x80L) != 0) && (inboundMessage != null)) {

            // read inboundMessage.inbound
            inboundMessageInbound = inboundMessage.getInbound();
        }
        // Worked cases: typing null and inbound true give true; typing false with a null message
        // gives false; typing true gives true whatever the message.
        if((dirtyFlags & 0x58L) != 0) {

            // read isTypingIndicator ? true : inboundMessage.inbound
            androidDatabindingViewDataBindingSafeUnboxIsTypingIndicatorBooleanTrueBooleanFalseInboundMessageInbound = androidDatabindingViewDataBindingSafeUnboxIsTypingIndicator ? true : inboundMessageInbound;
        }
        
        // 0x48 is the message or a full rebind.
        if ((dirtyFlags & 0x48L) != 0) {

            ConversationBindingAdapters.bindInboundMessageText(this.messageText, inboundMessage);
            ConversationBindingAdapters.bindInboundMessageContainer(this.formMessageButtonContainer, inboundMessage);
            this.footer.setInboundMessage(inboundMessage);
            this.avatarBinding.setInboundMessage(inboundMessage);
            ConversationBindingAdapters.bindInboundMessage(this.avatarImage, inboundMessage);
            ConversationBindingAdapters.bindInboundMessageContainer(this.formMessageContainer, inboundMessage);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.avatarBinding.setIsVisible(androidDatabindingViewDataBindingSafeUnboxIsTypingIndicatorBooleanTrueBooleanFalseInboundMessageInbound);
        }
        // The click listener is only set on a full rebind, since mCallback is final and never
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.setOnClick(this.formMessageContainer, mCallback);
        }
        // Runs the nested bindings now, after they have received their values above.
        ViewDataBinding.executeBindingsOn(avatarBinding);
        ViewDataBinding.executeBindingsOn(footer);
    }

    /**
     * Factory method reached through mCallback; the index is not used. It reads the message and
     * the view model at call time, not at binding time, does nothing without a view model, passes
     * a null message on as it is, and returns null as its result.
     */
    @Override
    public final Unit create(int index) {
        InboundMessageEntry inboundMessage = this.inboundMessage;
        ConversationViewModel viewModel = this.viewModel;

        if (viewModel != null) {

            viewModel.onFormSelected(inboundMessage);
        }
        return null;
    }
    // dirty flag: 0x1 avatar, 0x2 footer, 0x8 inboundMessage, 0x10 isTypingIndicator, 0x20 viewModel,
    // 0x40 full rebind, 0x80 / 0x100 isTypingIndicator false / true
    private long mDirtyFlags = -1;
}
