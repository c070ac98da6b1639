/*
 * Holds the root ConstraintLayout and the ImageView of one attachment item, plus four bindable
 * variables: the FileAsset to show, the ConversationViewModel, the ConversationEntryBase the
 * attachment belongs to, and its list position. The concrete subclass uses the asset's file for
 * the image and forwards root clicks, with the entry and position, to the view model. Every
 * inflate and bind factory resolves against the smi_attachment_item layout, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class AttachmentItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootView;
    public final ImageView fileImage;

    @Bindable
    protected FileAsset attachmentItem;

    @Bindable
    protected ConversationViewModel viewModel;

    @Bindable
    protected ConversationEntryBase attachmentEntry;

    /**
     * Stays 0 until setPosition is called, so a click before that reports position 0.
     */
    @Bindable
    protected int position;

    /**
     * The subclass passes the views from bindings index 0 (root) and index 1 (image) in this
     * order.
     */
    protected AttachmentItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootView, ImageView fileImage) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.fileImage = fileImage;
    }

    public abstract void setViewModel(ConversationViewModel viewModel);

    public ConversationViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setAttachmentItem(FileAsset item);

    public FileAsset getAttachmentItem() {
        return attachmentItem;
    }

    public abstract void setAttachmentEntry(ConversationEntryBase item);

    public ConversationEntryBase getAttachmentEntry() {
        return attachmentEntry;
    }

    /**
     * Implementations must store the value and schedule a rebind; the getters only return the
     * stored fields.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return position;
    }

    public static AttachmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast fails with ClassCastException if the layout does not map to this binding type.
        return (AttachmentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_attachment_item, root, attachToRoot, component);
    }

    public static AttachmentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentItemBinding inflate(LayoutInflater inflater, Object component) {
        // The view is inflated without a parent or attachment, so the caller must add it to a
        // container.
        return (AttachmentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_attachment_item, null, false, component);
    }

    public static AttachmentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentItemBinding bind(View view, Object component) {
        // The view must be the root of an already inflated smi_attachment_item layout.
        return (AttachmentItemBinding)bind(component, view, R.layout.smi_attachment_item);
    }
}
