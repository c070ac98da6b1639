/*
 * Implements the attachment viewer item binding. It tracks pending work in one long of dirty bits:
 * 0x1 for a new FileAsset and 0x2 for a full invalidate. The constructor maps four views from the
 * root, clears the tags of the three bound views, then calls invalidateAll so that the first pass
 * runs. setFileAsset and invalidateAll change the bits under the object lock and request a rebind.
 * executeBindings takes and clears the bits under the same lock. If either bit was set, it pushes
 * the asset's file into both image views and the asset's name into the gesture view's content
 * description.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AttachmentViewerItemBindingImpl extends AttachmentViewerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The pager is found by its view id and stored at index 3 of the bindings array. The three
        // bound views get their slots from layout tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdf_viewpager, 3);
    }

    // Field for determining if a binding has dirty changes
    private long mDirtyFlags = -1;

    public AttachmentViewerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 sizes the bindings array, one slot for each view. Slots run from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AttachmentViewerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the gesture view comes from slot 1 and
        // the image view from slot 2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageGestureView) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.gestureView.setTag(null);
        setRootTag(root);
        // Runs last, once all views are assigned. The first executeBindings then sees bit 0x2 and
        // binds even if no asset was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces the initial -1 and any
                // pending bits. 0x2 alone still passes the 0x3 mask in executeBindings.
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
        if (BR.fileAsset == variableId) {
            setFileAsset((com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged, and the false result tells the
            // caller the value was not used.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFileAsset(com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset FileAsset) {
        this.fileAsset = FileAsset;
        synchronized(this) {
            // The bit is set under the lock executeBindings() uses, so it is either seen by the running pass
            // or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fileAsset);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists, and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset fileAsset = this.fileAsset;
        java.lang.String fileAssetGetName = null;
        java.io.File fileAssetFile = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the block
        // runs. If the flags are 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null asset leaves the file and name null. setImage then receives null and the
                // description is set to null.
                if (fileAsset != null) {
                    // read fileAsset.file
                    fileAssetFile = fileAsset.getFile();
                    // read fileAsset.getName()
                    fileAssetGetName = fileAsset.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views receive the same file with the AttachmentViewerItem item type, so they
            // always show the same asset.
            app.ui.ConversationBindingAdapters.setImage(this.imageView, com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType.AttachmentViewerItem, fileAssetFile);
            app.ui.ConversationBindingAdapters.setImage(this.gestureView, com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType.AttachmentViewerItem, fileAssetFile);
            // The content description is set only when getBuildSdkInt() returns at
            // least 4. Otherwise the old description stays.
            if (getBuildSdkInt() >= 4) {
                this.gestureView.setContentDescription(fileAssetGetName);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): fileAsset
        flag 1 (0x2L): null
    flag mapping end*/
}
