/*
 * Abstract base of the inbound web view binding. It holds the container views and the included web
 * view binding as final fields, and declares the entry and view model as bindable variables whose
 * setters a subclass supplies. Its static inflate and bind helpers all target the
 * smi_inbound_web_view layout.
 */
package app.ui;

import android.view.View;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InboundWebViewBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final WebViewBinding webView;
    public final android.widget.FrameLayout containerImpl;
    /**
     * The getters return these fields directly; only the subclass setters write them and schedule
     * a rebind.
     */
    @Bindable
    protected ConversationEntryBase.InboundWebViewEntry mInboundWebView;
    @Bindable
    protected ConversationViewModel mViewModel;

    /**
     * Only stores the view references; _localFieldCount tells ViewDataBinding how many observed
     * fields the subclass tracks.
     */
    protected InboundWebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , WebViewBinding webView
        , android.widget.FrameLayout containerImpl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.webView = webView;
        this.containerImpl = containerImpl;
    }
    public abstract void setViewModel(com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel);
    public com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setInboundWebView(ConversationEntryBase.InboundWebViewEntry InboundWebView);
    public ConversationEntryBase.InboundWebViewEntry getInboundWebView() {
        return mInboundWebView;
    }
    /**
     * Each overload without a component passes DataBindingUtil's default component to the
     * deprecated overload that does the work.
     */
    public static InboundWebViewBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InboundWebViewBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (InboundWebViewBindingBase)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_web_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root to a parent
     * itself.
     */
    public static InboundWebViewBindingBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InboundWebViewBindingBase inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (InboundWebViewBindingBase)ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_web_view, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout and casts the result to this type.
     */
    public static InboundWebViewBindingBase bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InboundWebViewBindingBase bind(android.view.View view, Object bindingComponent) {
        return (InboundWebViewBindingBase)bind(bindingComponent, view, com.salesforce.android.smi.ui.R.layout.smi_inbound_web_view);
    }
}
