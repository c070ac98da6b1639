/*
 * Declares the binding for the smi_conversation_notification_badge layout. It holds the badge
 * text, the badge icon and the root views, plus one bindable conversation view model that
 * NotificationBadgeBindingImpl stores and observes. The inflate and bind overloads without a
 * component forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class NotificationBadgeBinding extends ViewDataBinding {
    public final ImageView badgeIcon;
    public final TextView badgeText;
    @Bindable
    protected ConversationViewModel mViewModel;
    public final ConstraintLayout root;

    /**
     * n is the observable slot count; NotificationBadgeBindingImpl passes 1, for the badge-state
     * LiveData.
     */
    protected NotificationBadgeBinding(final Object o, final View view, final int n, final TextView badgeText, final ImageView badgeIcon, final ConstraintLayout root) {
        super(o, view, n);
        this.badgeText = badgeText;
        this.badgeIcon = badgeIcon;
        this.root = root;
    }

    public ConversationViewModel getViewModel() {
        return this.mViewModel;
    }

    public static NotificationBadgeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationBadgeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // Attaches the view to viewGroup when b is true; the layout id decides which binding class
        // inflateInternal builds.
        return (NotificationBadgeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.smi_conversation_notification_badge, viewGroup, b, o);
    }

    public static NotificationBadgeBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationBadgeBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // Inflates with no parent and returns the view unattached.
        return (NotificationBadgeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.smi_conversation_notification_badge, null, false, o);
    }

    public static NotificationBadgeBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationBadgeBinding bind(final View view, final Object o) {
        // Wraps a view already inflated from this layout.
        return (NotificationBadgeBinding)bind(o, view, R.layout.smi_conversation_notification_badge);
    }

    public abstract void setViewModel(final ConversationViewModel p0);
}
