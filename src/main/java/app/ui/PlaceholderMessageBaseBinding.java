/*
 * Declares the abstract binding for the outbound placeholder message layout. It holds the root,
 * body and container views, a bindable footer-visibility flag, and static factories that inflate
 * or bind smi_outbound_placeholder_message. The subclass implements setFooterVisible and the
 * binding logic.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderMessageBaseBinding extends ViewDataBinding {
    /**
     * Final references set once in the constructor from views the subclass located.
     */
    public final ConstraintLayout rootView;
    public final TextView messageBody;
    public final FrameLayout messageContainer;

    /**
     * Nullable Boolean written by the subclass setter and returned unchanged by
     * getIsFooterVisible.
     */
    @Bindable
    protected Boolean isFooterVisible;

    protected PlaceholderMessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootView
            , TextView messageBody
            , FrameLayout messageContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.messageBody = messageBody;
        this.messageContainer = messageContainer;
    }

    /**
     * The shown subclass stores the value, marks dirty bit 0x1 and schedules a rebind.
     */
    public abstract void setFooterVisible(Boolean IsFooterVisible);

    public Boolean getIsFooterVisible() {
        return isFooterVisible;
    }

    public static PlaceholderMessageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaceholderMessageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns the binding made for smi_outbound_placeholder_message; the cast relies on that
        // layout mapping to this type.
        return (PlaceholderMessageBaseBinding) ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_outbound_placeholder_message, root, attachToRoot, component);
    }

    public static PlaceholderMessageBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaceholderMessageBaseBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the root view is detached.
        return (PlaceholderMessageBaseBinding) ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_outbound_placeholder_message, null, false, component);
    }

    public static PlaceholderMessageBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaceholderMessageBaseBinding bind(View view, Object component) {
        // Binds an already inflated placeholder view instead of inflating one.
        return (PlaceholderMessageBaseBinding) ViewDataBinding.bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_outbound_placeholder_message);
    }
}
