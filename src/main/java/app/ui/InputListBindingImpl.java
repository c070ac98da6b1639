/*
 * Shows and fills the input list RecyclerView from the image attachment preview flow of a
 * ConversationViewModel. It uses three dirty flags: 0x1 for a new flow value, 0x2 for a new view
 * model and 0x4 for full invalidation. Setters and onFieldChange set the bits and request a
 * rebind. Each executeBindings pass takes the bits, re-registers the flow in observer slot 0,
 * reads its current file list, and from that sets the list's visibility and items.
 */
package app.ui;

import android.view.View;

import com.salesforce.android.smi.ui.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

public class InputListBindingImpl extends InputListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id map are needed because the only bound view is the root, so
        // mapBindings needs just 1 slot.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public InputListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InputListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the root, once mapping is done.
        this.inputList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which the 0x7 mask in executeBindings treats as
                // a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false, and an object of the wrong type
        // makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass fetch the preview flow from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in executeBindings; other slots report no change.
                return onChangeViewModelImageAttachmentPreview((StateFlow<java.util.List<java.io.File>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageAttachmentPreview(StateFlow<java.util.List<java.io.File>> ViewModelImageAttachmentPreview, int fieldId) {
        // Only a whole-value change marks flag 0x1; returning true asks the base class to rebind.
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags under the lock keeps later changes for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<java.util.List<java.io.File>> viewModelImageAttachmentPreview = null;
        boolean viewModelImageAttachmentPreviewSizeGreaterThanZero = false;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = this.viewModel;
        int viewModelImageAttachmentPreviewSizeImageAttachPreviewSize1 = 0;
        java.util.List<java.io.File> viewModelImageAttachmentPreviewValue = null;

        // Any of the three flags means the flow, its value or the model may have changed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageAttachmentPreview
                    viewModelImageAttachmentPreview = viewModel.getImageAttachmentPreview();
                }
                // Moves or drops the observer in slot 0, so a replaced model's flow stops
                // triggering rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelImageAttachmentPreview);


                if (viewModelImageAttachmentPreview != null) {
                    // read viewModel.imageAttachmentPreview.value
                    viewModelImageAttachmentPreviewValue = viewModelImageAttachmentPreview.getValue();
                }


                // A null list leaves size 0 and visibility false. For example, 3 files give 3 > 0,
                // so the list is shown; an empty list gives 0 > 0, which is false, so it is
                // hidden.
                if (viewModelImageAttachmentPreviewValue != null) {
                    // read viewModel.imageAttachmentPreview.value.size()
                    viewModelImageAttachmentPreviewSizeImageAttachPreviewSize1 = viewModelImageAttachmentPreviewValue.size();
                    // read viewModel.imageAttachmentPreview.value.size() > 0
                    viewModelImageAttachmentPreviewSizeGreaterThanZero = (viewModelImageAttachmentPreviewSizeImageAttachPreviewSize1) > (0);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility follows only whether the list has items.
            BindingAdapters.setVisible(this.inputList, viewModelImageAttachmentPreviewSizeGreaterThanZero);


            // Receives the view model as well as the list, and either may be null when no model is
            // set.
            FileListBinder.bindFiles(this.inputList, viewModel, viewModelImageAttachmentPreviewValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageAttachmentPreview
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
