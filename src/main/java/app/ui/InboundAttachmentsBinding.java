/*
 * Declares the binding for the inbound attachments entry layout: the root ConstraintLayout and
 * five included child bindings as final fields, plus four bindable variables whose setters
 * subclasses implement. InboundMessageBinding fills the fields from its mapped view array. When it
 * rebinds, it derives values from the variables and pushes them down into the included bindings.
 * The static inflate and bind helpers resolve the smi_inbound_attachments layout, and the
 * overloads without a component forward DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class InboundAttachmentsBinding extends ViewDataBinding {
    /**
     * Each included binding is assigned once in the constructor, and final keeps it from being
     * replaced, so callers may hold on to these references.
     */
    public final InboundAvatarBinding avatarInbound;
    public final ConstraintLayout attachmentsRoot;
    public final InboundFooterBinding footer;
    public final InboundAttachmentsBinding2 multipleAttachments;
    public final AttachmentBindingBase singleAttachment;
    public final InboundMessageBinding3 messageText;
    /**
     * InboundMessageBinding forwards this only to the single and multiple attachment bindings.
     */
    @Bindable
    protected ConversationViewModel mViewModel;
    /**
     * InboundMessageBinding unboxes a null value here as false when it decides avatar visibility.
     */
    @Bindable
    protected Boolean mIsTypingIndicator;
    /**
     * Supplies the footer text, the attachment list and the flagged value read during rebinding. A
     * null entry hides all three content views: the list size counts as 0 and the footer counts as
     * absent.
     */
    @Bindable
    protected ConversationEntryBase.InboundAttachmentsEntry mInboundAttachments;
    @Bindable
    protected Boolean mIsSelected;

    protected InboundAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InboundAvatarBinding avatarInbound
        , ConstraintLayout attachmentsRoot
        , InboundFooterBinding footer
        , InboundAttachmentsBinding2 multipleAttachments
        , AttachmentBindingBase singleAttachment
        , InboundMessageBinding3 messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarInbound = avatarInbound;
        this.attachmentsRoot = attachmentsRoot;
        this.footer = footer;
        this.multipleAttachments = multipleAttachments;
        this.singleAttachment = singleAttachment;
        this.messageText = messageText;
    }
    /**
     * Every setter here is abstract, and each getter returns the last stored field with no
     * conversion.
     */
    public abstract void setViewModel(ConversationViewModel viewModel);
    public ConversationViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setIsTypingIndicator(Boolean isTypingIndicator);
    public Boolean getIsTypingIndicator() {
        return mIsTypingIndicator;
    }
    public abstract void setInboundAttachments(ConversationEntryBase.InboundAttachmentsEntry inboundAttachments);
    public ConversationEntryBase.InboundAttachmentsEntry getInboundAttachments() {
        return mInboundAttachments;
    }
    public abstract void setIsSelected(Boolean isSelected);
    public Boolean getIsSelected() {
        return mIsSelected;
    }
    public static InboundAttachmentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InboundAttachmentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates smi_inbound_attachments into root when attachToRoot is true. The cast assumes
        // that layout yields an InboundAttachmentsBinding subclass.
        return (InboundAttachmentsBinding)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_attachments, root, attachToRoot, component);
    }
    public static InboundAttachmentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InboundAttachmentsBinding inflate(LayoutInflater inflater, Object component) {
        return (InboundAttachmentsBinding)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_attachments, null, false, component);
    }
    public static InboundAttachmentsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InboundAttachmentsBinding bind(View view, Object component) {
        return (InboundAttachmentsBinding)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_inbound_attachments);
    }
}
