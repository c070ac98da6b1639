/*
 * Connects the pre-chat button to a ConversationViewModel. A single click listener, created once
 * in the constructor, is attached to the button on a full rebind. Each click calls openPreChat on
 * whatever view model is current, passing the SessionStart view mode's int value. Setting the view
 * model only stores it, marks bit 0x1 and requests a rebind; it does not reattach the listener,
 * because onClick reads mViewModel at click time.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewMode;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PreChatButtonBindingImpl extends PreChatButtonBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mRoot;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public PreChatButtonBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Two slots: the root at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    // Each view is taken from its index in the bindings array.
    private PreChatButtonBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // The listener gets this binding as its handler and source ID 1; onClick does not use that
        // ID.
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and it is the one bit executeBindings acts on.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 leads to no view update in executeBindings; the rebind request still runs a
            // binding pass.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConversationViewModel viewModel = mViewModel;

        // Only a full rebind attaches the listener, so it is set after construction and after
        // invalidateAll, not after setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reading the field at click time means a view model set after binding is still used; with
        // none set, the click does nothing.
        ConversationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // PreChatViewMode.SessionStart.getValue()
        int viewModelOpenPreChatPreChatViewModeSessionStart = 0;
        PreChatViewMode preChatViewModeSessionStart = PreChatViewMode.SessionStart;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && preChatViewModeSessionStart != null) {


            viewModelOpenPreChatPreChatViewModeSessionStart = (preChatViewModeSessionStart).getValue();

            viewModel.openPreChat(viewModelOpenPreChatPreChatViewModeSessionStart);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
