/*
 * Declares the base for the inbound message layout's binding. It holds bindable fields for the
 * message, view model, selection and typing flags, and final references to the avatar, the root
 * container and a nested message binding, all fixed at construction. Subclasses implement the
 * setters, and the getters just return the stored fields. The static inflate and bind helpers all
 * use the smi_inbound_message layout; the shorter forms take the binding component from
 * DataBindingUtil's default.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

import app.ui.ConversationEntryBase.InboundMessageEntry;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class InboundMessageBinding2 extends ViewDataBinding {
    @Bindable
    protected InboundMessageEntry inboundMessage;
    @Bindable
    protected ConversationViewModel viewModel;
    @Bindable
    protected Boolean isSelected;
    @Bindable
    protected Boolean isTypingIndicator;
    /**
     * These view and binding references are assigned once, in the constructor, from the mapped
     * layout.
     */
    public final InboundAvatarBinding avatar;
    public final ConstraintLayout root;
    public final InboundMessageBinding3 messageBinding;

    protected InboundMessageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , InboundAvatarBinding avatar
        , ConstraintLayout root
        , InboundMessageBinding3 messageBinding
        ) {
        // The local field count tells the base class how many nested or observed fields its
        // subclass tracks through onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.root = root;
        this.messageBinding = messageBinding;
    }

    /**
     * Subclasses store the value and decide whether it marks anything dirty.
     */
    public abstract void setViewModel(ConversationViewModel viewModel);
    public ConversationViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setIsTypingIndicator(Boolean isTypingIndicator);
    public Boolean getIsTypingIndicator() {
        return isTypingIndicator;
    }
    public abstract void setInboundMessage(InboundMessageEntry inboundMessage);
    public InboundMessageEntry getInboundMessage() {
        return inboundMessage;
    }
    public abstract void setIsSelected(Boolean isSelected);
    public Boolean getIsSelected() {
        return isSelected;
    }

    // Inflates the layout with the default binding component.
    public static InboundMessageBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboundMessageBinding2 inflate(LayoutInflater inflater,
                                                Object bindingComponent) {
        // A null parent with attach false leaves the root unattached and without parent layout
        // params.
        return (InboundMessageBinding2)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_message, null, false, bindingComponent);
    }

    public static InboundMessageBinding2 inflate(LayoutInflater inflater,
                ViewGroup parent, boolean attachToParent) {
        // Same as the deprecated form, with the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboundMessageBinding2 inflate(LayoutInflater inflater,
                ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast fails if the layout's binding is not an InboundMessageBinding2.
        return (InboundMessageBinding2)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_message, parent, attachToParent, bindingComponent);
    }

    // Binds an already inflated view with the default binding component.
    public static InboundMessageBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboundMessageBinding2 bind(View view, Object bindingComponent) {
        // Binds an existing view of the smi_inbound_message layout and casts the result to this
        // type.
        return (InboundMessageBinding2)bind(bindingComponent, view, com.salesforce.android.smi.ui.R.layout.smi_inbound_message);
    }

}
