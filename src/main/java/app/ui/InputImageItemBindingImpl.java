/*
 * Binds a File and the conversation view model to an input image card. Setters set dirty bits and
 * request a rebind. executeBindings attaches the send button listener on a full refresh, and loads
 * the file into the image view through ConversationBindingAdapters.setImage when the file changes
 * or on a full refresh. Tapping the send button, with both a view model and a file set, calls
 * removeInputImageItem with the file's name.
 */
package app.ui;

import android.util.SparseIntArray;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType;

import java.io.File;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InputImageItemBindingImpl extends InputImageItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes. The view with id smi_image_view is found by id and placed in slot 3, which
        // the constructor passes as cardRoot.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.smi_image_view, 3);
    }

    // views
    private final ConstraintLayout binding;
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public InputImageItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Zero observed local fields, so onFieldChange has nothing to handle.
     */
    private InputImageItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 is the root layout, kept privately. Slots 0 to 2 are found by tag, so their tags
        // are cleared here.
        this.binding = (ConstraintLayout) bindings[0];
        this.binding.setTag(null);
        this.sendButton.setTag(null);
        this.smiImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x4 passes both masks, so the next pass attaches the listener and loads the image; there
     * are no children to invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings, so only this binding's own flags count.
     */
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
        if (BR.file == variableId) {
            setFile((java.io.File) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFile(File File) {
        this.mFile = File;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.file);
        super.requestRebind();
    }
    /**
     * Bit 0x2 passes neither mask; the view model is read only when the button is tapped.
     */
    @Override
    public void setViewModel(com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock so bits set during the pass survive to
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.io.File file = mFile;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            this.sendButton.setOnClickListener(mCallback2);
        }
        // 0x5 is the file bit 0x1 plus the full-refresh bit 0x4. After setFile alone, 0x1 & 0x5 =
        // 0x1 loads the image, while 0x1 & 0x4 = 0 leaves the listener alone. A null file is
        // passed to setImage as is.
        if ((dirtyFlags & 0x5L) != 0) {
            ConversationBindingAdapters.setImage(this.smiImageView, UIImageItemType.InputImageItem, file);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // file
        java.io.File file = mFile;
        // viewModel
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without both a view model and a file, the tap does nothing.
        if (viewModelJavaLangObjectNull && file != null) {













            java.lang.String fileName = null;



            fileName = file.getName();



            if (fileName != null) {
                viewModel.removeInputImageItem(fileName);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
