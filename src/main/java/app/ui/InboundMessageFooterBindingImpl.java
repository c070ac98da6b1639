/*
 * Concrete binding for smi_inbound_footer that fills the timestamp and sender name from an inbound
 * message entry. It also shows or hides two containers from the entry's header and footer flags.
 * setInboundMessage stores the entry, sets bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock, reads the four values from the entry once, and then writes
 * all four views together whenever bit 0x1 or the full-rebind bit 0x2 was set. The footerText view
 * is only handed to the superclass and never written here.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public class InboundMessageFooterBindingImpl extends InboundFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider view has no binding tag, so it is listed by its id at slot 4; the other four
        // slots are filled from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversation_entry_footer_divider, 4);
    }
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final ConstraintLayout badgeRoot;

    public InboundMessageFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is container, 1 is badgeRoot, 2 is senderName, 3 is timestamp, and 4 is
        // the view with the divider id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InboundMessageFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: timestamp is
        // slot 3, footerText slot 4 and senderName slot 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Only tagged views have a tag to clear. The slot 4 view is found by id, so it is skipped.
        this.timestamp.setTag(null);
        this.senderName.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.badgeRoot = (ConstraintLayout) bindings[1];
        this.badgeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Since 0x2 & 0x3 is non-zero, the first pass
                // writes every view even with no message set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the message is bindable here, so any other id returns false.
        if (BR.inboundMessage == variableId) {
            setInboundMessage((ConversationEntryBase.InboundMessageEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInboundMessage(@Nullable ConversationEntryBase.InboundMessageEntry InboundMessage) {
        this.mInboundMessage = InboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ConversationEntryBase.InboundMessageEntry inboundMessage = this.mInboundMessage;
        String inboundMessageSenderDisplayName = null;
        boolean inboundMessageIsHeaderVisible = false;
        boolean inboundMessageIsFooterVisible = false;
        long timestampLong = 0;

        // When the message is null the defaults stand: no sender text, timestamp 0, and false for
        // both flags, so both containers receive false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (inboundMessage != null) {
                    // read inboundMessage.senderDisplayName
                    inboundMessageSenderDisplayName = inboundMessage.getSenderDisplayName();
                    // read inboundMessage.timestamp
                    timestampLong = inboundMessage.getTimestamp();
                    // read inboundMessage.isHeaderVisible
                    inboundMessageIsHeaderVisible = inboundMessage.isHeaderVisible();
                    // read inboundMessage.isFooterVisible
                    inboundMessageIsFooterVisible = inboundMessage.isFooterVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an entry with isHeaderVisible true and isFooterVisible false passes true
            // for container and false for badgeRoot, because the two containers follow separate
            // flags.
            app.ui.ConversationBindingAdapters.setTimestamp(this.timestamp, timestampLong);
            TextViewBindingAdapter.setText(this.senderName, inboundMessageSenderDisplayName);
            app.ui.BindingAdapters.bindVisibility(this.container, inboundMessageIsHeaderVisible);
            app.ui.BindingAdapters.bindVisibility(this.badgeRoot, inboundMessageIsFooterVisible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: 0x1L inboundMessage, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
