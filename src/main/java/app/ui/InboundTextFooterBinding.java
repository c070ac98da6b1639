/*
 * Concrete binding for the message-text layout, whose root is a FrameLayout container around one
 * TextView. Each of its four setters stores a value, sets one dirty bit and requests a rebind.
 * executeBindings then applies the typing indicator, the selected style and the shown text to the
 * TextView through adapters, each only when a bit it depends on is set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;

public class InboundTextFooterBinding extends InboundMessageBinding3  {

    /**
     * There are no includes or extra ids; the two slots are the root container (0) and the text
     * view (1).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public InboundTextFooterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InboundTextFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the order the base constructor expects: the text view first, then
        // the container.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.mTextView.setTag(null);
        this.mMessageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, above the four mapped bits, and it replaces the
                // all-ones initial value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so this binding's own flags alone decide the result.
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
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.isTypingIndicator == variableId) {
            setIsTypingIndicator((Boolean) variable);
        }
        else if (BR.inboundMessage == variableId) {
            setInboundMessage((ConversationEntryBase.InboundMessageEntry) variable);
        }
        else if (BR.textOverride == variableId) {
            setTextOverride((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setIsTypingIndicator(Boolean IsTypingIndicator) {
        this.mIsTypingIndicator = IsTypingIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isTypingIndicator);
        super.requestRebind();
    }
    @Override
    public void setInboundMessage(ConversationEntryBase.InboundMessageEntry InboundMessage) {
        this.mInboundMessage = InboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public void setTextOverride(String TextOverride) {
        this.mTextOverride = TextOverride;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textOverride);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so setters that run during this
        // pass queue their bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean IsSelected1 = mIsSelected;
        Boolean IsTypingIndicator1 = mIsTypingIndicator;
        ConversationEntryBase.InboundMessageEntry InboundMessage1 = mInboundMessage;
        String TextOverride1 = mTextOverride;
        boolean IsSelectedJavaLangObjectNullBooleanUnboxIsSelected = false;
        // 0x11 means full rebind or selection, and a null isSelected unboxes to false.
        if ((dirtyFlags & 0x11L) != 0) {

                // read safeUnbox(isSelected)
                IsSelectedJavaLangObjectNullBooleanUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(IsSelected1);
        }
        // 0x12 means full rebind or typing indicator. The boxed value, possibly null, goes to the
        // adapter as it is.
        if ((dirtyFlags & 0x12L) != 0) {
            ConversationBindingAdapters.bindTypingIndicator(this.mTextView, IsTypingIndicator1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ConversationBindingAdapters.setSelectedStyle(this.mTextView, IsSelectedJavaLangObjectNullBooleanUnboxIsSelected, true);
        }
        // 0x1c means full rebind, message or override. Either input can change the shown text, so
        // both go to the adapter together. Example: calling only setTextOverride gives 0x8, which
        // passes this test but neither of the two above.
        if ((dirtyFlags & 0x1cL) != 0) {
            ConversationBindingAdapters.bindTextOverride(this.mTextView, InboundMessage1, TextOverride1);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): isTypingIndicator
        flag 2 (0x4L): inboundMessage
        flag 3 (0x8L): textOverride
    flag mapping end*/
}
