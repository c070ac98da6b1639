/*
 * Binds a URL-preview chat entry to a layout made of an avatar, a rich link card and a footer,
 * each its own included binding. Setters store a variable, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads the entry's flagged state,
 * image and link item, pushes them into the three child bindings, and then runs the children's own
 * bindings. A click on the rich link's root reads the current entry and view model and, when a
 * view model is set, forwards the entry to onFileAssetSelected.
 */
package app.ui;

import android.util.SparseIntArray;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem;
import com.salesforce.android.smi.ui.BR;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class InboundMessageBindingImpl extends InboundUrlPreviewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: 0 and 1 are the two containers, and 2 to 4 are the included avatar,
        // rich link and footer bindings. Each setIncludes call names the container slot whose
        // children are those includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"smi_inbound_avatar", "smi_inbound_footer"},
            new int[] {2, 4},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar, com.salesforce.android.smi.ui.R.layout.smi_inbound_footer});
        sIncludes.setIncludes(1, 
            new String[] {"smi_rich_link"},
            new int[] {3},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_rich_link});
        // No view is looked up by id; every slot is filled from tags or includes.
        sViewsWithIds = null;
    }

    private final android.view.View.OnClickListener mCallback0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-refresh bit 0x20.
     */
    private long mDirtyFlags = -1L;

    public InboundMessageBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks root and fills the five slots, which the private constructor casts in
        // the order laid out in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InboundMessageBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three child bindings handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (InboundAvatarBinding) bindings[2]
            , (RichLinkBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (InboundFooterBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.avatar);
        setContainedBinding(this.richLink);
        // Clears the tags mapBindings used to find these views; setRootTag then stores this
        // binding on root.
        this.layout.setTag(null);
        setContainedBinding(this.footer);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        // mCallback0 is created first because this full refresh makes the first pass attach it.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, since 0x20 alone passes every check in
     * executeBindings. It also invalidates the three children so they redraw too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        avatar.invalidateAll();
        richLink.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock, then each child in turn, and returns true at
     * the first pending one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatar.hasPendingBindings()) {
            return true;
        }
        if (richLink.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the entry and the view model, so a caller can tell the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.inboundUrlPreview == variableId) {
            setInboundUrlPreviewEntry((ConversationEntryBase.InboundUrlPreviewEntry) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies inside the 0x28 mask, so the next pass re-reads the entry and pushes it to all
     * three children.
     */
    @Override
    public void setInboundUrlPreviewEntry(ConversationEntryBase.InboundUrlPreviewEntry InboundUrlPreview) {
        this.mInboundUrlPreviewEntry = InboundUrlPreview;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inboundUrlPreview);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches no mask in executeBindings, so a new view model redraws nothing; it is read
     * only when the rich link is clicked.
     */
    @Override
    public void setViewModel(com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatar.setLifecycleOwner(lifecycleOwner);
        richLink.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0, 1 and 2 are the avatar, rich link and footer; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInboundAvatar((InboundAvatarBinding) object, fieldId);
            case 1 :
                return onChangeRichLink((RichLinkBinding) object, fieldId);
            case 2 :
                return onChangeInboundFooter((InboundFooterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit and returns true. Bits 0x1 to 0x4 match no
     * mask, so the change only triggers a pass that reruns the children.
     */
    private boolean onChangeInboundAvatar(InboundAvatarBinding InboundAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRichLink(RichLinkBinding RichLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInboundFooter(InboundFooterBinding InboundFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps any bit a setter sets during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConversationEntryBase.InboundUrlPreviewEntry inboundUrlPreview = mInboundUrlPreviewEntry;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        boolean inboundUrlPreviewShowAvatar = false;
        FileAsset.ImageAsset.RichLinkImage inboundUrlPreviewImage = null;
        LinkItem inboundUrlPreviewLinkItem = null;

        // 0x28 is the entry bit 0x8 plus the full-refresh bit 0x20. For example, after
        // setInboundUrlPreviewEntry alone the flags are 0x8, and 0x8 & 0x28 = 0x8, so this runs.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null entry the defaults stay: the avatar gets false and the rich link
                // gets a null image and link item.
                if (inboundUrlPreview != null) {
                    // read inboundUrlPreview.flagged
                    inboundUrlPreviewShowAvatar = inboundUrlPreview.getFlagged();
                    // read inboundUrlPreview.image
                    inboundUrlPreviewImage = inboundUrlPreview.getImage();
                    // read inboundUrlPreview.linkItem
                    inboundUrlPreviewLinkItem = inboundUrlPreview.getLinkItem();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.avatar.setInboundMessage(inboundUrlPreview);
            this.avatar.setIsVisible(inboundUrlPreviewShowAvatar);
            this.richLink.setLinkItem(inboundUrlPreviewLinkItem);
            this.richLink.setRichLinkImage(inboundUrlPreviewImage);
            this.footer.setInboundMessage(inboundUrlPreview);
        }
        // Only a full refresh attaches the listener; with 0x8 alone, 0x8 & 0x20 = 0, so the
        // listener set earlier stays.
        if ((dirtyFlags & 0x20L) != 0) {
            this.richLink.getRoot().setOnClickListener(mCallback0);
        }
        // Children run after they have received the values pushed above.
        executeBindingsOn(avatar);
        executeBindingsOn(richLink);
        executeBindingsOn(footer);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // inboundUrlPreview
        ConversationEntryBase.InboundUrlPreviewEntry inboundUrlPreview = mInboundUrlPreviewEntry;
        // viewModel
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click does nothing. The entry is passed even if null, and
        // sourceId goes unchecked.
        if (viewModelJavaLangObjectNull) {















            viewModel.onFileAssetSelected(inboundUrlPreview, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): inboundAvatar
        flag 1 (0x2L): richLink
        flag 2 (0x4L): inboundFooter
        flag 3 (0x8L): inboundUrlPreview
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
