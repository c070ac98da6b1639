/*
 * Declares the binding for the inbound avatar layout: its image, name and badge views, plus two
 * bindable variables, a visibility flag and the message entry the avatar describes.
 * InboundMessageBinding drives it. It sets the entry whenever the inbound attachments change, and
 * sets the visibility from the typing indicator or the entry's flagged value. The static inflate
 * and bind helpers resolve the smi_inbound_avatar layout, and they fall back to the default
 * binding component when none is passed.
 */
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

public abstract class InboundAvatarBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final ConstraintLayout participantRoot;
    public final ConstraintLayout roleBadge;
    public final TextView participantName;
    /**
     * Holds whatever was last set, null included, and getIsVisible returns it unchanged.
     */
    @Bindable
    protected Boolean isVisible;
    /**
     * InboundMessageBinding passes its InboundAttachmentsEntry here, so that type must be
     * assignable to InboundMessageEntry.
     */
    @Bindable
    protected ConversationEntryBase.InboundMessageEntry inboundMessage;

    protected InboundAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , ConstraintLayout participantRoot
        , ConstraintLayout roleBadge
        , TextView participantName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.participantRoot = participantRoot;
        this.roleBadge = roleBadge;
        this.participantName = participantName;
    }
    /**
     * While the typing indicator is true, InboundMessageBinding passes true here whatever the
     * entry holds.
     */
    public abstract void setIsVisible(Boolean isVisible);
    public Boolean getIsVisible() {
        return isVisible;
    }
    public abstract void setInboundMessage(ConversationEntryBase.InboundMessageEntry inboundMessage);
    public ConversationEntryBase.InboundMessageEntry getInboundMessage() {
        return inboundMessage;
    }
    public static InboundAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InboundAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (InboundAvatarBinding)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar, root, attachToRoot, component);
    }
    public static InboundAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InboundAvatarBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the view is returned detached and the caller attaches it.
        return (InboundAvatarBinding)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar, null, false, component);
    }
    public static InboundAvatarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InboundAvatarBinding bind(View view, Object component) {
        // Binds a view that is already inflated, using the smi_inbound_avatar layout id.
        return (InboundAvatarBinding)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar);
    }
}
