/*
 * Data-binding holder for the smi_attachment_list layout. It keeps one RecyclerView and two
 * bindable variables: an inbound attachments entry and a ConversationViewModel. Each setter is
 * abstract. AttachmentListBindingImpl stores the value, sets a dirty bit and requests a rebind.
 * Its executeBindings passes the list, view model, entry and the entry's attachments to
 * AttachmentListBindings.setAttachments, but only once all of them are non-null. The static
 * methods either inflate the layout or wrap a view that is already inflated.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class AttachmentListBinding extends ViewDataBinding {
  /**
   * Final reference handed in by the subclass constructor. AttachmentListBindingImpl uses it as
   * the target view for AttachmentListBindings.setAttachments.
   */
  public final androidx.recyclerview.widget.RecyclerView attachmentList;

  @Bindable
  protected app.ui.ConversationEntryBase.InboundAttachmentsEntry inboundAttachments;

  @Bindable
  protected ConversationViewModel viewModel;

  protected AttachmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attachmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentList = attachmentList;
  }

  public abstract void setInboundAttachments(
      app.ui.ConversationEntryBase.InboundAttachmentsEntry inboundAttachments);

  public app.ui.ConversationEntryBase.InboundAttachmentsEntry getInboundAttachments() {
    return inboundAttachments;
  }

  public abstract void setViewModel(ConversationViewModel viewModel);

  public ConversationViewModel getViewModel() {
    return viewModel;
  }

  public static AttachmentListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot are passed on with the same meaning as in LayoutInflater.inflate.
    return (AttachmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_attachment_list, root, attachToRoot, component);
  }

  public static AttachmentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentListBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the view comes back with no parent.
    return (AttachmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_attachment_list, null, false, component);
  }

  public static AttachmentListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentListBinding bind(View view, Object component) {
    return (AttachmentListBinding)bind(component, view, R.layout.smi_attachment_list);
  }
}
