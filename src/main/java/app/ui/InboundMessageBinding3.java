/*
 * Abstract binding for the smi_inbound_message_text layout. It holds four bindable inputs
 * (selection, message entry, typing flag and text override) and two views, and leaves the setters
 * to subclasses. Static inflate and bind factories create an instance for that layout or attach
 * one to an existing view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

public abstract class InboundMessageBinding3 extends ViewDataBinding {
    /**
     * The flags are boxed Booleans that stay null until set, so any code reading them has to
     * handle null.
     */
    @Bindable
    protected Boolean mIsSelected;
    @Bindable
    protected ConversationEntryBase.InboundMessageEntry mInboundMessage;
    @Bindable
    protected Boolean mIsTypingIndicator;
    /**
     * Optional text that a subclass passes to its adapter together with the message entry when
     * binding the TextView.
     */
    @Bindable
    protected String mTextOverride;
    public final android.widget.FrameLayout mMessageContainer;
    public final android.widget.TextView mTextView;

    /**
     * The views arrive in text-view-then-container order, and a subclass must match that order
     * when casting its mapped bindings.
     */
    protected InboundMessageBinding3(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView TextView, android.widget.FrameLayout MessageContainer) {
        super(bindingComponent, root, localFieldCount);
        this.mTextView = TextView;
        this.mMessageContainer = MessageContainer;
    }

    public ConversationEntryBase.InboundMessageEntry getInboundMessage() {
        return mInboundMessage;
    }
    public Boolean getIsTypingIndicator() {
        return mIsTypingIndicator;
    }
    public abstract void setIsSelected(Boolean IsSelected);
    public abstract void setTextOverride(String TextOverride);
    public String getTextOverride() {
        return mTextOverride;
    }
    public Boolean getIsSelected() {
        return mIsSelected;
    }
    public abstract void setInboundMessage(ConversationEntryBase.InboundMessageEntry InboundMessage);
    public abstract void setIsTypingIndicator(Boolean IsTypingIndicator);

    /**
     * Inflates smi_inbound_message_text with the default binding component.
     */
    public static InboundMessageBinding3 inflate(LayoutInflater inflater
    , ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboundMessageBinding3 inflate(LayoutInflater inflater
    , ViewGroup root, boolean attachToRoot
    , Object bindingComponent) {
        return (InboundMessageBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_message_text, root, attachToRoot, bindingComponent);
    }

    public static InboundMessageBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboundMessageBinding3 inflate(LayoutInflater inflater
    , Object bindingComponent) {
        // A null parent with false returns a detached view tree for the caller to place.
        return (InboundMessageBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_message_text, null, false, bindingComponent);
    }

    public static InboundMessageBinding3 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboundMessageBinding3 bind(View view
    , Object bindingComponent) {
        // Attaches to a view already inflated from this layout.
        return (InboundMessageBinding3)bind(bindingComponent, view, R.layout.smi_inbound_message_text);
    }
}
