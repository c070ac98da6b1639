/*
 * Binds a choices message whose layout includes two child bindings, a message view and a choices
 * list, and hands its three variables down to them. Each setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings copies each changed variable into the children that use it,
 * then always runs both children's own pending bindings. The two children are also watched as
 * local fields, so a change reported by either one marks this binding dirty as well.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public class InboundChoicesBinding extends InboundQuickRepliesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the root. The includes sit at indices 1 and 2 in the same order as the names
        // and layout ids, so the message layout is 1 and the choices list is 2.
        sIncludes.setIncludes(0
            , new String[] {"smi_inbound_message", "smi_inbound_choices_list"}
            , new int[] {1, 2}
            , new int[] {com.salesforce.android.smi.ui.R.layout.smi_inbound_message,
                com.salesforce.android.smi.ui.R.layout.smi_inbound_choices_list});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public InboundChoicesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InboundChoicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two included bindings. The cast order follows the include
        // table, with bindings[2] the choices list and bindings[1] the message.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (app.ui.InboundChoicesListBinding) bindings[2]
            , (app.ui.InboundMessageBinding2) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Makes each child part of this binding, so their rebinds are scheduled through this one
        // rather than on their own.
        setContainedBinding(this.messageBinding);
        setContainedBinding(this.choicesListBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidating the children before requesting the rebind makes the next pass
                // refresh their views as well as push every variable into them.
                mDirtyFlags = 0x20L;
        }
        choicesListBinding.invalidateAll();
        messageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, since this binding drives their
        // execution.
        if (choicesListBinding.hasPendingBindings()) {
            return true;
        }
        if (messageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.salesforce.android.smi.ui.BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (com.salesforce.android.smi.ui.BR.inboundMessage == variableId) {
            setInboundMessage((ConversationEntryBase.InboundMessageEntry) variable);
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
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.isSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setInboundMessage(@Nullable ConversationEntryBase.InboundMessageEntry InboundMessage) {
        this.inboundMessage = InboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ConversationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        choicesListBinding.setLifecycleOwner(lifecycleOwner);
        messageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the choices list and 1 is the message binding; any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeInboundChoicesList((app.ui.InboundChoicesListBinding) object, fieldId);
            case 1 :
                return onChangeInboundMessage2((app.ui.InboundMessageBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInboundChoicesList(app.ui.InboundChoicesListBinding choicesList, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) from the child is recorded, as bit 0x1; any
            // other field id returns false.
            case com.salesforce.android.smi.ui.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInboundMessage2(app.ui.InboundMessageBinding2 InboundMessage2, int fieldId) {
        switch (fieldId) {
            case com.salesforce.android.smi.ui.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        java.lang.Boolean isSelected = this.isSelected;
        ConversationEntryBase.InboundMessageEntry inboundMessage = this.inboundMessage;
        ConversationViewModel viewModel = this.viewModel;

        // 0x28 is inboundMessage or full rebind, 0x30 is viewModel or full rebind, and 0x24 is
        // isSelected or full rebind. For example, setIsSelected alone leaves 0x4, so only the
        // choices list gets the new value and the message entry is not pushed again.
        if ((dirtyFlags & 0x28L) != 0) {
            this.messageBinding.setInboundMessage(inboundMessage);
            this.choicesListBinding.setInboundMessage(inboundMessage);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Only the message child takes the view model; the choices list never receives it
            // here.
            this.messageBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.choicesListBinding.setIsSelected(isSelected);
        }
        // Both children run regardless of which bits were set, so the 0x1 and 0x2 bits need no
        // test of their own.
        executeBindingsOn(choicesListBinding);
        executeBindingsOn(messageBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: choicesListBinding
        0x2L: messageBinding
        0x4L: isSelected
        0x8L: inboundMessage
        0x10L: viewModel
        0x20L: full rebind
    */
}
