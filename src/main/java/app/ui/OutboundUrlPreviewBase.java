/*
 * Declares the abstract data-binding holder for the outbound URL preview layout. It keeps the root
 * and container views, the included rich-link binding, and two bindable variables: the preview
 * entry and the conversation view model. Subclasses implement the setters and the rebinding. The
 * static inflate and bind helpers pass the layout resource to the ViewDataBinding machinery, which
 * builds the concrete subclass. Callers inflate or bind, then set both variables so that both the
 * preview content and the click handling have their inputs.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class OutboundUrlPreviewBase extends ViewDataBinding {
    @Bindable
    protected app.ui.ConversationEntryBase.OutboundUrlPreviewEntry mOutboundUrlPreview;
    @Bindable
    protected ConversationViewModel mViewModel;
    public final ConstraintLayout rootView;
    /**
     * The included rich-link layout, exposed as its own binding so callers can reach its views and
     * variables.
     */
    public final RichLinkBinding richLink;
    public final android.widget.FrameLayout container;
    /**
     * Stores the view references a subclass casts out of the mapped bindings array;
     * _localFieldCount is the number of observable fields the base class will watch.
     */
    protected OutboundUrlPreviewBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootView
        , RichLinkBinding richLink
        , android.widget.FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.richLink = richLink;
        this.container = container;
    }
    public abstract void setOutboundUrlPreview(app.ui.ConversationEntryBase.OutboundUrlPreviewEntry OutboundUrlPreview);
    public app.ui.ConversationEntryBase.OutboundUrlPreviewEntry getOutboundUrlPreview() {
        return mOutboundUrlPreview;
    }
    public abstract void setViewModel(ConversationViewModel ViewModel);
    public ConversationViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Default-component inflate; with attachToRoot true the inflated view is added to root, as
     * LayoutInflater does.
     */
    public static OutboundUrlPreviewBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OutboundUrlPreviewBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (OutboundUrlPreviewBase)inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_outbound_url_preview, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is neither attached nor given layout params from a
     * container.
     */
    public static OutboundUrlPreviewBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OutboundUrlPreviewBase inflate(android.view.LayoutInflater inflater, Object component) {
        return (OutboundUrlPreviewBase)inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_outbound_url_preview, null, false, component);
    }
    /**
     * Binds an existing view, which must come from the URL preview layout, without inflating.
     */
    public static OutboundUrlPreviewBase bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OutboundUrlPreviewBase bind(android.view.View view, Object component) {
        return (OutboundUrlPreviewBase)bind(component, view, com.salesforce.android.smi.ui.R.layout.smi_outbound_url_preview);
    }
}
