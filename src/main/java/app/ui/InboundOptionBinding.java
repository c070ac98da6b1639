/*
 * Binds one option button in a list picker. Four setters store the message entry, position, option
 * item and choices handler, each setting its own dirty bit. executeBindings then sets the button's
 * text alignment from its position, gives it a click provider that calls the choices handler, and
 * applies the title and button styling through adapters. The handler is wired only for items that
 * are not at the Top position; a Top item gets a null provider.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class InboundOptionBinding extends InboundListPickerItemBinding  {

    /**
     * There are no included layouts or extra ids: the single mapped view is the root button.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created lazily on the first pass that needs it and reused afterwards, so a rebind swaps the
     * handler inside the same provider object.
     */
    private InboundOptionBinding.ChoicesHandlerProvider mChoicesHandlerProvider;

    public InboundOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InboundOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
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
                // 0x10 is the full-rebind bit and sits above the four per-variable bits in the
                // flag mapping.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.inboundMessage == variableId) {
            setInboundMessage((ConversationEntryBase.InboundMessageEntry) variable);
        }
        else if (BR.position == variableId) {
            setPosition((ListPickerItemsViewHolder.ListPickerItemPosition) variable);
        }
        else if (BR.optionItem == variableId) {
            setOptionItem((OptionItem) variable);
        }
        else if (BR.choicesHandler == variableId) {
            // The choicesHandler variable id is routed to setActionCallback.
            setActionCallback((ActionCallback2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInboundMessage(ConversationEntryBase.InboundMessageEntry InboundMessage) {
        this.mInboundMessage = InboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public void setPosition(ListPickerItemsViewHolder.ListPickerItemPosition Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setOptionItem(OptionItem OptionItem) {
        this.mOptionItem = OptionItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.optionItem);
        super.requestRebind();
    }
    @Override
    public void setActionCallback(ActionCallback2 ChoicesHandler) {
        this.mActionCallback = ChoicesHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.choicesHandler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so setters that run during this
        // pass queue their bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConversationEntryBase.InboundMessageEntry InboundMessage1 = mInboundMessage;
        ListPickerItemsViewHolder.ListPickerItemPosition Position1 = mPosition;
        OptionItem OptionItem1 = mOptionItem;
        ActionCallback2 ChoicesHandler = mActionCallback;
        boolean PositionNotTop = false;
        int optionButtonTextAlignment = 0;
        // Only the second test decides entry into this block: 0x1a means full rebind, a choices
        // handler change or a position change.
        if ((dirtyFlags & 0x1fL) != 0 && (dirtyFlags & 0x1aL) != 0) {

                // A null position is not Top, so it counts as a lower item.
                PositionNotTop = Position1 != ListPickerItemsViewHolder.ListPickerItemPosition.Top;

                if ((dirtyFlags & 0x12L) != 0) {
                    if (PositionNotTop) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Picks 0x100 for non-Top items, which builds the provider below, or 0x80 for Top.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (PositionNotTop) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    // only the top item is aligned to the text start
                    if (PositionNotTop) {
                            optionButtonTextAlignment = View.TEXT_ALIGNMENT_CENTER;
                    }
                    else {
                            optionButtonTextAlignment = View.TEXT_ALIGNMENT_TEXT_START;
                    }
                }
        }
        InboundOptionBinding.ChoicesHandlerProvider ChoicesHandlerSetChoicesHandlerChoicesHandlerNull = null;
        // Example: a non-Top position with a handler set gives 0x100, so the provider wraps the
        // handler. A null handler makes setChoicesHandler return null instead.
        if ((dirtyFlags & 0x100L) != 0 && ChoicesHandler != null) {
                InboundOptionBinding.ChoicesHandlerProvider InboundOptionButtonChoicesHandlerProvider = mChoicesHandlerProvider;
                if (InboundOptionButtonChoicesHandlerProvider == null) {
                    InboundOptionButtonChoicesHandlerProvider = new InboundOptionBinding.ChoicesHandlerProvider();
                    mChoicesHandlerProvider = InboundOptionButtonChoicesHandlerProvider;
                }
                ChoicesHandlerSetChoicesHandlerChoicesHandlerNull = InboundOptionButtonChoicesHandlerProvider.setChoicesHandler(ChoicesHandler);
        }
        // Example: position Top plus a new handler (0x8) makes 0x1a nonzero and PositionNotTop
        // false, so the adapter receives null.
        if ((dirtyFlags & 0x1aL) != 0 && !PositionNotTop) {
            ChoicesHandlerSetChoicesHandlerChoicesHandlerNull = null;
        }
        // setTextAlignment exists from API 17 onward, so older platforms keep their default
        // alignment.
        if ((dirtyFlags & 0x12L) != 0 && getBuildSdkInt() >= 17) {
            this.button.setTextAlignment(optionButtonTextAlignment);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindChoicesProvider(this.button, ChoicesHandlerSetChoicesHandlerChoicesHandlerNull);
        }
        // 0x14 means full rebind or an option item change.
        if ((dirtyFlags & 0x14L) != 0) {
            ChoiceItemBindings.bindOptionTitle(this.button, OptionItem1);
        }
        // 0x17 covers message, position, option item and full rebind. A handler change alone does
        // not restyle the button.
        if ((dirtyFlags & 0x17L) != 0) {
            ChoiceItemBindings.bindOptionButton(this.button, InboundMessage1, OptionItem1, Position1);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inboundMessage
        flag 1 (0x2L): position
        flag 2 (0x4L): optionItem
        flag 3 (0x8L): choicesHandler
    flag mapping end*/

    public static class ChoicesHandlerProvider implements Function0<Unit>  {
      /**
       * Adapts ActionCallback2 to a Kotlin Function0 so an adapter can accept it as a plain
       * lambda.
       */
      private ActionCallback2 choicesHandler;
      @Override
      public Unit invoke() {
        return invokeChoicesHandler();
      }

      public ChoicesHandlerProvider setChoicesHandler(ActionCallback2 choicesHandler) {
        this.choicesHandler = choicesHandler;
        // Returns itself only when a handler is present, letting the caller bind null instead of
        // an empty provider.
        return this.choicesHandler == null ? null : this;
      }

      public Unit invokeChoicesHandler() {
        // Returning null satisfies the Unit return type from Java.
        this.choicesHandler.onAction();
        return null;
      }
    }
}
