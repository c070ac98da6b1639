/*
 * Abstract data binding for the smi_inbound_choices_list layout. It exposes the layout's
 * RecyclerView and holds a conversation view model and an inbound message entry as bindable
 * variables. Every inflate and bind overload ends in ViewDataBinding with the same layout id and
 * casts the result. The concrete subclass, such as InboundChoicesListBindingImpl, fills the views
 * and implements the setters. The getters only read the stored fields.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class InboundChoicesListBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass maps, and never reassigned
     * afterwards.
     */
    @NonNull
    public final RecyclerView choicesList;
    /**
     * Both variables stay null until the matching setter runs, and the getters return them
     * unchanged, so null means not yet set or set to null.
     */
    @Bindable
    protected ConversationViewModel mViewModel;
    @Bindable
    protected ConversationEntryBase.InboundMessageEntry mInboundMessage;

    protected InboundChoicesListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView choicesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choicesList = choicesList;
    }

    public abstract void setInboundMessage(@Nullable ConversationEntryBase.InboundMessageEntry inboundMessage);
    public abstract void setViewModel(@Nullable ConversationViewModel viewModel);
    @Nullable
    public ConversationViewModel getViewModel() {
        return mViewModel;
    }
    @Nullable
    public ConversationEntryBase.InboundMessageEntry getInboundMessage() {
        return mInboundMessage;
    }

    @NonNull
    public static InboundChoicesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component. The view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboundChoicesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InboundChoicesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_choices_list, root, attachToRoot, component);
    }
    @NonNull
    public static InboundChoicesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboundChoicesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return (InboundChoicesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_choices_list, null, false, component);
    }
    public static InboundChoicesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboundChoicesListBinding bind(@NonNull View View, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (InboundChoicesListBinding) bind(component, View, R.layout.smi_inbound_choices_list);
    }
}
