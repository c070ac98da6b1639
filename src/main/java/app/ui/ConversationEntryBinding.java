/*
 * Binds a participant-changed header entry to a conversation row: the entry's timestamp goes to
 * primaryText and the entry itself goes to the root ConstraintLayout, both through
 * ConversationBindingAdapters. Setting the entry or calling invalidateAll marks a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * same lock, then pushes the values to the views. The views are located once by mapBindings and
 * handed to ParticipantChangedBase.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.android.smi.ui.BR;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConversationEntryBinding extends ParticipantChangedBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view IDs to slots 2 through 9 of the bindings array; slot 0, which is read as
     * the root, and slot 1 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.divider_start, 2);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.icon_container, 3);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.bot_avatar, 4);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.initials_avatar, 5);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.initials_text, 6);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.conversation_entry_name, 7);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.conversation_entry_footer_divider, 8);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.divider_end, 9);
    }
    private final ConstraintLayout mRoot;
    /**
     * Bit 0x1 marks a new entry and bit 0x2 a full rebind. Starting at -1 sets every bit until the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ConversationEntryBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the root plus the nine views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    // Each view is taken from its index in the bindings array.
    private ConversationEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[9]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            );
        this.primaryText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced; 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
        // Only the participantChanged variable is accepted. Any other ID returns false without
        // touching state, and a value of the wrong type throws ClassCastException.
        if (BR.participantChanged == variableId) {
            setParticipantChangedEntry((ConversationEntryBase.ParticipantChangedHeaderEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipantChangedEntry(ConversationEntryBase.ParticipantChangedHeaderEntry ParticipantChanged) {
        this.mParticipantChangedEntry = ParticipantChanged;
        synchronized(this) {
            // Sets the entry bit under the lock that executeBindings uses to snapshot and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.participantChanged);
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
            // Flags are copied and zeroed under the lock, so a change that arrives during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long participantChangedEntryTimestamp = 0;
        ConversationEntryBase.ParticipantChangedHeaderEntry participantChanged = mParticipantChangedEntry;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // A null entry leaves the timestamp at 0, and that 0 is still passed to
                // setTimestamp.
                if (participantChanged != null) {
                    // read participantChanged.timestamp
                    participantChangedEntryTimestamp = participantChanged.getTimestamp();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setParticipantChangedEntry the flags are 0x1; 0x1 & 0x3 is
            // nonzero, so both the timestamp and the entry are rebound.
            ConversationBindingAdapters.setTimestamp(this.primaryText, participantChangedEntryTimestamp);
            ConversationBindingAdapters.bindEntry(this.mRoot, participantChanged);
        }
    }
}
