/*
 * Declares the binding for the pre-chat button layout. It holds the Button view and a bindable
 * ConversationViewModel, and leaves setViewModel to a subclass. Static inflate and bind helpers
 * serve layout smi_prechat_button. The overloads without a component argument delegate to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), so every path ends in
 * inflateInternal or the base bind with the same layout ID.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PreChatButtonBinding extends ViewDataBinding {
    public final Button button;
    @Bindable
    protected ConversationViewModel mViewModel;

    protected PreChatButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setViewModel(ConversationViewModel viewModel);

    public ConversationViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static PreChatButtonBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PreChatButtonBinding>inflateInternal(inflater, R.layout.smi_prechat_button, root, attachToRoot, component);
    }

    public static PreChatButtonBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreChatButtonBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates without a parent, so the view is not attached and no parent layout parameters
        // are applied.
        return ViewDataBinding.<PreChatButtonBinding>inflateInternal(inflater, R.layout.smi_prechat_button, null, false, component);
    }

    public static PreChatButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreChatButtonBinding bind(View view, Object component) {
        // Binds an already inflated view and casts the result to this type.
        return (PreChatButtonBinding)bind(component, view, R.layout.smi_prechat_button);
    }

    public static PreChatButtonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
