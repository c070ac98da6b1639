/*
 * Binds a connectivity banner layout to a BannerType and a ConversationViewModel. Each setter,
 * called directly or through setVariable, stores its value, marks a dirty bit and requests a
 * rebind; executeBindings later clears the bits and updates only the views those bits cover. Bit
 * 0x1 stands for the banner type, 0x2 for the view model and 0x4 for a full invalidation, and the
 * dirty field is only read or written under the instance lock.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.BannerType;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConnectivityBannerBinding extends ConnectivityBannerBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, which
     * still forces every update on the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ConnectivityBannerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: slot 0 is the root ConstraintLayout and slots 1 to 3 are
        // the TextViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConnectivityBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 passes both the 0x5 and the
                // 0x7 tests in executeBindings.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.bannerType == variableId) {
                setBannerType((BannerType) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((ConversationViewModel) variable);
            }
            else {
                // An unknown id returns false, so the caller can tell that this layout has no such
                // variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBannerType(BannerType BannerType) {
        this.mBannerType = BannerType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerType);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ConversationViewModel ViewModel) {
        this.mConversationViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // binding sets fresh bits and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerType bannerType = mBannerType;
        ConversationViewModel viewModel = mConversationViewModel;
        boolean bannerTypeNetworkDisconnected = false;
        boolean bannerTypeOutsideBusinessHours = false;
        boolean bannerTypeNetworkReconnecting = false;

        // For example, setBannerType(NetworkDisconnected) sets 0x1, so this block runs and only
        // the disconnected flag becomes true; a null banner type leaves all three flags false and
        // hides all three texts.
        if ((dirtyFlags & 0x5L) != 0) {
                bannerTypeNetworkDisconnected = ((bannerType)==(BannerType.NetworkDisconnected));
                bannerTypeOutsideBusinessHours = ((bannerType)==(BannerType.OutsideBusinessHours));
                bannerTypeNetworkReconnecting = ((bannerType)==(BannerType.NetworkReconnecting));
        }
        // The text depends on both variables, so any bit triggers it; setViewModel alone (0x2)
        // refreshes the text but skips the visibility block below.
        if ((dirtyFlags & 0x7L) != 0) {
            ConversationBindingAdapters.setBannerText(this.bannerText, bannerType, viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            VisibilityBindingAdapters.showIf(this.outsideHoursText, bannerTypeOutsideBusinessHours);
            VisibilityBindingAdapters.showIf(this.disconnectedText, bannerTypeNetworkDisconnected);
            VisibilityBindingAdapters.showIf(this.reconnectingText, bannerTypeNetworkReconnecting);
        }
    }

}
