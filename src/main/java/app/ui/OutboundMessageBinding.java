/*
 * Binds the footer of an outbound message: the timestamp text, a status view driven by the
 * message, an indicator shown only on the last message of a sender group, and a root frame shown
 * only while the message is sending. setOutboundMessage sets bit 1 and invalidateAll sets bit 2.
 * executeBindings clears both under the lock and refreshes all four views when either bit was set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;

import androidx.constraintlayout.widget.ConstraintLayout;

public class OutboundMessageBinding extends OutboundFooterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the footer divider is looked up by id, into slot 4; slots 0 to 3 come from bound views
     * in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.salesforce.android.smi.ui.R.id.conversation_entry_footer_divider, 4);
    }

    public OutboundMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OutboundMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is kept here as the root frame, and slots 1 to 4 go to the superclass fields.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        this.timestampText.setTag(null);
        this.indicatorView.setTag(null);
        this.statusView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.outboundMessage != variableId) {
            return false;
        }
        setOutboundMessage((ConversationEntryBase.OutboundMessageEntry) variable);
        return true;
    }

    @Override
    public void setOutboundMessage(@Nullable ConversationEntryBase.OutboundMessageEntry outboundMessage) {
        this.mOutboundMessage = outboundMessage;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.outboundMessage);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long timestamp;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The timestamp starts at 0, so a null message binds timestamp 0.
            timestamp = 0L;
            this.mDirtyFlags = 0L;
        }
        ConversationEntryBase.OutboundMessageEntry outboundMessage = this.mOutboundMessage;
        long changedFlags = dirtyFlags & 3L;
        boolean isSending;
        boolean lastInSenderGroup;
        // A null message yields not sending and not last in group, which hides both the root frame
        // and the indicator, while setMessageStatus still receives null.
        if (changedFlags != 0L && outboundMessage != null) {
            isSending = outboundMessage.isSending();
            timestamp = outboundMessage.getTimestamp();
            lastInSenderGroup = outboundMessage.isLastInSenderGroup();
        } else {
            isSending = false;
            lastInSenderGroup = false;
        }
        // Example: setOutboundMessage on a sending message that ends its group gives dirtyFlags 1.
        // Since 1 & 3 is nonzero, the root frame and indicator are both set shown.
        if (changedFlags != 0L) {
            ConversationBindingAdapters.setTimestamp(this.timestampText, timestamp);
            VisibilityBindingAdapters.setShown(this.indicatorView, lastInSenderGroup);
            ConversationBindingAdapters.setMessageStatus(this.statusView, outboundMessage);
            VisibilityBindingAdapters.setShown(this.rootLayout, isSending);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
