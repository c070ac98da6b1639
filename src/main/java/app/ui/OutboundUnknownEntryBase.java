/*
 * Declares the abstract data-binding holder for the outbound unknown-entry layout. It keeps
 * references to the icon, root, text and container views, and to two bindable variables: a
 * conversation view model and an outbound unknown entry. Concrete subclasses supply the setters,
 * which mark state dirty and schedule a rebind. The static inflate and bind helpers hand the
 * layout resource to the ViewDataBinding machinery, which builds the concrete class. Callers get
 * an instance through inflate or bind and then set the variables, and the views update on the next
 * binding pass.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class OutboundUnknownEntryBase extends ViewDataBinding {
    @Bindable
    protected ConversationViewModel mViewModel;
    @Bindable
    protected app.ui.ConversationEntryBase.OutboundUnknownEntry mOutboundUnknownEntry;
    public final android.widget.ImageView icon;
    public final ConstraintLayout rootView;
    public final android.widget.TextView text;
    public final android.widget.LinearLayout container;
    /**
     * Stores the view references a subclass casts out of the mapped bindings array;
     * _localFieldCount tells the base class how many observable fields it will track.
     */
    protected OutboundUnknownEntryBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , ConstraintLayout rootView
        , android.widget.TextView text
        , android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.rootView = rootView;
        this.text = text;
        this.container = container;
    }
    /**
     * Implemented by the subclass, which decides whether setting the model marks anything dirty.
     */
    public abstract void setViewModel(ConversationViewModel ViewModel);
    public ConversationViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setOutboundUnknownEntry(app.ui.ConversationEntryBase.OutboundUnknownEntry OutboundUnknownEntry);
    public app.ui.ConversationEntryBase.OutboundUnknownEntry getOutboundUnknownEntry() {
        return mOutboundUnknownEntry;
    }
    /**
     * Uses the default binding component; attachToRoot follows LayoutInflater, so with true the
     * inflated view is added to root.
     */
    public static OutboundUnknownEntryBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OutboundUnknownEntryBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (OutboundUnknownEntryBase)inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_outbound_unknown_entry, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the view is not attached and gets no layout params from a
     * container.
     */
    public static OutboundUnknownEntryBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OutboundUnknownEntryBase inflate(android.view.LayoutInflater inflater, Object component) {
        return (OutboundUnknownEntryBase)inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_outbound_unknown_entry, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one; the view must
     * come from the matching layout resource.
     */
    public static OutboundUnknownEntryBase bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OutboundUnknownEntryBase bind(android.view.View view, Object component) {
        return (OutboundUnknownEntryBase)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_outbound_unknown_entry);
    }
}
