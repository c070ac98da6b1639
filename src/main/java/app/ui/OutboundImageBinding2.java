/*
 * Binds an outbound image attachment entry to a layout holding a root ConstraintLayout, an
 * ImageView and an included footer binding. Setters store the attachment or view model, set a bit
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits, shows the
 * first asset's file in the image and hands the entry to the footer. A ClickDispatcher routes
 * image clicks to onClick, which passes the attachment and asset index 0 to the view model when
 * one is set. The view model is read only at click time, so setting it alone changes nothing on
 * screen.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public class OutboundImageBinding2 extends OutboundImageBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    private final OutboundFooterBinding footerBinding;
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private long dirtyFlags = -1;

    static {
        // Three binding slots, with the footer include at index 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0,
                new String[]{"smi_outbound_footer"},
                new int[]{2},
                new int[]{com.salesforce.android.smi.ui.R.layout.smi_outbound_footer});
        // No view is looked up by id alone; every slot is found through layout tags or the
        // include.
        viewsWithIds = null;
    }

    public OutboundImageBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array: index 0 is the root ConstraintLayout, 1 the ImageView
        // and 2 the footer binding, and the private constructor casts them in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes,
                viewsWithIds));
    }

    private OutboundImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
        );

        // The footer becomes a contained binding of this one, and this class also forwards
        // invalidation, pending checks, the lifecycle owner and execution to it.
        this.footerBinding = (OutboundFooterBinding) bindings[2];
        this.setContainedBinding(this.footerBinding);

        // Clears the tags that mapBindings used to locate these views.
        this.rootView.setTag(null);
        this.imageView.setTag(null);

        setRootTag(root);
        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        // Leaves only bit 0x4 set, so the first pass draws the image, binds the footer and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not OR-ed: 0x4 alone is enough because both masks tested in
            // executeBindings, 0x5 and 0x4, include it.
            this.dirtyFlags = 0x4L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any unconsumed bit, or if the footer still has work of
            // its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids this layout does not declare return false, so callers can tell the variable was
        // ignored.
        if (BR.outboundImageAttachment == variableId) {
            setOutboundAttachment((ConversationEntryBase.OutboundAttachmentEntry) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOutboundAttachment(ConversationEntryBase.OutboundAttachmentEntry OutboundAttachment) {
        this.outboundAttachment = OutboundAttachment;
        synchronized (this) {
            // Bit 0x1 marks the attachment as changed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.outboundImageAttachment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is set, but no mask in executeBindings includes it, so a new view model
            // takes effect only on the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets a fresh bit for another pass and its bit is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConversationEntryBase.OutboundAttachmentEntry outboundAttachment = this.outboundAttachment;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = this.viewModel;
        java.util.List<com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset> assets = null;
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset conversationEntryPayloadMessageComponentAttachmentFileAsset = null;
        java.io.File file = null;

        // Mask 0x5 covers a new attachment (0x1) or a full invalidation (0x4). Example: after
        // setOutboundAttachment alone the flags are 0x1, and 0x1 & 0x5 = 1, so the file is
        // reloaded, while 0x1 & 0x4 = 0 leaves the click listener as it was.
        if ((dirtyFlags & 0x5L) != 0) {


            if (outboundAttachment != null) {
                // read outboundImageAttachment.getAssets()
                assets = outboundAttachment.getAttachments();
            }
            // getFromList returns null for an out-of-range index, so an attachment with no assets
            // leaves file null.
            if (assets != null) {
                // read getFromList(outboundImageAttachment.getAssets(), 0)
                conversationEntryPayloadMessageComponentAttachmentFileAsset = getFromList(assets, 0);
            }


            if (conversationEntryPayloadMessageComponentAttachmentFileAsset != null) {
                // read getFromList(outboundImageAttachment.getAssets(), 0).getFile()
                file = conversationEntryPayloadMessageComponentAttachmentFileAsset.getFile();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.footerBinding.setMessageEntry(outboundAttachment);
            // Runs even when file is null, so setImage receives null for an attachment without a
            // usable asset.
            ConversationBindingAdapters.setImage(this.imageView, com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType.OutboundAttachment, file);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
        // Runs the footer's own pending bindings after its message entry was set above.
        executeBindingsOn(footerBinding);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // outboundAttachment
        ConversationEntryBase.OutboundAttachmentEntry outboundAttachment = this.outboundAttachment;
        // viewModel
        ConversationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;


        // Only the view model is null-checked. The attachment is passed as it is, possibly null,
        // with index 0, the same asset whose file is shown.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        viewModelJavaLangObjectNull1 = viewModelJavaLangObjectNull;
        if (viewModelJavaLangObjectNull1) {

            viewModel.onFileAssetSelected(outboundAttachment, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): outboundAttachment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
