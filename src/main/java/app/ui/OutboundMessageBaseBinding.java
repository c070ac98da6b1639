/*
 * Declares the abstract binding for the outbound text message layout. It holds public references
 * to the root, body and container views, the bindable view model, message entry and selection
 * flag, and static factories that inflate or bind smi_outbound_message. Subclasses supply the
 * setters and the binding logic, while the getters return the stored fields directly.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class OutboundMessageBaseBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from views the subclass located in the inflated layout.
     */
    public final ConstraintLayout rootView;
    public final TextView messageBody;
    public final FrameLayout messageContainer;

    /**
     * These bindable fields are written by the subclass setters, which also mark them for
     * rebinding.
     */
    @Bindable
    protected ConversationViewModel viewModel;

    @Bindable
    protected ConversationEntryBase.OutboundMessageEntry outboundMessage;

    @Bindable
    protected Boolean isSelected;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
     * passes 0.
     */
    protected OutboundMessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootView
            , TextView messageBody
            , FrameLayout messageContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.messageBody = messageBody;
        this.messageContainer = messageContainer;
    }

    public abstract void setViewModel(ConversationViewModel ViewModel);

    public abstract void setOutboundMessage(ConversationEntryBase.OutboundMessageEntry OutboundMessage);

    public ConversationViewModel getViewModel() {
        return viewModel;
    }

    public ConversationEntryBase.OutboundMessageEntry getOutboundMessage() {
        return outboundMessage;
    }

    public abstract void setIsSelected(Boolean IsSelected);

    public Boolean getIsSelected() {
        return isSelected;
    }

    public static OutboundMessageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OutboundMessageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates smi_outbound_message and returns the binding made for it; the
        // cast relies on that layout mapping to a subclass of this type.
        return (OutboundMessageBaseBinding) ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_outbound_message, root, attachToRoot, component);
    }

    public static OutboundMessageBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OutboundMessageBaseBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated root view is detached and the
        // caller must add it to a hierarchy.
        return (OutboundMessageBaseBinding) ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_outbound_message, null, false, component);
    }

    public static OutboundMessageBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OutboundMessageBaseBinding bind(View view, Object component) {
        // Binds an already inflated smi_outbound_message view instead of inflating a new one.
        return (OutboundMessageBaseBinding) ViewDataBinding.bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_outbound_message);
    }
}
