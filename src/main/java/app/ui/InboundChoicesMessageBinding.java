/*
 * Binds a message entry and a conversation view model onto a choices message layout, which holds
 * an avatar, a footer and a choices list as nested bindings. Each setter stores its variable, sets
 * its dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * lock, and pushes only the values whose bits are set into the nested bindings and the choices
 * frame. Changes reported by the nested bindings arrive through onFieldChange and set bits of
 * their own. The public constructor must run mapBindings first, because the private constructor
 * casts its results by index.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

import app.ui.ConversationEntryBase.InboundMessageEntry;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class InboundChoicesMessageBinding extends InboundListPickerBinding {

    /**
     * Maps layout slots to included layouts: slot 0 holds the avatar at index 2 and the footer at
     * index 4, and slot 1 holds the choices list at index 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, the same count passed to mapBindings in the public constructor. The indices below
        // must match the ones cast in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"smi_inbound_avatar", "smi_inbound_footer"},
                        new int[] {2, 4},
                        new int[] {com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar,
                                com.salesforce.android.smi.ui.R.layout.smi_inbound_footer});
        sIncludes.setIncludes(1, new String[] {"smi_inbound_choices_list"},
                        new int[] {3},
                        new int[] {com.salesforce.android.smi.ui.R.layout.smi_inbound_choices_list});
        // No extra views are looked up by id, so the bindings array is filled only from the root,
        // tagged views and the includes above.
        sViewsWithIds = null;
    }

    public InboundChoicesMessageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an array of five entries, indexed as in
        // sIncludes, for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InboundChoicesMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three localFieldId cases in onFieldChange.
        super(bindingComponent, root, 3
            , (InboundAvatarBinding) bindings[2]
            , (InboundFooterBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (InboundChoicesListBinding) bindings[3]
            , (FrameLayout) bindings[1]
            );
        // attach the bindings of the included layouts
        setContainedBinding(this.avatar);
        setContainedBinding(this.footer);
        // Clears the tag that was used to find this view while the bindings were mapped.
        this.choicesFrame.setTag(null);
        setContainedBinding(this.choicesList);
        this.messageContainer.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the full-rebind bit,
                // which every mask in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated too, so they redraw fully on the same pass.
        avatar.invalidateAll();
        choicesList.invalidateAll();
        footer.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if any nested binding still has work;
            // the order only decides which check returns first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatar.hasPendingBindings()) {
            return true;
        }
        if (choicesList.hasPendingBindings()) {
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
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        if (BR.inboundMessage == variableId) {
            setInboundMessage((InboundMessageEntry) variable);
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
            // Bit 0x8 is in the 0x28 mask, so a new message is pushed into all three nested
            // bindings and the choices frame.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is only in the 0x30 mask, so a new view model reaches the choices list
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each nested binding, so that they follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.avatar.setLifecycleOwner(lifecycleOwner);
        this.choicesList.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 stand for the footer, the choices list and the avatar; any other
        // id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((InboundFooterBinding) object, fieldId);
            case 1 :
                return onChangeChoicesList((InboundChoicesListBinding) object, fieldId);
            case 2 :
                return onChangeAvatar((InboundAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(InboundFooterBinding Footer, int fieldId) {
        // Only a whole-object change (BR._all) sets the footer bit; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChoicesList(InboundChoicesListBinding ChoicesList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Setting this bit keeps hasPendingBindings true until the next
                    // executeBindings clears it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(InboundAvatarBinding Avatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InboundMessageEntry inboundMessage = this.inboundMessage;
        ConversationViewModel viewModel = this.viewModel;

        boolean inboundMessageInbound = false;
        // 0x28 is inboundMessage (0x8) or a full rebind (0x20). With a null message, inbound stays
        // false and the avatar is told not to show; after only setViewModel the flags are 0x10,
        // 0x10 & 0x28 is 0, and this is skipped.
        if (((dirtyFlags & 0x28L) != 0) && (inboundMessage != null)) {

            // read inboundMessage.inbound
            inboundMessageInbound = inboundMessage.getInbound();
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.avatar.setInboundMessage(inboundMessage);
            this.avatar.setShowAvatar(inboundMessageInbound);
            this.footer.setInboundMessage(inboundMessage);
            ConversationBindingAdapters.bindInboundMessage(this.choicesFrame, inboundMessage);
            this.choicesList.setInboundMessage(inboundMessage);
        }
        // 0x30 is viewModel (0x10) or a full rebind (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

            this.choicesList.setViewModel(viewModel);
        }
        // Runs the nested bindings now, within this pass, after they have received their values
        // above.
        ViewDataBinding.executeBindingsOn(avatar);
        ViewDataBinding.executeBindingsOn(choicesList);
        ViewDataBinding.executeBindingsOn(footer);
    }
    // dirty flag: 0x1 footer, 0x2 choicesList, 0x4 avatar, 0x8 inboundMessage, 0x10 viewModel, 0x20 full rebind
    private long mDirtyFlags = -1;
}
