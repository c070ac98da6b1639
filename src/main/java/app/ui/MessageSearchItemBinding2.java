/*
 * Binds one message search result row: the timestamp, author label, message text and an included
 * avatar binding come from a MessageSearchEntry, and an optional text override also feeds the
 * message text. A tap on the result layout goes to the view model's selectSearchResult. Setters
 * mark bits in mDirtyFlags (1 avatar changed, 2 text override, 4 message search, 8 view model, 16
 * full invalidation) and request a rebind. executeBindings reads and clears these bits under the
 * lock and updates only the views whose inputs changed. Invalidation, pending-binding checks, the
 * lifecycle owner and execution are all forwarded to the avatar child binding.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.network.data.domain.participant.Participant;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MessageSearchItemBinding2 extends MessageSearchItemBinding implements ClickDispatcher.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener clickListener;

    static {
        ViewDataBinding.IncludedLayouts includes = sIncludes;
        // The include inside the root view (index 0) is bound to slot 4 and inflated from
        // smi_message_search_avatar.
        includes.setIncludes(0, new String[]{"smi_message_search_avatar"}, new int[]{4}, new int[]{R.layout.smi_message_search_avatar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The footer and divider have ids but no expressions. They are mapped to slots 5 and 6
        // only so the superclass receives them.
        sparseIntArray.put(com.salesforce.android.smi.ui.R.id.message_search_footer, 5);
        sparseIntArray.put(R.id.conversation_entry_footer_divider, 6);
    }

    public MessageSearchItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MessageSearchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (MessageSearchAvatarBinding) bindings[4], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.timestampText.setTag(null);
        this.authorText.setTag(null);
        // Registers the avatar as a contained binding, so its changes arrive through onFieldChange
        // with local field id 0.
        setContainedBinding(this.avatar);
        this.searchResultLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.salesforce.android.smi.ui.BR.textOverride == variableId) {
            setTextOverride((String) variable);
        } else if (BR.messageSearch == variableId) {
            setMessageSearch((ConversationEntryBase.MessageSearchEntry) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((MessageSearchViewModel) variable);
        }
        return true;
    }

    @Override
    public void setTextOverride(@Nullable String textOverride) {
        this.mTextOverride = textOverride;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.textOverride);
        super.requestRebind();
    }

    @Override
    public void setMessageSearch(@Nullable ConversationEntryBase.MessageSearchEntry messageSearch) {
        this.mMessageSearch = messageSearch;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.messageSearch);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MessageSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.avatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Field 0, the avatar binding, is the only observed field. Only a whole-object change
        // (BR._all) sets bit 1, and bit 1 alone updates no view of this row beyond running the
        // avatar's own bindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAvatar((MessageSearchAvatarBinding) object, fieldId);
    }

    private boolean onChangeAvatar(MessageSearchAvatarBinding avatarBinding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String textOverride = this.mTextOverride;
        ConversationEntryBase.MessageSearchEntry messageSearch = this.mMessageSearch;
        MessageSearchViewModel viewModel = this.viewModel;
        boolean isLocal = false;
        String senderLabel = null;
        long timeInMillis;
        long messageSearchFlags;
        // 0x16 covers text override, message search or invalidation, and 0x14 narrows that to
        // message search or invalidation. Example: setTextOverride alone leaves dirtyFlags at 2,
        // so 2 & 0x14 is zero. The else branch then sets the time to 0, and only the message text
        // is rebound below.
        if ((dirtyFlags & 0x16L) != 0L && (messageSearchFlags = dirtyFlags & 0x14L) != 0L) {
            Participant participant;
            if (messageSearch != null) {
                participant = messageSearch.getSender();
                timeInMillis = messageSearch.getTimestamp();
            } else {
                // A null entry gives timestamp 0 and no sender, so the row is treated as not
                // local.
                timeInMillis = 0L;
                participant = null;
            }
            if (participant != null) {
                isLocal = participant.isLocal();
            }
            if (messageSearchFlags != 0L) {
                // Bit 0x40 or 0x20 records which label branch applies. Only 0x20 is read
                // afterwards, to decide whether the sender display name is fetched.
                if (isLocal) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            timeInMillis = 0L;
        }
        // Example: a remote sender after setMessageSearch gives dirtyFlags 4|0x20, so the display
        // name comes from the entry. A local sender sets 0x40 instead, so this stays null and the
        // label below uses the smi_users_name string.
        String displayName = (dirtyFlags & 0x20L) != 0L && messageSearch != null ? messageSearch.getSenderDisplayName() : null;
        long bindFlags = dirtyFlags & 0x14L;
        if (bindFlags != 0L) {
            senderLabel = isLocal ? this.authorText.getResources().getString(R.string.smi_users_name) : displayName;
        }
        if (bindFlags != 0L) {
            // Timestamp, author, avatar entry and result layout depend only on the entry, so a
            // change to the text override alone skips them.
            ConversationBindingAdapters.setTimestamp(this.timestampText, timeInMillis);
            TextViewBindingAdapter.setText(this.authorText, senderLabel);
            this.avatar.setMessageSearchEntry(messageSearch);
            ConversationBindingAdapters.setSearchResult(this.searchResultLayout, messageSearch);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.searchResultLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            // Message text depends on both the entry and the override, so it is rebound for bit 2,
            // 4 or 16.
            ConversationBindingAdapters.setMessageText(this.messageText, messageSearch, textOverride);
        }
        // Runs the avatar's pending bindings on every pass, whether or not this row changed.
        executeBindingsOn(this.avatar);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The entry and view model are read at tap time. With no view model the tap is ignored;
        // otherwise the current entry, possibly null, is passed on.
        ConversationEntryBase.MessageSearchEntry messageSearch = this.mMessageSearch;
        MessageSearchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.selectSearchResult(messageSearch);
        }
    }
}
