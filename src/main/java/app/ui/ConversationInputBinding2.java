/*
 * Binds the conversation input row to a ConversationViewModel: it routes send-button clicks
 * through this object's onClick, keeps the text field and the send button's attachment state in
 * step with the model's message text and image preview, and passes text edits back to the model.
 * Setters and observed-field callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and updates just the parts each bit
 * touches. The included input list is a child binding that shares this binding's lifecycle owner,
 * invalidation and pending-binding checks, and it is executed at the end of every pass.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public class ConversationInputBinding2 extends ConversationInputBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots. The view at slot 1 hosts the included smi_input_list layout, and
        // mapBindings turns it into the child binding placed in slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1,
                new String[]{"smi_input_list"},
                new int[]{4},
                new int[]{R.layout.smi_input_list});
        sViewsWithIds = new SparseIntArray();
        // chat_add_button carries no expressions but is still collected, into slot 5, so it can be
        // handed to the base constructor.
        sViewsWithIds.put(R.id.chat_add_button, 5);
    }

    /**
     * Cached OnTextChanged adapter. It is created on the first bind and then re-pointed at each
     * new view model rather than reallocated.
     */
    private InputTextWatcher inputTextWatcher;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10. The bits are
     * 0x1 input list, 0x2 image preview flow, 0x4 message text LiveData, 0x8 viewModel variable
     * and 0x10 full invalidation.
     */
    private long dirtyFlags = -1L;

    public ConversationInputBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    private ConversationInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3,
                (android.widget.ImageButton) bindings[5],
                (android.widget.ImageButton) bindings[3],
                (android.widget.LinearLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (app.ui.InputListBinding) bindings[4]
                , (android.widget.EditText) bindings[2]
        );
        this.sendButton.setTag(null);
        this.attachButton.setTag(null);
        this.inputContainer.setTag(null);
        setContainedBinding(this.inputList);
        this.messageInput.setTag(null);
        setRootTag(root);
        // listeners
        sendClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask in executeBindings includes 0x10. That
            // makes 0x10 the one bit that also reattaches the click listener.
            dirtyFlags = 0x10L;
        }
        // The child is invalidated too, because this binding's pass only executes it and never
        // marks it dirty.
        inputList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts, so a caller waiting for settled views also waits for
        // the input list.
        if (inputList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable here. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel) {
        // Bit 0x8 makes the next pass re-read both streams from the new model, rebuild the watcher
        // and hand the model to the input list.
        this.mConversationViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData-bound expressions observe under this
        // screen's lifecycle.
        inputList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 for the included list, 1 for the image preview StateFlow and 2 for
        // the message text LiveData. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeInputList((app.ui.InputListBinding) object, fieldId);
            case 1:
                return onChangeImageAttachmentPreview((kotlinx.coroutines.flow.StateFlow<java.util.List<java.io.File>>) object, fieldId);
            case 2:
                return onChangeMessageInputText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInputList(app.ui.InputListBinding InputList, int fieldId) {
        // Only whole-object changes (BR._all) count. Bit 0x1 matches none of the masks in
        // executeBindings, so it only keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageAttachmentPreview(kotlinx.coroutines.flow.StateFlow<java.util.List<java.io.File>> ImageAttachmentPreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 on its own re-reads both values but refreshes only the send button's
                // attachment state.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageInputText(androidx.lifecycle.LiveData<java.lang.String> MessageInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 refreshes the send button and the EditText's text but leaves the watcher
                // as it is.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a change that lands mid-pass
        // sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String messageInputTextAndroidxLifecycleLiveDataGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.io.File>> imageAttachmentPreview = null;
        java.util.List<java.io.File> imageAttachmentPreviewKotlinxCoroutinesFlowStateFlowGetValue = null;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = this.mConversationViewModel;
        InputTextWatcher localViewModelMessageInputTextContainmentKeyMessageInputTextAppUiInputTextWatcher = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageInputText = null;

        // Mask 0x1e covers preview, text, viewModel or full invalidation. With a null model both
        // streams and both read values stay null.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (viewModel != null) {
                // read viewModel.imageAttachmentPreview
                imageAttachmentPreview = viewModel.getImageAttachmentPreview();
                // read viewModel.messageInputText
                viewModelMessageInputText = viewModel.getMessageInputText();
            }
            // Registration is redone on each pass because a new model means a different stream to
            // observe. Ids 1 and 2 are the ones onFieldChange dispatches on.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, imageAttachmentPreview);
            updateLiveDataRegistration(2, viewModelMessageInputText);

            if (imageAttachmentPreview != null) {
                // read viewModel.imageAttachmentPreview.getValue()
                imageAttachmentPreviewKotlinxCoroutinesFlowStateFlowGetValue = imageAttachmentPreview.getValue();
            }
            if (viewModelMessageInputText != null) {
                // read viewModel.messageInputText.getValue()
                messageInputTextAndroidxLifecycleLiveDataGetValue = viewModelMessageInputText.getValue();
            }
            // The watcher is rebuilt only when the model itself changes (0x8) or on full
            // invalidation (0x10). Text or preview updates skip it.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // reuse the cached text watcher, bound to the current view model
                    localViewModelMessageInputTextContainmentKeyMessageInputTextAppUiInputTextWatcher = (this.inputTextWatcher == null) ? (this.inputTextWatcher = new InputTextWatcher()) : this.inputTextWatcher;
                    localViewModelMessageInputTextContainmentKeyMessageInputTextAppUiInputTextWatcher = localViewModelMessageInputTextContainmentKeyMessageInputTextAppUiInputTextWatcher.setValue(viewModel);
                }
            }
        }
        // Only a full invalidation reattaches the listener. Clicks read mConversationViewModel at
        // click time, so a new model needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {
            this.sendButton.setOnClickListener(this.sendClickListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Example: after setViewModel alone the bits are 0x8, so this runs (0x8 & 0x1e), the
            // watcher and input list update (0x18), the text is set (0x1c), and the listener is
            // left alone (0x10 unset).
            ConversationBindingAdapters.setFileAttachments(this.sendButton, messageInputTextAndroidxLifecycleLiveDataGetValue, imageAttachmentPreviewKotlinxCoroutinesFlowStateFlowGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.inputList.setViewModel(viewModel);
            // Only the on-text-changed slot gets a listener. The before, after and inverse slots
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, localViewModelMessageInputTextContainmentKeyMessageInputTextAppUiInputTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A preview-only change (0x2) skips this step and leaves the EditText's current text
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, messageInputTextAndroidxLifecycleLiveDataGetValue);
        }
        // Runs the child's own pending bindings after this pass has handed it the model.
        executeBindingsOn(inputList);
    }

    /**
     * Built in the constructor with callback id 1 and attached to the send button.
     */
    private final android.view.View.OnClickListener sendClickListener;

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Reads the model at click time. A click with no model does nothing, and both arguments go
        // unused.
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = this.mConversationViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.sendMessage();
        }
    }

    /**
     * Adapter from the EditText's on-text-changed event to onMessageInputTextChanged on whichever
     * model setValue last stored.
     */
    public static class InputTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel;
        public InputTextWatcher setValue(com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel value) {
            this.viewModel = value;
            // Returns null for a null model so the caller installs no watcher at all. Otherwise it
            // returns itself.
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            viewModel.onMessageInputTextChanged(arg0, arg1, arg2, arg3);
        }
    }
}
