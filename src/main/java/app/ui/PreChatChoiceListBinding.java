/*
 * Declares the binding for a pre-chat choice list layout, which pairs a TextInputLayout with a
 * PreChatAutoCompleteView. Four bindable values are stored here with public getters: the field,
 * its error type, an IME option and an enabled flag. Their setters are left abstract for a
 * subclass that turns them into view updates. Static inflate and bind helpers all use layout
 * smi_prechat_choice_list, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;
import com.salesforce.android.smi.ui.R;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PreChatChoiceListBinding extends ViewDataBinding {
    public final PreChatAutoCompleteView autoCompleteView;
    public final TextInputLayout textInputLayout;
    @Bindable
    protected Integer imeOption;
    @Bindable
    protected Boolean isEnabled;
    @Bindable
    protected PreChatField preChatField;
    @Bindable
    protected PreChatErrorType preChatErrorType;

    protected PreChatChoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputLayout textInputLayout, PreChatAutoCompleteView autoCompleteView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInputLayout = textInputLayout;
        this.autoCompleteView = autoCompleteView;
    }

    public abstract void setPreChatField(PreChatField preChatField);

    /**
     * Getters read the stored fields directly and return null before the matching setter has run.
     */
    public PreChatField getPreChatField() {
        return preChatField;
    }

    public abstract void setPreChatErrorType(PreChatErrorType preChatErrorType);

    public PreChatErrorType getPreChatErrorType() {
        return preChatErrorType;
    }

    public abstract void setImeOption(Integer imeOption);

    public Integer getImeOption() {
        return imeOption;
    }

    public abstract void setIsEnabled(Boolean isEnabled);

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    @Deprecated
    public static PreChatChoiceListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PreChatChoiceListBinding>inflateInternal(inflater, R.layout.smi_prechat_choice_list, root, attachToRoot, component);
    }

    public static PreChatChoiceListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreChatChoiceListBinding inflate(LayoutInflater inflater,
        Object component) {
        // Returns an unattached view, since no parent is given.
        return ViewDataBinding.<PreChatChoiceListBinding>inflateInternal(inflater, R.layout.smi_prechat_choice_list, null, false, component);
    }

    public static PreChatChoiceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreChatChoiceListBinding bind(View view, Object component) {
        // Casts the base bind result for an existing choice-list view.
        return (PreChatChoiceListBinding)bind(component, view, R.layout.smi_prechat_choice_list);
    }

    public static PreChatChoiceListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
