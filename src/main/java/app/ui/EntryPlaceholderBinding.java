/*
 * Declares the placeholder entry binding: a root ConstraintLayout plus a bindable isInbound flag,
 * with the setter left to subclasses. The static inflate and bind helpers produce the concrete
 * binding for the smi_entry_placeholder layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, so both paths reach the same
 * inflateInternal or bind call.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EntryPlaceholderBinding extends ViewDataBinding {
    public final ConstraintLayout placeholderRoot;
    @Bindable
    protected Boolean mIsInbound;

    protected EntryPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout placeholderRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderRoot = placeholderRoot;
    }
    /**
     * Implementations store the value, set a dirty bit and queue a rebind, as
     * PlaceholderMessageBinding does; the getter returns the stored value unchanged, null
     * included.
     */
    public abstract void setIsInbound(Boolean isInbound);
    public Boolean getIsInbound() {
        return mIsInbound;
    }
    public static EntryPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EntryPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (EntryPlaceholderBinding)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_entry_placeholder, root, attachToRoot, component);
    }
    public static EntryPlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EntryPlaceholderBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated view comes back detached, and
        // the caller must add it to a parent.
        return (EntryPlaceholderBinding)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_entry_placeholder, null, false, component);
    }
    public static EntryPlaceholderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EntryPlaceholderBinding bind(View view, Object component) {
        return (EntryPlaceholderBinding)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_entry_placeholder);
    }
}
