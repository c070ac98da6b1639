/*
 * Declares the views and bindable values shared by bindings of the smi_outbound_form_response
 * layout, and leaves the three setters to a concrete subclass. It also offers static inflate and
 * bind entry points. The overloads without a component delegate to the ones that take one, passing
 * DataBindingUtil's default component. Those call inflateInternal or bind with the fixed layout id
 * and cast the result.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class OutboundFormResponseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout leftView;
    /**
     * Holds the values the setters store; the getters return them as last set, and null until
     * then.
     */
    @Bindable
    protected ConversationEntryBase.OutboundMessageEntry mOutboundMessage;
    @Bindable
    protected Boolean mShowHeader;
    @Bindable
    protected ConversationViewModel mViewModel;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ConstraintLayout rightView;

    /**
     * Declared only; storing the value and scheduling any rebind is left to the subclass.
     */
    public abstract void setShowHeader(@Nullable Boolean showHeader);

    public abstract void setOutboundMessage(@Nullable ConversationEntryBase.OutboundMessageEntry outboundMessageEntry);

    public abstract void setViewModel(@Nullable ConversationViewModel conversationViewModel);

    /**
     * Takes the resolved views in this parameter order and keeps them in public final fields for
     * callers.
     */
    protected OutboundFormResponseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            ConstraintLayout leftView, ConstraintLayout rightView, TextView nameView, 
            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = leftView;
        this.rightView = rightView;
        this.nameView = nameView;
        this.container = container;
    }

    public ConversationViewModel getViewModel() {
        return this.mViewModel;
    }

    public ConversationEntryBase.OutboundMessageEntry getOutboundMessage() {
        return this.mOutboundMessage;
    }

    public Boolean getShowHeader() {
        return this.mShowHeader;
    }

    @NonNull
    public static OutboundFormResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OutboundFormResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OutboundFormResponseBinding) inflateInternal(inflater, R.layout.smi_outbound_form_response, root, attachToRoot, component);
    }

    @NonNull
    public static OutboundFormResponseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OutboundFormResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated without a parent and is not attached
        // anywhere.
        return (OutboundFormResponseBinding) inflateInternal(inflater, R.layout.smi_outbound_form_response, null, false, component);
    }

    public static OutboundFormResponseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OutboundFormResponseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated for this layout, casting the result to this type.
        return (OutboundFormResponseBinding) bind(component, view, R.layout.smi_outbound_form_response);
    }
}
