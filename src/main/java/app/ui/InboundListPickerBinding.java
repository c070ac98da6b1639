/*
 * Abstract data binding for the smi_inbound_list_picker layout. It groups three nested bindings,
 * for the avatar, the footer and the choices list, with a root ConstraintLayout and a FrameLayout
 * container. It holds a conversation view model and an inbound message entry as bindable
 * variables, with abstract setters for a concrete subclass and plain getters over the stored
 * fields. choicesBinding is an InboundChoicesListBinding, which has its own viewModel and
 * inboundMessage variables that its implementation passes to ChoiceItemBindings.bindChoices.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class InboundListPickerBinding extends ViewDataBinding {
    @NonNull
    public final InboundAvatarBinding avatarBinding;
    @NonNull
    public final InboundFooterBinding footerBinding;
    @NonNull
    public final ConstraintLayout listPickerRoot;
    /**
     * Nested choices binding, whose RecyclerView is reached as choicesBinding.choicesList. Its
     * implementation only rebinds the list when its own variables are set or it is invalidated.
     */
    @NonNull
    public final InboundChoicesListBinding choicesBinding;
    @NonNull
    public final FrameLayout listPickerContainer;
    /**
     * Both stay null until set, and null is stored as given.
     */
    @Bindable
    protected ConversationViewModel mViewModel;
    @Bindable
    protected ConversationEntryBase.InboundMessageEntry mInboundMessage;

    /**
     * Child bindings and views are stored as given. Callers must pass them in parameter order,
     * because two ConstraintLayout-typed neighbours would otherwise be swapped without a compile error.
     */
    protected InboundListPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, InboundAvatarBinding avatarBinding, InboundFooterBinding footerBinding, ConstraintLayout listPickerRoot, InboundChoicesListBinding choicesBinding, FrameLayout listPickerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBinding = avatarBinding;
        this.footerBinding = footerBinding;
        this.listPickerRoot = listPickerRoot;
        this.choicesBinding = choicesBinding;
        this.listPickerContainer = listPickerContainer;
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
    public static InboundListPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboundListPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the two-argument form below, always with
        // smi_inbound_list_picker as the layout id.
        return (InboundListPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_list_picker, root, attachToRoot, component);
    }
    @NonNull
    public static InboundListPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboundListPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InboundListPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_list_picker, null, false, component);
    }
    public static InboundListPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboundListPickerBinding bind(@NonNull View View, @Nullable Object component) {
        // Binds existing views of this layout. This overload lets a caller supply a binding
        // component other than the default.
        return (InboundListPickerBinding) bind(component, View, R.layout.smi_inbound_list_picker);
    }
}
