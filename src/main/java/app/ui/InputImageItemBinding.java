/*
 * Abstract base for the input image item binding. It holds a card, a send button and an image view
 * as final fields, and declares the view model and a File as bindable variables set by a subclass.
 * Its static inflate and bind helpers target the smi_input_image_item layout.
 */
package app.ui;

import android.view.View;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

import java.io.File;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InputImageItemBinding extends ViewDataBinding {
    public final CardView cardRoot;
    public final android.widget.ImageButton sendButton;
    public final android.widget.ImageView smiImageView;
    /**
     * The getters return these fields as stored; the subclass setters write them and request a
     * rebind.
     */
    @Bindable
    protected ConversationViewModel mViewModel;
    @Bindable
    protected File mFile;

    /**
     * Stores the views only; _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected InputImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardRoot
        , android.widget.ImageButton sendButton
        , android.widget.ImageView smiImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.sendButton = sendButton;
        this.smiImageView = smiImageView;
    }
    public abstract void setViewModel(com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel);
    public com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setFile(File File);
    public File getFile() {
        return mFile;
    }
    /**
     * The overloads that take no component use DataBindingUtil's default component and forward to
     * the deprecated overload, which inflates through inflateInternal.
     */
    public static InputImageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InputImageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (InputImageItemBinding)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_input_image_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and unattached.
     */
    public static InputImageItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InputImageItemBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (InputImageItemBinding)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_input_image_item, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout and casts the result to this type.
     */
    public static InputImageItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InputImageItemBinding bind(android.view.View view, Object bindingComponent) {
        return (InputImageItemBinding)bind(bindingComponent, view, com.salesforce.android.smi.ui.R.layout.smi_input_image_item);
    }
}
