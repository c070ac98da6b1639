/*
 * Abstract data binding for the smi_inbound_footer layout, exposing three text views and one
 * bindable inbound message entry. The inflate and bind overloads all reach ViewDataBinding with
 * that layout id and cast the result. InboundMessageFooterBindingImpl is the subclass that fills
 * the views and implements setInboundMessage.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

public abstract class InboundFooterBinding extends ViewDataBinding {
    /**
     * timestamp, footerText and senderName are assigned once in the constructor in that parameter
     * order. All three are TextViews, so arguments passed in another order would still compile.
     */
    @NonNull
    public final TextView timestamp;
    /**
     * In InboundMessageFooterBindingImpl this view is located by the
     * conversation_entry_footer_divider id and is never written to during binding.
     */
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView senderName;
    /**
     * Null until setInboundMessage runs. The implementation then binds no sender text, a zero
     * timestamp and false for both visibility flags.
     */
    @Bindable
    protected ConversationEntryBase.InboundMessageEntry mInboundMessage;

    protected InboundFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView timestamp, TextView footerText, TextView senderName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timestamp = timestamp;
        this.footerText = footerText;
        this.senderName = senderName;
    }

    public abstract void setInboundMessage(@Nullable ConversationEntryBase.InboundMessageEntry inboundMessage);
    @Nullable
    public ConversationEntryBase.InboundMessageEntry getInboundMessage() {
        return mInboundMessage;
    }

    @NonNull
    public static InboundFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboundFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InboundFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_footer, root, attachToRoot, component);
    }
    @NonNull
    public static InboundFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboundFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root to a container.
        return (InboundFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_footer, null, false, component);
    }
    public static InboundFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboundFooterBinding bind(@NonNull View View, @Nullable Object component) {
        return (InboundFooterBinding) bind(component, View, R.layout.smi_inbound_footer);
    }
}
