/*
 * Declares the abstract data-binding holder for the placeholder footer layout, exposing its date
 * and status text views and its root container. It has no bindable variables, so anything shown
 * beyond the layout's own values has to be written by callers through these fields. The static
 * inflate and bind helpers hand the layout resource to the ViewDataBinding machinery, which builds
 * the concrete subclass.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderFooterBase extends ViewDataBinding {
    public final android.widget.TextView date;
    public final ConstraintLayout rootView;
    public final android.widget.TextView status;
    /**
     * Stores the references a subclass casts from the mapped bindings array; _localFieldCount
     * sizes observable-field tracking.
     */
    protected PlaceholderFooterBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date
        , ConstraintLayout rootView
        , android.widget.TextView status
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.rootView = rootView;
        this.status = status;
    }
    /**
     * With attachToRoot true the inflated view is added to root, as with LayoutInflater.
     */
    public static PlaceholderFooterBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlaceholderFooterBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (PlaceholderFooterBase)inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_placeholder_footer, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is detached and has no container layout params.
     */
    public static PlaceholderFooterBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlaceholderFooterBase inflate(android.view.LayoutInflater inflater, Object component) {
        return (PlaceholderFooterBase)inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_placeholder_footer, null, false, component);
    }
    /**
     * Binds an existing view, which must be inflated from the placeholder footer layout.
     */
    public static PlaceholderFooterBase bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlaceholderFooterBase bind(android.view.View view, Object component) {
        return (PlaceholderFooterBase)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_placeholder_footer);
    }
}
