/*
 * Exposes the root ConstraintLayout and ImageView of the smi_outbound_image_attachment layout. It
 * also holds two bindable values, the outbound attachment entry and the conversation view model.
 * The concrete subclass's setters push these values into the views. The static inflate and bind
 * factories resolve that subclass from the layout id through ViewDataBinding, with or without an
 * explicit binding component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class OutboundImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the attachment shown in imageView; it is null until setOutboundAttachment runs.
   */
  @Bindable
  protected ConversationEntryBase.OutboundAttachmentEntry outboundAttachment;

  /**
   * Holds the view model that the subclass can call; it stays null until it is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected ConversationViewModel viewModel;

  protected OutboundImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.imageView = imageView;
  }

  /**
   * Only the subclass can update the view model, so a change can schedule a rebind instead of
   * being a plain assignment.
   */
  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public ConversationViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Like the view model setter, the subclass owns how a new attachment is applied to imageView.
   */
  public abstract void setOutboundAttachment(@Nullable ConversationEntryBase.OutboundAttachmentEntry outboundAttachment);

  @Nullable
  public ConversationEntryBase.OutboundAttachmentEntry getOutboundAttachment() {
    return outboundAttachment;
  }

  @NonNull
  public static OutboundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom component get the standard
    // setup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutboundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding, and root receives the new view only when
    // attachToRoot is true.
    return ViewDataBinding.<OutboundImageBinding>inflateInternal(inflater, R.layout.smi_outbound_image_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static OutboundImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutboundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller owns where the returned root
    // view goes.
    return ViewDataBinding.<OutboundImageBinding>inflateInternal(inflater, R.layout.smi_outbound_image_attachment, null, false, component);
  }

  public static OutboundImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutboundImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from smi_outbound_image_attachment.
    return (OutboundImageBinding)bind(component, view, R.layout.smi_outbound_image_attachment);
  }
}
