/*
 * Data-binding holder for the smi_attachment_viewer_item layout. It keeps a FrameLayout container,
 * a custom ImageView, an ImageGestureView, a ViewPager2 and one bindable FileAsset.
 * AttachmentViewerItemBindingImpl implements setFileAsset: it stores the asset and requests a
 * rebind. Its executeBindings then loads the asset's file into both image views and uses the asset
 * name as the gesture view's content description. The static inflate and bind overloads either
 * create the layout or wrap an existing view, and fall back to the default component when none is
 * given.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class AttachmentViewerItemBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView imageView;

  public final ImageGestureView gestureView;

  /**
   * Filled from bindings[3], the slot that sViewsWithIds assigns to R.id.pdf_viewpager. No binding
   * expression writes to it.
   */
  public final ViewPager2 pager;

  @Bindable
  protected FileAsset fileAsset;

  protected AttachmentViewerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imageView, ImageGestureView gestureView, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.gestureView = gestureView;
    this.pager = pager;
  }

  public abstract void setFileAsset(FileAsset fileAsset);

  public FileAsset getFileAsset() {
    return fileAsset;
  }

  public static AttachmentViewerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentViewerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (AttachmentViewerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_attachment_viewer_item, root, attachToRoot, component);
  }

  public static AttachmentViewerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentViewerItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the binding's root view has no parent.
    return (AttachmentViewerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_attachment_viewer_item, null, false, component);
  }

  public static AttachmentViewerItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachmentViewerItemBinding bind(View view, Object component) {
    return (AttachmentViewerItemBinding)bind(component, view, R.layout.smi_attachment_viewer_item);
  }
}
