/*
 * Declares the binding for the pre-chat fragment layout. It holds a Button, a LinearLayout
 * container, a RecyclerView and a TermsAndConditionsBinding2 for the terms section, plus a
 * bindable PreChatViewModel whose setter a subclass implements. Static inflate and bind helpers
 * target layout smi_prechat_fragment. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel;

public abstract class PreChatFragmentBinding extends ViewDataBinding {
    public final Button button;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TermsAndConditionsBinding2 termsAndConditions;
    @Bindable
    protected PreChatViewModel mViewModel;

    protected PreChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TermsAndConditionsBinding2 termsAndConditions, Button button, RecyclerView recyclerView,
        LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsAndConditions = termsAndConditions;
        this.button = button;
        this.recyclerView = recyclerView;
        this.container = container;
    }

    public abstract void setViewModel(PreChatViewModel viewModel);

    public PreChatViewModel getViewModel() {
        // Returns null until setViewModel has stored a view model.
        return mViewModel;
    }

    @Deprecated
    public static PreChatFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PreChatFragmentBinding>inflateInternal(inflater, R.layout.smi_prechat_fragment, root, attachToRoot, component);
    }

    public static PreChatFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreChatFragmentBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent is passed, so the inflated root is not attached and takes no parent layout
        // parameters.
        return ViewDataBinding.<PreChatFragmentBinding>inflateInternal(inflater, R.layout.smi_prechat_fragment, null, false, component);
    }

    public static PreChatFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreChatFragmentBinding bind(View view, Object component) {
        // Casts the base bind result for a view inflated from the fragment layout.
        return (PreChatFragmentBinding)bind(component, view, R.layout.smi_prechat_fragment);
    }

    public static PreChatFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
