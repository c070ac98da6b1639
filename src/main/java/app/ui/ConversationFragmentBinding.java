/*
 * Declares the binding for the smi_conversation_fragment layout. It holds direct references to the
 * message list, the banner container and two constraint-layout roots, plus nested bindings for the
 * included input, pre-chat button, connectivity banner and notification badge layouts. One
 * bindable conversation view model is set through an abstract setter that a subclass supplies. The
 * inflate and bind overloads without a component forward to the deprecated forms with
 * DataBindingUtil.getDefaultComponent(), which pass this layout's id to ViewDataBinding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConversationFragmentBinding extends ViewDataBinding {
    public final FrameLayout bannerContainer;
    /**
     * Nested bindings give access to the included layouts' own views and setters. They are final,
     * so they stay fixed for the life of this binding.
     */
    public final NotificationBadgeBinding badgeBinding;
    public final ConnectivityBannerBinding2 bannerBinding;
    public final ConstraintLayout contentRoot;
    public final ConstraintLayout inputRoot;
    public final ConversationInputBinding inputBinding;
    public final RecyclerView messageList;
    public final PreChatButtonBinding preChatBinding;
    @Bindable
    protected ConversationViewModel mConversationViewModel;
    
    /**
     * n is the count of observable slots handled by the subclass. The nested bindings arrive
     * already constructed and are stored as given.
     */
    protected ConversationFragmentBinding(final Object o, final View view, final int n, final RecyclerView messageList, final FrameLayout bannerContainer, final ConstraintLayout inputRoot, final ConstraintLayout contentRoot, final ConversationInputBinding inputBinding, final PreChatButtonBinding preChatBinding, final ConnectivityBannerBinding2 bannerBinding, final NotificationBadgeBinding badgeBinding) {
        super(o, view, n);
        this.messageList = messageList;
        this.bannerContainer = bannerContainer;
        this.inputRoot = inputRoot;
        this.contentRoot = contentRoot;
        this.inputBinding = inputBinding;
        this.preChatBinding = preChatBinding;
        this.bannerBinding = bannerBinding;
        this.badgeBinding = badgeBinding;
    }
    
    public ConversationViewModel getConversationViewModel() {
        return this.mConversationViewModel;
    }
    
    public static ConversationFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ConversationFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // Attaches the inflated tree to viewGroup only when b is true; either way the returned
        // binding refers to the same views.
        return (ConversationFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.smi_conversation_fragment, viewGroup, b, o);
    }
    
    public static ConversationFragmentBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ConversationFragmentBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // Inflates with no parent, leaving the caller to add the root view.
        return (ConversationFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.smi_conversation_fragment, null, false, o);
    }
    
    public static ConversationFragmentBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ConversationFragmentBinding bind(final View view, final Object o) {
        // Binds to an already inflated smi_conversation_fragment view rather than inflating.
        return (ConversationFragmentBinding)bind(o, view, R.layout.smi_conversation_fragment);
    }
    
    /**
     * The only variable setter on this binding; a concrete subclass supplies it, and the getter
     * above returns the protected field.
     */
    public abstract void setConversationViewModel(final ConversationViewModel p0);
}
