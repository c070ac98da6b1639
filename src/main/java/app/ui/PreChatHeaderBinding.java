/*
 * Declares the binding for the pre-chat header layout. It holds one TextView and a bindable header
 * string whose setter a subclass implements. Static inflate and bind helpers all target layout
 * smi_prechat_header, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.salesforce.android.smi.ui.R;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PreChatHeaderBinding extends ViewDataBinding {
    /**
     * The view reference; the bound string itself lives in mHeaderText.
     */
    public final TextView mHeaderTextView;
    @Bindable
    protected String mHeaderText;

    protected PreChatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor parameter textView is stored here as mHeaderTextView.
        this.mHeaderTextView = textView;
    }

    public abstract void setHeaderText(String header);

    public String getHeaderText() {
        // Returns the last string given to setHeaderText, or null before any.
        return mHeaderText;
    }

    @Deprecated
    public static PreChatHeaderBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PreChatHeaderBinding>inflateInternal(inflater, R.layout.smi_prechat_header, root, attachToRoot, component);
    }

    public static PreChatHeaderBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreChatHeaderBinding inflate(LayoutInflater inflater,
        Object component) {
        // The view is returned unattached, because no parent is passed.
        return ViewDataBinding.<PreChatHeaderBinding>inflateInternal(inflater, R.layout.smi_prechat_header, null, false, component);
    }

    public static PreChatHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreChatHeaderBinding bind(View view, Object component) {
        // Binds an existing view inflated from the header layout and casts the result.
        return (PreChatHeaderBinding)bind(component, view, R.layout.smi_prechat_header);
    }

    public static PreChatHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
