/*
 * Concrete attachment-item binding that uses dirty bits 0x1 for the entry, 0x2 for position, 0x4
 * for the item, 0x8 for the view model and 0x10 for full invalidation. executeBindings reloads the
 * image from the asset's file when 0x4 or 0x10 is set, and attaches the root click listener only
 * on full invalidation. onClick reads the entry, position and view model at click time and passes
 * them to onFileAssetSelected. Because of that, bits 0x1, 0x2 and 0x8 are set by their setters but
 * never tested during binding.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType;

import java.io.File;

public class AttachmentItemBindingImpl extends AttachmentItemBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public AttachmentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots hold the root at index 0 and the image at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AttachmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        this.rootView.setTag(null);
        this.fileImage.setTag(null);
        setRootTag(root);
        // The id is 1, but onClick ignores it because this is the only callback.
        mCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns exactly 0x10, which matches both the listener test and the 0x14 image test,
            // so a full pass redoes both.
            mDirtyFlags = 0x10L;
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
        if (BR.attachmentEntry == variableId) {
            setAttachmentEntry((ConversationEntryBase) variable);
        }
        else if (BR.position == variableId) {
            // Unboxes an Integer, so a null value throws NullPointerException and a non-Integer
            // value throws ClassCastException.
            setPosition((int) variable);
        }
        else if (BR.attachmentItem == variableId) {
            setAttachmentItem((FileAsset) variable);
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
    public void setAttachmentEntry(ConversationEntryBase AttachmentEntry) {
        this.attachmentEntry = AttachmentEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested, with the same order used in every
        // setter here.
        notifyPropertyChanged(BR.attachmentEntry);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setAttachmentItem(FileAsset AttachmentItem) {
        this.attachmentItem = AttachmentItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.attachmentItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ConversationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // The snapshot and clear happen together, so a setter arriving afterwards triggers
            // another pass.
            mDirtyFlags = 0;
        }
        ConversationEntryBase attachmentEntry = this.attachmentEntry;
        int position = this.position;
        FileAsset attachmentItem = this.attachmentItem;
        ConversationViewModel viewModel = this.viewModel;
        File attachmentItemFile = null;

        // 0x14 is 0x10 or 0x4. After only setAttachmentItem the flags are 0x4, and 0x4 & 0x14 is
        // non-zero, so the image reloads. After only setPosition the flags are 0x2, and 0x2 & 0x14
        // = 0, so the image is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            // A null item yields a null file, which is still passed on to setImage.
            attachmentItemFile = attachmentItem != null ? attachmentItem.getFile() : null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ConversationBindingAdapters.setImage(this.fileImage, UIImageItemType.InputImageItem, attachmentItemFile);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // attachmentEntry
        ConversationEntryBase attachmentEntry = this.attachmentEntry;
        // position
        int position = this.position;
        // viewModel
        ConversationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Receives the entry and position as they are when clicked, not as they were at the
            // last binding pass.
            viewModel.onFileAssetSelected(attachmentEntry, position);
        }
    }
}
