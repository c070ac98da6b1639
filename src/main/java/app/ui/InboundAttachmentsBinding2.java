/*
 * Declares the abstract data-binding base for the smi_inbound_multiple_attachments layout. It
 * keeps the two bindable values and the three view references, and offers static factories that
 * either inflate the layout or attach to a view that already exists. The setters are left to
 * concrete subclasses, so callers get an instance through inflate or bind and then assign the
 * entry and view model on it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

/**
 * Base binding for the smi_inbound_multiple_attachments layout. It holds an included
 * attachment-list binding, a ConstraintLayout and a TextView.
 */
public abstract class InboundAttachmentsBinding2 extends ViewDataBinding {
    /**
     * These bindable fields are assigned through the abstract setters that a subclass implements,
     * and they stay null until those setters are called.
     */
    @Bindable
    protected ConversationEntryBase.InboundAttachmentsEntry mInboundAttachments;
    @Bindable
    protected ConversationViewModel mViewModel;
    public final AttachmentListBinding mAttachmentList;
    public final ConstraintLayout mRoot;
    public final TextView mTextView;

    /**
     * Receives views that the subclass has already located and stores them in final fields.
     * localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observable
     * fields from it.
     */
    protected InboundAttachmentsBinding2(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout Root
        , TextView TextView, AttachmentListBinding AttachmentList) {
        super(bindingComponent, root, localFieldCount);
        this.mRoot = Root;
        this.mTextView = TextView;
        this.mAttachmentList = AttachmentList;
    }

    public ConversationEntryBase.InboundAttachmentsEntry getInboundAttachments() {
        return mInboundAttachments;
    }
    public abstract void setViewModel(ConversationViewModel ViewModel);
    public abstract void setInboundAttachments(ConversationEntryBase.InboundAttachmentsEntry InboundAttachments);

    public ConversationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Convenience overload that uses the default binding component set on DataBindingUtil.
     */
    public static InboundAttachmentsBinding2 inflate(LayoutInflater inflater
    , ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboundAttachmentsBinding2 inflate(LayoutInflater inflater
    , ViewGroup root, boolean attachToRoot
    , Object bindingComponent) {
        return (InboundAttachmentsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_multiple_attachments, root, attachToRoot, bindingComponent);
    }

    public static InboundAttachmentsBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboundAttachmentsBinding2 inflate(LayoutInflater inflater
    , Object bindingComponent) {
        // A null parent with attachToRoot false inflates a detached tree, so no parent layout
        // params are applied until the caller adds the root view somewhere.
        return (InboundAttachmentsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_multiple_attachments, null, false, bindingComponent);
    }

    public static InboundAttachmentsBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboundAttachmentsBinding2 bind(View view
    , Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (InboundAttachmentsBinding2)bind(bindingComponent, view, R.layout.smi_inbound_multiple_attachments);
    }
}
