/*
 * Renders a conversation entry of unknown type as an avatar, a fallback message text and a footer.
 * Setting the entry marks a dirty bit and schedules a pass. executeBindings then hands the entry
 * to the avatar and footer bindings, shows the avatar only when the entry is flagged, and writes
 * the message text through a binding adapter with a string resource as fallback. Only the avatar
 * child is observed for changes; the footer is just contained and executed.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class InboundUnknownEntryBinding extends AbstractInboundUnknownEntryBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is a tagged view, 2 and 3 are the included avatar and
        // footer, and 4 to 7 are views found by the ids below.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"smi_inbound_avatar", "smi_inbound_footer"},
            new int[] {2, 3},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar, com.salesforce.android.smi.ui.R.layout.smi_inbound_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.text_inbound_message_container, 4);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.text_inbound_unknown_entry_image_background, 5);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.imageView, 6);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.text_inbound_unknown_entry_message_body, 7);
    }
    /* dirty flags:
        0x1L: avatar
        0x2L: inboundUnknownEntry
        0x8L: invalidate all
    */
    private long mDirtyFlags = -1L;
    /**
     * The footer is held here because the abstract parent declares no field for it.
     */
    private final InboundFooterBinding footerBinding;

    public InboundUnknownEntryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InboundUnknownEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed field, the avatar at slot 0. The footer in slot 3 is contained but
        // never observed.
        super(bindingComponent, root, 1
            , (app.ui.InboundAvatarBinding) bindings[2]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[7]
            );
        setContainedBinding(this.avatar);
        this.rootView.setTag(null);
        this.footerBinding = (app.ui.InboundFooterBinding) bindings[3];
        setContainedBinding(this.footerBinding);
        // Clears the tag that mapBindings used to locate the message body.
        this.messageBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit, which alone selects the one computed block in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        avatar.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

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
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.salesforce.android.smi.ui.BR.inboundUnknownEntry == variableId) {
            setInboundUnknownEntry((app.ui.ConversationEntryBase.InboundUnknownEntry) variable);
        }
        else if (com.salesforce.android.smi.ui.BR.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInboundUnknownEntry(app.ui.ConversationEntryBase.InboundUnknownEntry InboundUnknownEntry) {
        this.mInboundUnknownEntry = InboundUnknownEntry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.inboundUnknownEntry);
        // Schedules a pass on a later frame instead of binding at once.
        super.requestRebind();
    }
    @Override
    public void setViewModel(ConversationViewModel ViewModel) {
        // Stores the view model only. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatar.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((app.ui.InboundAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(app.ui.InboundAvatarBinding Avatar, int fieldId) {
        if (fieldId == com.salesforce.android.smi.ui.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits under the lock, so a setter during the pass marks the next
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        app.ui.ConversationEntryBase.InboundUnknownEntry inboundUnknownEntry = mInboundUnknownEntry;
        // 0xa is the entry bit 0x2 plus invalidate-all 0x8. A null entry, or neither bit set,
        // gives false.
        boolean inboundUnknownEntryUnread = (dirtyFlags & 0xaL) != 0 && inboundUnknownEntry != null ? inboundUnknownEntry.getFlagged() : false;

        // A change to the avatar alone (0x1) skips this block and only re-runs the child bindings
        // below.
        if ((dirtyFlags & 0xaL) != 0) {
            this.avatar.setInboundMessage(inboundUnknownEntry);
            // The avatar shows when the entry ends a run of messages (flagged).
            this.avatar.setIsVisible(java.lang.Boolean.valueOf(inboundUnknownEntryUnread));
            this.footerBinding.setInboundMessage(inboundUnknownEntry);
            // The resource string is handed to the adapter together with the entry for it to use
            // as the message text.
            app.ui.TextViewBindingAdapters.setUnknownEntryText(this.messageBody, inboundUnknownEntry,
                    this.messageBody.getResources().getString(com.salesforce.android.smi.ui.R.string.smi_unknown_entry_message));
        }
        // Children run after receiving their values, so they render in the same pass.
        executeBindingsOn(avatar);
        executeBindingsOn(footerBinding);
    }
}
