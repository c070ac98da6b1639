package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the avatar layout's views and its two variables; the subclass supplies the
 * setters.
 */
public abstract class InboundAvatarBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ConstraintLayout avatarRoot;
    public final ConstraintLayout avatarCardView;
    public final TextView initialsText;
    /**
     * Holds whatever was last set, null included, and getIsSelected returns it unchanged.
     */
    @Bindable
    protected Boolean mIsSelected;
    @Bindable
    protected ConversationEntryBase.InboundMessageEntry mInboundMessage;

    protected InboundAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , ConstraintLayout avatarRoot
        , ConstraintLayout avatarCardView
        , TextView initialsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarRoot = avatarRoot;
        this.avatarCardView = avatarCardView;
        this.initialsText = initialsText;
    }
    public abstract void setIsSelected(Boolean isSelected);
    public Boolean getIsSelected() {
        return mIsSelected;
    }
    /**
     * InboundMessageBinding passes an InboundAttachmentsEntry here, so that type has to stay
     * assignable to InboundMessageEntry.
     */
    public abstract void setInboundMessage(ConversationEntryBase.InboundMessageEntry inboundMessage);
    public ConversationEntryBase.InboundMessageEntry getInboundMessage() {
        return mInboundMessage;
    }
    public static InboundAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InboundAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (InboundAvatarBinding)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view stays detached.
     */
    public static InboundAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InboundAvatarBinding inflate(LayoutInflater inflater, Object component) {
        return (InboundAvatarBinding)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar, null, false, component);
    }
    public static InboundAvatarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InboundAvatarBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from smi_inbound_avatar.
        return (InboundAvatarBinding)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar);
    }
}
