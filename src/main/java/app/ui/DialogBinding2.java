/*
 * Abstract data-binding base for the smi_dialog layout. It exposes the title, subtitle and action
 * button views and two bindable variables, a LifecycleCallbacks and a DialogConfig, whose setters
 * the concrete subclass implements. Its static factories either inflate the layout or bind an
 * existing view hierarchy. Each overload without a component argument forwards to the deprecated
 * overload with the default DataBindingComponent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding2 extends ViewDataBinding {


    @Bindable
    protected LifecycleCallbacks mLifecycleCallbacks;

    @Bindable
    protected DialogConfig mDialogConfig;

    /**
     * The subclass passes how many observable local fields it tracks. The three view references
     * are stored once here and are final.
     */
    protected DialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.Button actionButton
        , android.widget.TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
    }

    public abstract void setLifecycleCallbacks(LifecycleCallbacks lifecycleCallbacks);


    /**
     * Returns whatever the subclass setter last stored, or null before any call.
     */
    public LifecycleCallbacks getLifecycleCallbacks() {
        return mLifecycleCallbacks;
    }

    public abstract void setDialogConfig(DialogConfig dialogConfig);


    public DialogConfig getDialogConfig() {
        return mDialogConfig;
    }

    public static DialogBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBinding2 inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal returns the binding generated for smi_dialog. The cast holds only
        // because that layout's binding extends this class.
        return (DialogBinding2)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_dialog, root, attachToRoot, component);
    }

    public static DialogBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBinding2 inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and does not attach, so the caller is responsible for adding the
        // root view to a hierarchy.
        return (DialogBinding2)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_dialog, null, false, component);
    }

    public static DialogBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBinding2 bind(View view, Object component) {
        // Binds a view that was already inflated from smi_dialog instead of inflating a new one.
        return (DialogBinding2)ViewDataBinding.bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_dialog);
    }

    public final Button actionButton;

    public final TextView subtitle;

    public final TextView title;
}
