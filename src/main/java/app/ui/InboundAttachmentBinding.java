/*
 * Binds one inbound attachment entry to a single ImageView, showing the file of the entry's first
 * attachment and forwarding taps to the conversation view model. Each setter stores a value, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags
 * under the lock and updates only the view parts those bits affect. The view model is never
 * rendered; it is only read when the image is clicked, so changing it alone refreshes nothing on
 * screen.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType;

import java.io.File;
import java.util.List;

public class InboundAttachmentBinding extends AttachmentBindingBase implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public InboundAttachmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps to one view, the ImageView at index 0; there are no included layouts or
        // extra view IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InboundAttachmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        // Clears the tag the view carried from inflation, then tags the root with this binding so
        // bind can find it later.
        this.attachmentImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-rebind bit 0x4 makes the next pass both attach the click
                // listener and reload the image.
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
        if (com.salesforce.android.smi.ui.BR.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else if (com.salesforce.android.smi.ui.BR.inboundAttachments == variableId) {
            setInboundAttachments((ConversationEntryBase.InboundAttachmentsEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setInboundAttachments(@Nullable ConversationEntryBase.InboundAttachmentsEntry InboundAttachments) {
        this.mInboundAttachments = InboundAttachments;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.inboundAttachments);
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
        ConversationViewModel viewModel = this.mViewModel;
        ConversationEntryBase.InboundAttachmentsEntry inboundAttachments = this.mInboundAttachments;
        List<FileAsset> inboundAttachmentsAttachments = null;
        FileAsset inboundAttachmentsAttachmentsGet0 = null;
        File inboundAttachmentsAttachmentsGet0Getfile = null;

        // Mask 0x6 fires for a new attachments entry or a full rebind. Because of the chain of
        // null checks, a null entry, a null list or an empty list all reach setImage with a null
        // file; getFromList gives null for an index past the list's end.
        if ((dirtyFlags & 0x6L) != 0) {
                if (inboundAttachments != null) {
                    inboundAttachmentsAttachments = inboundAttachments.getAttachments();
                }
                if (inboundAttachmentsAttachments != null) {
                    inboundAttachmentsAttachmentsGet0 = getFromList(inboundAttachmentsAttachments, 0);
                }
                if (inboundAttachmentsAttachmentsGet0 != null) {
                    inboundAttachmentsAttachmentsGet0Getfile = inboundAttachmentsAttachmentsGet0.getFile();
                }
        }
        // The listener reads the view model at click time, so it only needs attaching once, on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.attachmentImage.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ConversationBindingAdapters.setImage(this.attachmentImage, UIImageItemType.InboundAttachment, inboundAttachmentsAttachmentsGet0Getfile);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ConversationViewModel viewModel = mViewModel;
        ConversationEntryBase.InboundAttachmentsEntry inboundAttachments = mInboundAttachments;
        if (viewModel != null) {
            // Index 0 matches the first attachment that executeBindings displays. A click is
            // dropped while no view model is set, but a null entry is passed on.
            viewModel.onFileAssetSelected(inboundAttachments, 0);
        }
    }
    // Listeners
    private final View.OnClickListener mCallback;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: inboundAttachments
        0x4L: full rebind
    */
}
