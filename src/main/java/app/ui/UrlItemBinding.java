/*
 * Binds an inbound web view entry to two text views: the entry's title and the host part of its
 * URL. setWebViewItem stores the entry and marks 0x1, and invalidateAll marks 0x2. Either flag
 * makes executeBindings read the title and URL and set both texts. A null entry or URL leaves the
 * matching text null. Flag access is locked on this binding.
 */
package app.ui;

import android.view.View;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UrlItemBinding extends WebViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 3 is the chevron image found by id. Slots 0 to 2 are the container, title and host
        // views.
        sViewsWithIds.put(R.id.chevron_arrow, 3);
    }

    public UrlItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UrlItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the three bound views are cleared once this binding holds them.
        this.mContainer.setTag(null);
        this.mTitle.setTag(null);
        this.mHost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings(), so the first pass sets both texts even
                // if no item has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so an item set mid-pass marks a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.ConversationEntryBase.InboundWebViewEntry webViewItem = mWebViewItem;
        java.net.URL webViewItemGetUrl = null;
        java.lang.String webViewItemGetUrlGetHost = null;
        java.lang.String webViewItemGetTitle = null;

        // 0x3 is webViewItem (0x1) or the initial pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves title, URL and host null. TextView.setText shows null as empty
            // text.
            if (webViewItem != null) {
                // read webViewItem.url
                webViewItemGetUrl = webViewItem.getUrl();
                // read webViewItem.title
                webViewItemGetTitle = webViewItem.getTitle();
            }


            // Only the host is kept. The scheme, port and path of the URL are not shown.
            if (webViewItemGetUrl != null) {
                // read webViewItem.url.host
                webViewItemGetUrlGetHost = webViewItemGetUrl.getHost();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mTitle.setText(webViewItemGetTitle);
            this.mHost.setText(webViewItemGetUrlGetHost);
        }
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
            // Only BR.webViewItem is accepted. Other ids return false.
            if (BR.webViewItem == variableId) {
                setWebViewItem((app.ui.ConversationEntryBase.InboundWebViewEntry) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setWebViewItem(app.ui.ConversationEntryBase.InboundWebViewEntry WebViewItem) {
        // The item is stored before flag 0x1, so a pass that sees the flag reads the new item.
        this.mWebViewItem = WebViewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.webViewItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webViewItem
        flag 1 (0x2L): null
    flag mapping end*/
}
