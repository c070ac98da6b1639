/*
 * Binds an outbound URL-preview entry to its layout. The entry's link item and image flow into the
 * included rich-link binding, the entry itself goes to the included footer and to a root-view
 * binding adapter, and a click on the rich link passes the entry to the view model. Setters OR
 * bits into mDirtyFlags under the lock and request a rebind. executeBindings snapshots and clears
 * those bits, applies only the affected bindings, then runs both child bindings. The rich-link
 * binding is also observed as local field 0, so its own change notifications dirty this parent.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public class OutboundUrlPreviewBinding extends OutboundUrlPreviewBase implements ClickDispatcher.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 container, 2 rich link, 3 footer; the footer is included into the
        // root and the rich link into the container, and no view is found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"smi_outbound_footer"},
            new int[] {3},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_outbound_footer});
        sIncludes.setIncludes(1, 
            new String[] {"smi_rich_link"},
            new int[] {2},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_rich_link});
        sViewsWithIds = null;
    }
    // views
    private final OutboundFooterBinding mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public OutboundUrlPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OutboundUrlPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the rich-link binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (RichLinkBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView3 = (OutboundFooterBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.rootView.setTag(null);
        // The rich link is registered as contained, like the footer, so its rebinds are driven
        // from this parent.
        setContainedBinding(this.richLink);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Starts with a full rebind (bit 0x8), so the first pass both attaches the click listener
        // and binds the content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; both children are invalidated as well so they redraw
                // in the same pass.
                mDirtyFlags = 0x8L;
        }
        richLink.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child with pending work makes the parent report pending, even when its own flags
        // are zero.
        if (richLink.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller knows the variable is not part of this
        // layout.
        if (BR.outboundUrlPreview == variableId) {
            setOutboundUrlPreview((app.ui.ConversationEntryBase.OutboundUrlPreviewEntry) variable);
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
    public void setOutboundUrlPreview(app.ui.ConversationEntryBase.OutboundUrlPreviewEntry OutboundUrlPreview) {
        this.mOutboundUrlPreview = OutboundUrlPreview;
        synchronized(this) {
            // Bit 0x2 marks a new preview entry; ORing keeps bits already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outboundUrlPreview);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; no mask in executeBindings tests it, and onClick
            // reads the field directly at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        richLink.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the rich-link binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRichLink((RichLinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRichLink(RichLinkBinding RichLink, int fieldId) {
        // Only a change to all of the child's properties (BR._all) dirties the parent, setting bit
        // 0x1; returning true tells the base class the change matters, though no mask in
        // executeBindings tests 0x1.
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
            // Snapshot and clear under the lock, so a setter racing with this pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.ConversationEntryBase.OutboundUrlPreviewEntry outboundUrlPreview = mOutboundUrlPreview;
        ConversationViewModel viewModel = mViewModel;
        LinkItem richLinkLinkItem = null;
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.RichLinkImage richLinkImage = null;

        // 0xa covers the entry bit 0x2 and the full-rebind bit 0x8. For example, setViewModel
        // alone leaves the flags at 0x4, and 0x4 & 0xa = 0, so nothing here is rebound. A null
        // entry leaves the link item and image null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (outboundUrlPreview != null) {
                    // read RichLink.linkItem
                    richLinkLinkItem = outboundUrlPreview.getLinkItem();
                    // read RichLink.image
                    richLinkImage = outboundUrlPreview.getImage();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The entry, link item and image are pushed to the children together, so all of them
            // show the same entry; null values are passed on unchanged.
            this.mboundView3.setMessageEntry(outboundUrlPreview);
            app.ui.ConversationBindingAdapters.bindUrlPreview(this.rootView, outboundUrlPreview);
            this.richLink.setLinkItem(richLinkLinkItem);
            this.richLink.setRichLinkImage(richLinkImage);
        }
        // The listener is set only on a full rebind, since the same listener object is kept for
        // the binding's whole life.
        if ((dirtyFlags & 0x8L) != 0) {

            this.richLink.getRoot().setOnClickListener(mCallback1);
        }
        // The children run their pending bindings after receiving new values, in the same pass as
        // the parent.
        executeBindingsOn(richLink);
        executeBindingsOn(mboundView3);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        app.ui.ConversationEntryBase.OutboundUrlPreviewEntry outboundUrlPreview = mOutboundUrlPreview;
        ConversationViewModel viewModel = mViewModel;

        // Without a view model the click is ignored; otherwise the current entry, which may be
        // null, is passed with a second argument of 0.
        if (viewModel != null) {

            viewModel.onFileAssetSelected(outboundUrlPreview, 0);
        }
    }
    // dirty flags: 0x1 richLink, 0x2 outboundUrlPreview, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
