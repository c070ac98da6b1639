/*
 * Holds the views of the action-menu layout (a title and three option texts for file, gallery and
 * camera) together with two bindable variables, a DisplayOptions config and a CommonViewModel. The
 * concrete subclass turns these variables into view visibility and click behavior. Every static
 * inflate and bind factory resolves through ViewDataBinding against the smi_action_menu_fragment
 * layout. The overloads without a component pass the default component from DataBindingUtil.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonViewModel;

public abstract class ActionMenuFragmentBinding extends ViewDataBinding {
    public final TextView fileText;
    public final TextView galleryText;
    public final TextView cameraText;

    public final TextView titleText;

    @Bindable
    protected DisplayOptions actionMenuConfig;

    @Bindable
    protected CommonViewModel commonViewModel;

    /**
     * The subclass passes views from its bindings array in this parameter order, so changing the
     * order would swap which view each public field refers to.
     */
    protected ActionMenuFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView fileText, TextView galleryText, TextView cameraText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.fileText = fileText;
        this.galleryText = galleryText;
        this.cameraText = cameraText;
    }

    public abstract void setActionMenuConfig(DisplayOptions options);

    public DisplayOptions getActionMenuConfig() {
        return actionMenuConfig;
    }

    public abstract void setCommonViewModel(CommonViewModel commonViewModel);

    public CommonViewModel getCommonViewModel() {
        return commonViewModel;
    }

    public static ActionMenuFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionMenuFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the data-binding runtime maps this layout to this binding
        // type; any other result throws ClassCastException.
        return (ActionMenuFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_action_menu_fragment, root, attachToRoot, component);
    }

    public static ActionMenuFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionMenuFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // The view is inflated with no parent and not attached, so the caller must add the
        // returned root to a container itself.
        return (ActionMenuFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_action_menu_fragment, null, false, component);
    }

    public static ActionMenuFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionMenuFragmentBinding bind(View view, Object component) {
        // The view must be the root of an already inflated smi_action_menu_fragment layout.
        return (ActionMenuFragmentBinding)bind(component, view, R.layout.smi_action_menu_fragment);
    }
}
