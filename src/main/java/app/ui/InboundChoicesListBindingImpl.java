/*
 * Concrete binding for smi_inbound_choices_list that pushes the view model and inbound message
 * into the choices RecyclerView through ChoiceItemBindings.bindChoices. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * the bits under the object's lock and, if any of the three bits is set, rebinds the list with
 * both current values. The constructor's invalidateAll call makes a first pass run even before any
 * variable is set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public class InboundChoicesListBindingImpl extends InboundChoicesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public InboundChoicesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, found by its binding tag, since there are no included layouts and no
        // views located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InboundChoicesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Clears the tag the layout used to locate this view, after which setRootTag ties the root
        // view to this binding.
        this.choicesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. 0x4 alone still passes the 0x7
                // test in executeBindings, so both values are rebound even if neither changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the two variables here, telling the caller the value
        // was ignored.
        if (BR.inboundMessage == variableId) {
            setInboundMessage((ConversationEntryBase.InboundMessageEntry) variable);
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
    public void setInboundMessage(@Nullable ConversationEntryBase.InboundMessageEntry InboundMessage) {
        this.mInboundMessage = InboundMessage;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags. A change that arrives after a pass has cleared them is therefore kept for the
        // next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ConversationEntryBase.InboundMessageEntry inboundMessage = this.mInboundMessage;
        ConversationViewModel viewModel = this.mViewModel;
        // Example: after setViewModel alone the flags are 0x2, and 0x2 & 0x7 is non-zero.
        // bindChoices then runs with the new view model and whatever message is stored, which may
        // still be null.
        if ((dirtyFlags & 0x7L) != 0) {
            app.ui.ChoiceItemBindings.bindChoices(this.choicesList, viewModel, inboundMessage);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing here reacts
        // to field changes.
        return false;
    }

    // dirty flags: 0x1L inboundMessage, 0x2L viewModel, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
