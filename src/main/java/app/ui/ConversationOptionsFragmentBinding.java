/*
 * Declares the binding for the smi_conversation_options_fragment layout, which pairs an options
 * list and a scrim view with a material SearchBar and a nested search-result binding. It takes two
 * bindable inputs, the options view model and the message search view model. Each has a getter
 * here and an abstract setter left to a subclass. The inflate and bind overloads without a
 * component forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), which pass
 * this layout's id on to ViewDataBinding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchBar;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel;

public abstract class ConversationOptionsFragmentBinding extends ViewDataBinding {
    public final RecyclerView optionsList;
    public final View scrim;
    @Bindable
    protected ConversationOptionsViewModel mConversationOptionsViewModel;
    @Bindable
    protected MessageSearchViewModel mMessageSearchViewModel;
    public final SearchBar searchBar;
    /**
     * Nested binding for the included search-result layout; its views are reached through it.
     */
    public final SearchResultBinding searchResultBinding;

    /**
     * n is the observable slot count for the subclass. The four view references are final and
     * assigned once.
     */
    protected ConversationOptionsFragmentBinding(final Object o, final View view, final int n, final View scrim, final RecyclerView optionsList, final SearchBar searchBar, final SearchResultBinding searchResultBinding) {
        super(o, view, n);
        this.scrim = scrim;
        this.optionsList = optionsList;
        this.searchBar = searchBar;
        this.searchResultBinding = searchResultBinding;
    }

    public ConversationOptionsViewModel getConversationOptionsViewModel() {
        return this.mConversationOptionsViewModel;
    }

    public MessageSearchViewModel getMessageSearchViewModel() {
        return this.mMessageSearchViewModel;
    }

    public static ConversationOptionsFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationOptionsFragmentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // When b is true the inflated view is attached to viewGroup. The cast expects this layout
        // to yield this binding type.
        return (ConversationOptionsFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.smi_conversation_options_fragment, viewGroup, b, o);
    }

    public static ConversationOptionsFragmentBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationOptionsFragmentBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // No parent is given, so the view comes back unattached.
        return (ConversationOptionsFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.smi_conversation_options_fragment, null, false, o);
    }

    public static ConversationOptionsFragmentBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationOptionsFragmentBinding bind(final View view, final Object o) {
        // Binds to an existing view of this layout rather than inflating one.
        return (ConversationOptionsFragmentBinding)bind(o, view, R.layout.smi_conversation_options_fragment);
    }

    /**
     * Storing either model is left to the subclass; the getters above only return the protected
     * fields.
     */
    public abstract void setConversationOptionsViewModel(final ConversationOptionsViewModel p0);

    public abstract void setMessageSearchViewModel(final MessageSearchViewModel p0);
}
