/*
 * Binds one option item of an inbound message to a Button: its title, its look for the given
 * message, and a click action. Three setters each set a dirty bit and request a rebind, and
 * executeBindings runs only the button updates whose inputs changed. Clicks reach the bound
 * ActionCallback2 through a reusable ChoicesListener, a Kotlin no-argument function that calls
 * onAction.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;

public class OptionItemBinding extends InboundQuickReplyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public OptionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is set, and every mask in executeBindings includes it, so the next
                // pass updates the listener, the title and the button.
                mDirtyFlags = 0x8L;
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
        // The choicesHandler variable id maps to setActionCallback and the inboundMessage id maps
        // to setInboundMessageEntry, so variable names differ from the setter names.
        if (com.salesforce.android.smi.ui.BR.choicesHandler == variableId) {
            setActionCallback((ActionCallback2) variable);
        }
        else if (com.salesforce.android.smi.ui.BR.inboundMessage == variableId) {
            setInboundMessageEntry((ConversationEntryBase.InboundMessageEntry) variable);
        }
        else if (com.salesforce.android.smi.ui.BR.optionItem == variableId) {
            setOptionItem((OptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionCallback(@Nullable ActionCallback2 ChoicesHandler) {
        this.mActionCallback = ChoicesHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.choicesHandler);
        super.requestRebind();
    }
    @Override
    public void setInboundMessageEntry(@Nullable ConversationEntryBase.InboundMessageEntry InboundMessage) {
        this.mInboundMessageEntry = InboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public void setOptionItem(@Nullable OptionItem OptionItem) {
        this.mOptionItem = OptionItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.optionItem);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionCallback2 choicesHandler = this.mActionCallback;
        ConversationEntryBase.InboundMessageEntry inboundMessage = this.mInboundMessageEntry;
        OptionItem optionItem = this.mOptionItem;
        OptionItemBinding.ChoicesListener choicesHandlerOnChoicesClickedAndroidxDatabindingViewDataBindingNull = null;

        // 0x9 is handler or full rebind. With a null handler the listener local stays null, so
        // setChoicesListener receives null for the button. Otherwise the one cached
        // ChoicesListener is retargeted at the new handler rather than a new one being made each
        // pass.
        if ((dirtyFlags & 0x9L) != 0) {
                // read choicesHandler != null
                boolean choicesHandlerJavaLangObjectNull = (choicesHandler) != (null);
                if (choicesHandlerJavaLangObjectNull) {
                    if (mChoicesListener == null) {
                        mChoicesListener = new OptionItemBinding.ChoicesListener();
                    }
                    choicesHandlerOnChoicesClickedAndroidxDatabindingViewDataBindingNull = mChoicesListener.setValue(choicesHandler);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ClickBindings.setChoicesListener(this.button, choicesHandlerOnChoicesClickedAndroidxDatabindingViewDataBindingNull);
        }
        // 0xc is option item or full rebind, so a new message alone does not redo the title.
        if ((dirtyFlags & 0xcL) != 0) {
                ChoiceItemBindings.bindOptionTitle(this.button, optionItem);
        }
        // 0xe reacts to message, item or full rebind. For example, setInboundMessageEntry leaves
        // 0x2: 0x2 & 0xe is nonzero while 0x2 & 0xc and 0x2 & 0x9 are zero, so only this call
        // runs.
        if ((dirtyFlags & 0xeL) != 0) {
                ChoiceItemBindings.bindOptionButton(this.button, inboundMessage, optionItem, null);
        }
    }
    // Forwards a click to the bound choices handler
    public static class ChoicesListener implements kotlin.jvm.functions.Function0 {
        private ActionCallback2 value;
        /**
         * Returns null instead of this for a null handler, so callers can hand the result straight
         * to the button as no listener.
         */
        public ChoicesListener setValue(ActionCallback2 value) {
            this.value = value;
            return ((value) == (null)) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Runs the handler most recently passed to setValue, so a reused listener always calls
            // the current one.
            this.value.onAction();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: choicesHandler
        0x2L: inboundMessage
        0x4L: optionItem
        0x8L: full rebind
    */
    private ChoicesListener mChoicesListener;
}
