/*
 * Drives the notification badge from the conversation view model. setViewModel records bit 0x2 and
 * requests a rebind, and executeBindings then observes the model's notification-badge LiveData in
 * slot 0. When that LiveData reports a whole-value change, onFieldChange sets bit 0x1 so the next
 * pass re-reads the state. Each pass hands the state to ConversationBindingAdapters.setBadgeState
 * and sets the root's visibility. Flag reads and writes are guarded by synchronized(this).
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState;

import androidx.constraintlayout.widget.ConstraintLayout;

public class NotificationBadgeBindingImpl extends NotificationBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 is the badge LiveData, 0x2 the view model and 0x4 a full rebind.
     */
    private long mDirtyFlags;
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.notification_icon, 1);
        NotificationBadgeBindingImpl.sViewsWithIds.put(R.id.notification_button, 2);
    }
    
    public NotificationBadgeBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, NotificationBadgeBindingImpl.sIncludes, NotificationBadgeBindingImpl.sViewsWithIds));
    }
    
    private NotificationBadgeBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Reserves one observable slot, for the badge LiveData. The casts rely on the slot numbers
        // set in the id table above.
        super(dataBindingComponent, view, 1, (TextView)array[2], (ImageView)array[1], (ConstraintLayout)array[0]);
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        this.setRootTag(view);
        // Replaces the -1 set above with 0x4, which the 0x7 mask in executeBindings covers, so the
        // first pass binds the badge.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only the viewModel id is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException.
        boolean b = true;
        if (BR.viewModel == n) {
            this.setViewModel((ConversationViewModel)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setViewModel(final ConversationViewModel mViewModel) {
        // The field is written before the flag so that the scheduled pass reads the new model.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0, the badge LiveData, is the only observed field; other ids request no rebind.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModelNotificationBadge((LiveData<NotificationBadgeState>)o, n2);
            }
        }
    }
    
    private boolean onChangeViewModelNotificationBadge(final LiveData<NotificationBadgeState> obj, final int n) {
        // Only a whole-value change (BR._all) sets 0x1. Returning true makes the base class
        // schedule a rebind.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under one lock, so changes that arrive during the pass
            // set bits for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ConversationViewModel mViewModel = this.mViewModel;
        // 0x7 covers every bit, so any change re-reads the badge state and rebinds both
        // properties.
        final long n = mDirtyFlags & 0x7L;
        boolean visibility = false;
        NotificationBadgeState value = null;
        if (n != 0L) {
            LiveData<NotificationBadgeState> notificationBadge;
            if (mViewModel != null) {
                notificationBadge = mViewModel.getNotificationBadge();
            }
            else {
                notificationBadge = null;
            }
            // Observes the current model's LiveData and drops the previous one; passing null stops
            // observing.
            this.updateLiveDataRegistration(0, notificationBadge);
            if (notificationBadge != null) {
                value = notificationBadge.getValue();
            }
            // Only the None state hides the badge. A null value, as when no view model is set, is
            // not None and leaves visibility true.
            if (value != NotificationBadgeState.None) {
                visibility = true;
            }
        }
        if (n != 0L) {
            // setBadgeState receives the raw value read in this pass, which may be null.
            ConversationBindingAdapters.setBadgeState(this.root, value);
            BindingAdapters.setVisible(this.root, visibility);
        }
    }
}
