/*
 * Abstract data binding for the smi_inbound_form_message layout, combining its own views with two
 * nested bindings for the footer and the avatar. Through footer and avatarBinding, callers reach
 * the included layouts' views. Four bindable variables are held here: a conversation view model,
 * the inbound message entry and two nullable Boolean flags. Their setters are abstract and left to
 * a concrete subclass, while the getters only return what is stored in the protected fields.
 * Instances come from the inflate and bind overloads, which pass the same layout id to
 * ViewDataBinding and cast the result.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

/**
 * Base binding for smi_inbound_form_message. It holds the sender name, avatar and form container,
 * plus footer and avatar child bindings and three ConstraintLayouts.
 */
public abstract class InboundFormMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView senderName;
    @NonNull
    public final FrameLayout formContainer;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ConstraintLayout formRoot;
    /**
     * Nested InboundFooterBinding, through which its timestamp, footerText and senderName views
     * and its own inboundMessage variable are reached.
     */
    @NonNull
    public final InboundFooterBinding footer;
    /**
     * Nested avatar binding. Do not confuse it with the avatar ImageView field above, which this
     * binding holds directly.
     */
    @NonNull
    public final InboundAvatarBinding avatarBinding;
    @NonNull
    public final ConstraintLayout visibilityRoot;
    @NonNull
    public final ConstraintLayout agentRoot;
    @Bindable
    protected ConversationViewModel mViewModel;
    @Bindable
    protected ConversationEntryBase.InboundMessageEntry mInboundMessage;
    /**
     * Boxed Booleans, so each flag has three states: true, false, and null before any value is
     * stored.
     */
    @Bindable
    protected Boolean mIsAgent;
    @Bindable
    protected Boolean mIsVisible;

    /**
     * Eight views in fixed order. formRoot, visibilityRoot and agentRoot share the ConstraintLayout type,
     * so a swapped argument still compiles.
     */
    protected InboundFormMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView senderName, FrameLayout formContainer, ImageView avatar, ConstraintLayout formRoot, InboundFooterBinding footer, InboundAvatarBinding avatarBinding, ConstraintLayout visibilityRoot, ConstraintLayout agentRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.senderName = senderName;
        this.formContainer = formContainer;
        this.avatar = avatar;
        this.formRoot = formRoot;
        this.footer = footer;
        this.avatarBinding = avatarBinding;
        this.visibilityRoot = visibilityRoot;
        this.agentRoot = agentRoot;
    }

    /**
     * The getters return the protected fields, so they only reflect a setter's value if the
     * concrete subclass stores it there, as the implementations shown alongside this class do.
     */
    public abstract void setViewModel(@Nullable ConversationViewModel viewModel);
    public abstract void setIsAgent(@Nullable Boolean isAgent);
    public abstract void setInboundMessage(@Nullable ConversationEntryBase.InboundMessageEntry inboundMessage);
    @Nullable
    public ConversationEntryBase.InboundMessageEntry getInboundMessage() {
        return mInboundMessage;
    }
    @Nullable
    public ConversationViewModel getViewModel() {
        return mViewModel;
    }
    @Nullable
    public Boolean getIsVisible() {
        return mIsVisible;
    }
    public abstract void setIsVisible(@Nullable Boolean isVisible);
    @Nullable
    public Boolean getIsAgent() {
        return mIsAgent;
    }

    @NonNull
    public static InboundFormMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboundFormMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in inflateInternal with smi_inbound_form_message. The
        // non-deprecated forms only add DataBindingUtil's default component.
        return (InboundFormMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_form_message, root, attachToRoot, component);
    }
    @NonNull
    public static InboundFormMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboundFormMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InboundFormMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_form_message, null, false, component);
    }
    public static InboundFormMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboundFormMessageBinding bind(@NonNull View View, @Nullable Object component) {
        // Wraps an already inflated view of this layout rather than creating one.
        return (InboundFormMessageBinding) bind(component, View, R.layout.smi_inbound_form_message);
    }
}
