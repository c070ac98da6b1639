/*
 * Declares the binding for the placeholder system message layout: a message TextView plus start
 * and end divider views. All three are exposed as public fields, and the class has no bindable
 * variables. Static inflate and bind helpers target layout smi_placeholder_system_message, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.salesforce.android.smi.ui.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SystemMessageBinding3 extends ViewDataBinding {
    public final View dividerEnd;
    public final View dividerStart;
    public final TextView message;

    protected SystemMessageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerEnd, View dividerStart, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerEnd = dividerEnd;
        this.dividerStart = dividerStart;
        this.message = message;
    }

    @Deprecated
    public static SystemMessageBinding3 inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SystemMessageBinding3>inflateInternal(inflater, R.layout.smi_placeholder_system_message, root, attachToRoot, component);
    }

    public static SystemMessageBinding3 inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SystemMessageBinding3 inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent, so the view is returned unattached.
        return ViewDataBinding.<SystemMessageBinding3>inflateInternal(inflater, R.layout.smi_placeholder_system_message, null, false, component);
    }

    public static SystemMessageBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SystemMessageBinding3 bind(View view, Object component) {
        // Casts the base bind result for an existing placeholder message view.
        return (SystemMessageBinding3)bind(component, view, R.layout.smi_placeholder_system_message);
    }

    public static SystemMessageBinding3 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
