/*
 * Binds the avatar for a message search entry. It picks the avatar image from whether the sender
 * is local, shows either the agent or the user avatar container according to the sender's role,
 * and sets the avatar label text. setMessageSearch sets bit 1 and invalidateAll sets bit 2.
 * executeBindings recomputes everything when either bit is set, so any update refreshes all four
 * views together.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.salesforce.android.smi.network.data.domain.participant.Participant;
import com.salesforce.android.smi.ui.BR;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MessageSenderBinding extends MessageSearchAvatarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public MessageSenderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots, indexes 0 to 3, with no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MessageSenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (TextView) bindings[3]);
        avatarImage.setTag(null);
        userAvatar.setTag(null);
        agentAvatar.setTag(null);
        avatarLabel.setTag(null);
        setRootTag(root);
        // Starting at bit 2 makes the first executeBindings pass fill every view even before an
        // entry is set.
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
        // Only messageSearch is accepted; every other id returns false.
        if (BR.messageSearch != variableId) {
            return false;
        }
        setMessageSearch((ConversationEntryBase.MessageSearchEntry) variable);
        return true;
    }

    @Override
    public void setMessageSearch(@Nullable ConversationEntryBase.MessageSearchEntry messageSearch) {
        this.mMessageSearch = messageSearch;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.messageSearch);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConversationEntryBase.MessageSearchEntry messageSearch = this.mMessageSearch;
        String avatarText = null;
        boolean isLocal = false;
        boolean isAgent = false;
        boolean isNotAgent = false;
        // With a null entry or a null sender the defaults apply: no label text, not local and not
        // agent, so the user avatar container is marked visible.
        if ((dirtyFlags & 3L) != 0L) {
            Participant sender = null;
            if (messageSearch != null) {
                sender = messageSearch.getSender();
                avatarText = messageSearch.getAvatarLabel();
            }
            String role = null;
            if (sender != null) {
                role = sender.getRole();
                isLocal = sender.isLocal();
            }
            if (role != null) {
                // The comparison is exact and case-sensitive, so a role of "agent" or a null role
                // counts as not agent. Example: role "Agent" gives isAgent true and isNotAgent
                // false, so agentAvatar is marked visible and userAvatar is not.
                isAgent = role.equals("Agent");
            }
            // The two containers always receive opposite visibility values.
            isNotAgent = !isAgent;
        }
        if ((dirtyFlags & 3L) != 0L) {
            ConversationBindingAdapters.setAvatarImage(this.avatarImage, isLocal);
            VisibilityBindingAdapters.setVisible(this.userAvatar, isNotAgent);
            VisibilityBindingAdapters.setVisible(this.agentAvatar, isAgent);
            TextViewBindingAdapter.setText(this.avatarLabel, avatarText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
