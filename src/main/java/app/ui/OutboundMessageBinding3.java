/*
 * Binds an outbound text message entry and its selection state to a layout with a root
 * ConstraintLayout, a message body TextView, a preview container and an included footer binding.
 * Each setter stores its field, sets one bit in dirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits and refreshes only the views whose masks match. Click listeners on the
 * body and on the footer root both reach onClick, which asks the view model to show the error
 * dialog for the current message. The footer's bindings run after this binding's own, in the same
 * pass.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public class OutboundMessageBinding3 extends OutboundMessageBaseBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    private final OutboundFooterBinding footerBinding;
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    // dirty flag
    private long dirtyFlags = -1;

    static {
        // Four slots: the footer include sits at index 2, and the preview container is found by id
        // at index 3.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0,
                new String[]{"smi_outbound_footer"},
                new int[]{2},
                new int[]{com.salesforce.android.smi.ui.R.layout.smi_outbound_footer});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.salesforce.android.smi.ui.R.id.url_preview_message_container, 3);
    }

    public OutboundMessageBinding3(DataBindingComponent bindingComponent, View root) {
        // Slots are 0 root, 1 message body, 2 footer binding and 3 preview container; the private
        // constructor casts them in that order, so messageContainer comes from index 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes,
                viewsWithIds));
    }

    private OutboundMessageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (FrameLayout) bindings[3]
        );

        this.footerBinding = (OutboundFooterBinding) bindings[2];
        this.setContainedBinding(this.footerBinding);

        // Only views found by tag have their tags cleared; the container was found through
        // viewsWithIds.
        this.rootView.setTag(null);
        this.messageBody.setTag(null);

        setRootTag(root);
        // listeners
        this.firstClickListener = new ClickDispatcher(this, 1);
        // Two dispatcher ids let onClick tell the sources apart: id 1 goes on the message body and
        // id 2 on the footer root in executeBindings.
        this.secondClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit; every mask tested in executeBindings (0x9, 0xa,
            // 0x8) includes it, so the next pass binds everything.
            this.dirtyFlags = 0x8L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any unconsumed bit or the footer has pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids this layout does not declare return false.
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        } else if (BR.outboundMessage == variableId) {
            setOutboundMessage((ConversationEntryBase.OutboundMessageEntry) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(Boolean IsSelected) {
        this.isSelected = IsSelected;
        synchronized (this) {
            // Bit 0x1 marks the selection state as changed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setOutboundMessage(ConversationEntryBase.OutboundMessageEntry OutboundMessage) {
        this.outboundMessage = OutboundMessage;
        synchronized (this) {
            // Bit 0x2 marks the message entry as changed.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outboundMessage);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ConversationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is never tested in executeBindings, because the view model is read only at
            // click time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so bits set during binding
            // trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean isSelected = this.isSelected;
        ConversationEntryBase.OutboundMessageEntry outboundMessage = this.outboundMessage;
        ConversationViewModel viewModel = this.viewModel;
        boolean isSelectedViewModel = false;
        // Mask 0x9 is a selection change or a full invalidation, and safeUnbox turns a null
        // Boolean into false. Example: setIsSelected(true) leaves flags 0x1; 0x1 & 0x9 = 1 runs
        // this and setSelectedState, while 0x1 & 0xa = 0 skips the message content.
        if ((dirtyFlags & 0x9L) != 0) {
            // read isSelected
            isSelectedViewModel = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on full invalidation; they read the current fields at
            // click time, so later setter calls need not reattach them.
            this.footerBinding.getRoot().setOnClickListener(this.secondClickListener);
            this.messageBody.setOnClickListener(this.firstClickListener);
        }
        // Mask 0xa is a new message (0x2) or a full invalidation, and all four calls receive the
        // same entry, possibly null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.footerBinding.setMessageEntry(outboundMessage);
            ConversationBindingAdapters.setSenderName(this.rootView, outboundMessage);
            ConversationBindingAdapters.setMessageDetails(this.messageBody, outboundMessage);
            ConversationBindingAdapters.setMessageContent(this.messageBody, outboundMessage, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ConversationBindingAdapters.setSelectedState(this.messageBody, isSelectedViewModel, false);
        }
        // Runs the footer's bindings after its message entry was updated above.
        executeBindingsOn(footerBinding);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both sources open the error dialog for the current message and do nothing while the view
        // model is null. Ids other than 1 and 2 are ignored.
        switch (sourceId) {
            case 1: {
                // outboundMessage
                ConversationEntryBase.OutboundMessageEntry outboundMessage = this.outboundMessage;
                // viewModel
                ConversationViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelJavaLangObjectNull1 = viewModelJavaLangObjectNull;
                if (viewModelJavaLangObjectNull1) {

                    viewModel.showErrorDialog(outboundMessage);
                }
                break;
            }
            case 2: {
                // outboundMessage
                ConversationEntryBase.OutboundMessageEntry outboundMessage = this.outboundMessage;
                // viewModel
                ConversationViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelJavaLangObjectNull1 = viewModelJavaLangObjectNull;
                if (viewModelJavaLangObjectNull1) {

                    viewModel.showErrorDialog(outboundMessage);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): outboundMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
