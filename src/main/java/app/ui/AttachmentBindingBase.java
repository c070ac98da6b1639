/*
 * Declares the typed binding for the smi_inbound_single_attachment layout: one ImageView plus two
 * bindable variables, an inbound attachments entry and a conversation view model. Subclasses
 * implement the two setters and store into the protected fields that the getters read. The static
 * inflate and bind overloads all resolve that one layout. Those without a component argument pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class AttachmentBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView attachmentImage;
    @Bindable
    protected ConversationEntryBase.InboundAttachmentsEntry mInboundAttachments;
    @Bindable
    protected ConversationViewModel mViewModel;

    /**
     * Stores the ImageView that the subclass pulled out of the mapped views; _localFieldCount is
     * handed to ViewDataBinding unchanged.
     */
    protected AttachmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView attachmentImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentImage = attachmentImage;
    }
    /**
     * Both setters are left abstract so that a subclass can mark its dirty flags and schedule a
     * rebind alongside storing the value.
     */
    public abstract void setInboundAttachments(@Nullable ConversationEntryBase.InboundAttachmentsEntry inboundAttachments);
    public abstract void setViewModel(@Nullable ConversationViewModel viewModel);
    @Nullable
    public ConversationEntryBase.InboundAttachmentsEntry getInboundAttachments() {
        return mInboundAttachments;
    }

    @Nullable
    public ConversationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AttachmentBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AttachmentBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AttachmentBindingBase) ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_single_attachment, root, attachToRoot, component);
    }
    @NonNull
    public static AttachmentBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AttachmentBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, inflation uses a null root and attachToRoot false, so the caller must
        // add the returned root view to a hierarchy itself.
        return (AttachmentBindingBase) ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_single_attachment,
                null, false, component);
    }
    @NonNull
    public static AttachmentBindingBase bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AttachmentBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is not an
        // AttachmentBindingBase.
        return (AttachmentBindingBase)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_inbound_single_attachment);
    }
}
