/*
 * Binds an outbound message row: the message text, its container and an included footer binding.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and runs only the adapter groups whose masks match. The footer
 * gets the same message and runs its own bindings at the end of each pass. Taps on the footer root
 * or the message text go through ClickDispatcher to onClick(int, View), which asks the view model
 * to show an error dialog for the current message.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public class OutboundMessageBinding2 extends OutboundFormResponseBinding implements
ClickDispatcher.ClickHandler{

    /**
     * Describes the one include in the root layout: smi_outbound_footer, whose binding is stored
     * in slot 2.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the two id-only views to slots 3 and 4 so mapBindings can place them without layout
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the five binding slots that the constructor unpacks.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"smi_outbound_footer"},
            new int[] {2},
            new int[] {R.layout.smi_outbound_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.url_preview_message_container, 3);
        sViewsWithIds.put(R.id.form_response_container, 4);
    }
    // views
    private final OutboundFooterBinding mFooter;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public OutboundMessageBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array: 0 root, 1 message text, 2 footer binding, 3 url
        // preview container, 4 form response container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OutboundMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[3]
            );
        this.mFooter = (app.ui.OutboundFooterBinding) bindings[2];
        setContainedBinding(this.mFooter);
        // Clears the tags that mapBindings used to find these views, once their references are
        // held.
        this.mRoot.setTag(null);
        this.mMessageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 1);
        // Sets the invalidate bit, so the first executeBindings attaches the listeners and runs
        // every adapter group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but each mask (0x9, 0xa, 0x8) includes 0x8, so all
                // blocks still run; for example 0x8 & 0xa = 0x8.
                mDirtyFlags = 0x8L;
        }
        mFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then asks the footer, since its pending work is
        // flushed through this binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.outboundMessage == variableId) {
            setOutboundMessage((ConversationEntryBase.OutboundMessageEntry) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean isSelected) {
        // Each setter follows one order: store the value, set its bit under the lock, notify
        // observers, then schedule a rebind.
        this.mIsSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setOutboundMessage(@Nullable ConversationEntryBase.OutboundMessageEntry OutboundMessage) {
        this.mOutboundMessage = OutboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outboundMessage);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ConversationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4; the view model is read directly in onClick
            // when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included footer observes the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        mFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs after this point sets a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        ConversationEntryBase.OutboundMessageEntry outboundMessage = mOutboundMessage;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        boolean isSelectedBoolean = false;

        // Mask 0x9 is isSelected (0x1) or invalidate (0x8); a null isSelected leaves the value
        // false.
        if ((dirtyFlags & 0x9L) != 0) {



                if (isSelected != null) {
                    isSelectedBoolean = ViewDataBinding.safeUnbox(isSelected);
                }
        }
        // The listeners are fixed objects, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mFooter.getRoot().setOnClickListener(mCallback2);
            this.mMessageText.setOnClickListener(mCallback1);
        }
        // Mask 0xa is outboundMessage (0x2) or invalidate; setting only the message gives 0x2,
        // which runs this block and skips the 0x9 block.
        if ((dirtyFlags & 0xaL) != 0) {

            // Only hands the entry to the footer; the footer's views update when executeBindingsOn
            // runs below.
            this.mFooter.setMessageEntry(outboundMessage);
            app.ui.ConversationBindingAdapters.bindMessageContainer(this.mRoot, outboundMessage);
            app.ui.ConversationBindingAdapters.bindMessageText(this.mMessageText, outboundMessage);
            app.ui.ConversationBindingAdapters.bindMessageStyle(this.mMessageText, outboundMessage);
            app.ui.ConversationBindingAdapters.bindMessageContent(this.mMessageText, outboundMessage, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            app.ui.ConversationBindingAdapters.bindSelectedState(this.mMessageText, isSelectedBoolean, false);
        }
        // Flushes the footer's pending bindings in the same pass, so the footer and message text
        // never show different entries.
        executeBindingsOn(mFooter);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): outboundMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

@Override
public final void onClick(int v, View view){

    // v == 2 is the footer root; with a null view model the tap does nothing.
    if (v == 2) {
        ConversationEntryBase.OutboundMessageEntry outboundMessage = mOutboundMessage;
        boolean viewModelJavaLangObjectNull = false;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showErrorDialog(outboundMessage);
        }
    }

    else if (v == 1) {

        ConversationEntryBase.OutboundMessageEntry outboundMessage = mOutboundMessage;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull1 = false;
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {
            viewModel.showErrorDialog(outboundMessage);
        }
    }
}
}
