/*
 * Binds an inbound web view entry to a layout whose only included binding is a web view item.
 * setInboundWebView and setViewModel store a variable, set a dirty bit and request a rebind.
 * executeBindings attaches the click listener on a full refresh and passes the entry to the
 * included binding when the entry changed or a full refresh is pending, then runs that binding. A
 * click on the included view's root calls onSurveySelected with the current entry when a view
 * model is set.
 */
package app.ui;

import android.util.SparseIntArray;

import com.salesforce.android.smi.ui.BR;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class InboundWebViewBindingImpl extends InboundWebViewBindingBase implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the container, 1 the frame holding the include, and 2 the included web
        // view binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"smi_web_view"},
            new int[] {2},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_web_view});
        sViewsWithIds = null;
    }

    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public InboundWebViewBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills the three slots that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InboundWebViewBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field, the web view binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (WebViewBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.container.setTag(null);
        setContainedBinding(this.webView);
        this.containerImpl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x8 alone passes both masks in executeBindings, so the next pass reattaches the listener and
     * repushes the entry; the child is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        webView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked only once this binding's own flags are clear.
        if (webView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.inboundWebView == variableId) {
            setInboundWebView((ConversationEntryBase.InboundWebViewEntry) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in mask 0xa, so the next pass pushes the new entry without touching the listener.
     */
    @Override
    public void setInboundWebView(ConversationEntryBase.InboundWebViewEntry InboundWebView) {
        this.mInboundWebView = InboundWebView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inboundWebView);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in neither mask; the view model is read only when a click arrives.
     */
    @Override
    public void setViewModel(com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        webView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebView((WebViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-object change. That bit matches no mask, so it only causes a
     * pass that reruns the child.
     */
    private boolean onChangeWebView(WebViewBinding WebView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together keeps bits a setter sets during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConversationEntryBase.InboundWebViewEntry inboundWebView = mInboundWebView;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x8L) != 0) {
            this.webView.getRoot().setOnClickListener(mCallback1);
        }
        // 0xa is the entry bit 0x2 plus the full-refresh bit 0x8. Flags of 0x2 give 0x2 & 0xa =
        // 0x2, so the entry is pushed, while 0x2 & 0x8 = 0 skips the listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.webView.setWebViewItem(inboundWebView);
        }
        executeBindingsOn(webView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // inboundWebView
        ConversationEntryBase.InboundWebViewEntry inboundWebView = mInboundWebView;
        // viewModel
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is dropped; a null entry is still passed on.
        if (viewModelJavaLangObjectNull) {



            viewModel.onSurveySelected(inboundWebView);
        }
    }
    /* flag mapping
        flag 0 (0x1L): webView
        flag 1 (0x2L): inboundWebView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
