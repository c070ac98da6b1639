/*
 * Declares the binding for the smi_connectivity_banner layout. It keeps the root, title, message
 * and action views found at inflation, plus two bindable inputs, the banner type and the
 * conversation view model, whose setters a subclass supplies. Each inflate or bind overload
 * without a component argument forwards to the deprecated one with
 * DataBindingUtil.getDefaultComponent(), which passes the layout id to ViewDataBinding.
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
import com.salesforce.android.smi.ui.internal.conversation.BannerType;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConnectivityBannerBinding2 extends ViewDataBinding {
    public final TextView actionText;
    @Bindable
    protected BannerType mBannerType;
    @Bindable
    protected ConversationViewModel mConversationViewModel;
    public final TextView messageText;
    public final ConstraintLayout root;
    public final TextView titleText;

    /**
     * n is the number of observable slots the subclass tracks. The view references are final, so
     * they are set only here.
     */
    protected ConnectivityBannerBinding2(final Object o, final View view, final int n, final ConstraintLayout root, final TextView titleText, final TextView messageText, final TextView actionText) {
        super(o, view, n);
        this.root = root;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }
    
    public BannerType getBannerType() {
        return this.mBannerType;
    }

    public ConversationViewModel getConversationViewModel() {
        return this.mConversationViewModel;
    }

    public static ConnectivityBannerBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnectivityBannerBinding2 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // When b is true the inflated view is attached to viewGroup. The cast expects this layout
        // id to produce this binding type.
        return (ConnectivityBannerBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.smi_connectivity_banner, viewGroup, b, o);
    }

    public static ConnectivityBannerBinding2 inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnectivityBannerBinding2 inflate(final LayoutInflater layoutInflater, final Object o) {
        // Inflated without a parent, so the root view is returned unattached for the caller to
        // add.
        return (ConnectivityBannerBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.smi_connectivity_banner, null, false, o);
    }

    public static ConnectivityBannerBinding2 bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnectivityBannerBinding2 bind(final View view, final Object o) {
        // Wraps a view already inflated from smi_connectivity_banner instead of inflating a new
        // one.
        return (ConnectivityBannerBinding2)bind(o, view, R.layout.smi_connectivity_banner);
    }
    
    public abstract void setBannerType(final BannerType p0);
    
    public abstract void setViewModel(final ConversationViewModel p0);
}
