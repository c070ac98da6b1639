/*
 * Declares the binding for a pre-chat checkbox field layout: a label TextView and a CheckBox. It
 * also holds three bindable values, the PreChatField, its PreChatErrorType and an enabled flag,
 * whose setters a subclass implements. Getters return the last stored value, which is null until
 * set. Static inflate and bind helpers all target layout smi_prechat_checkbox_field, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;
import com.salesforce.android.smi.ui.R;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PreChatCheckboxFieldBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView label;
    @Bindable
    protected Boolean mEnabled;
    @Bindable
    protected PreChatField mField;
    @Bindable
    protected PreChatErrorType mErrorType;

    protected PreChatCheckboxFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView label, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.checkBox = checkBox;
    }

    public abstract void setField(PreChatField field);

    public PreChatField getField() {
        return mField;
    }

    public abstract void setErrorType(PreChatErrorType errorType);

    public PreChatErrorType getErrorType() {
        return mErrorType;
    }

    public abstract void setEnabled(Boolean enabled);

    public Boolean getEnabled() {
        return mEnabled;
    }

    @Deprecated
    public static PreChatCheckboxFieldBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PreChatCheckboxFieldBinding>inflateInternal(inflater, R.layout.smi_prechat_checkbox_field, root, attachToRoot, component);
    }

    public static PreChatCheckboxFieldBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreChatCheckboxFieldBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent is passed, so the view is returned unattached.
        return ViewDataBinding.<PreChatCheckboxFieldBinding>inflateInternal(inflater, R.layout.smi_prechat_checkbox_field, null, false, component);
    }

    public static PreChatCheckboxFieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreChatCheckboxFieldBinding bind(View view, Object component) {
        // Binds an existing view inflated from the checkbox field layout and casts the result.
        return (PreChatCheckboxFieldBinding)bind(component, view, R.layout.smi_prechat_checkbox_field);
    }

    public static PreChatCheckboxFieldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
