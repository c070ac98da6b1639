/*
 * Declares the typed binding for the smi_inbound_unknown_attachment layout, whose root
 * ConstraintLayout hosts included avatar, footer and two message bindings. It exposes two bindable
 * variables, an inbound attachments entry and a selection flag. Subclasses implement their
 * setters, while the getters read the protected fields. The static inflate and bind overloads
 * resolve this layout, and the ones without a component use DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UnknownAttachmentBinding extends ViewDataBinding {
    @NonNull
    public final InboundAvatarBinding avatarBinding;
    @NonNull
    public final InboundMessageBinding3 messageBinding;
    @NonNull
    public final ConstraintLayout rootView;
    @Bindable
    protected ConversationEntryBase.InboundAttachmentsEntry mInboundAttachments;
    /**
     * This is a boxed Boolean, so null is a distinct value from false.
     */
    @Bindable
    protected java.lang.Boolean mIsSelected;
    @NonNull
    public final InboundFooterBinding footerBinding;
    /**
     * A second binding of the same InboundMessageBinding3 type as messageBinding; the two are told
     * apart only by field.
     */
    @NonNull
    public final InboundMessageBinding3 messageBinding2;

    /**
     * The parameters come in a different order from the field assignments below, so a subclass
     * must pass avatar, root, message, footer and then the second message binding.
     */
    protected UnknownAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InboundAvatarBinding avatarBinding, ConstraintLayout rootView
        , InboundMessageBinding3 messageBinding, InboundFooterBinding footerBinding
        , InboundMessageBinding3 messageBinding2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBinding = avatarBinding;
        this.messageBinding = messageBinding;
        this.rootView = rootView;
        this.footerBinding = footerBinding;
        this.messageBinding2 = messageBinding2;
    }
    public abstract void setInboundAttachments(@Nullable ConversationEntryBase.InboundAttachmentsEntry inboundAttachments);
    public abstract void setIsSelected(@Nullable java.lang.Boolean isSelected);
    @Nullable
    public ConversationEntryBase.InboundAttachmentsEntry getInboundAttachments() {
        return mInboundAttachments;
    }

    @Nullable
    public java.lang.Boolean getIsSelected() {
        return mIsSelected;
    }

    @NonNull
    public static UnknownAttachmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which the deprecated overload otherwise expects
        // from the caller.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UnknownAttachmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UnknownAttachmentBinding) ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_unknown_attachment, root, attachToRoot, component);
    }
    @NonNull
    public static UnknownAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UnknownAttachmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the caller to attach the
        // returned root view.
        return (UnknownAttachmentBinding) ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_unknown_attachment,
                null, false, component);
    }
    @NonNull
    public static UnknownAttachmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UnknownAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException when the binding found for the view is not an
        // UnknownAttachmentBinding.
        return (UnknownAttachmentBinding)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_inbound_unknown_attachment);
    }
}
