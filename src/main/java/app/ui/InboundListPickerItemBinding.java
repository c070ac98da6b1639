/*
 * Abstract data binding for one item of the list picker, the smi_inbound_list_picker_item layout,
 * whose only exposed view is a Button. It holds four bindable values: an ActionCallback2, an
 * inbound message entry, the OptionItem, and a ListPickerItemsViewHolder.ListPickerItemPosition.
 * Setters are abstract and getters return the stored fields. Instances come from inflate or bind,
 * which pass this layout id to ViewDataBinding and cast the result.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder;

public abstract class InboundListPickerItemBinding extends ViewDataBinding {
    /**
     * The single view field, assigned once in the constructor.
     */
    @NonNull
    public final Button button;
    /**
     * Each variable is null until its setter runs, so a rebind can see any mix of set and unset
     * values, for example an OptionItem with no callback yet.
     */
    @Bindable
    protected ActionCallback2 mActionCallback;
    @Bindable
    protected ConversationEntryBase.InboundMessageEntry mInboundMessage;
    @Bindable
    protected OptionItem mOptionItem;
    @Bindable
    protected ListPickerItemsViewHolder.ListPickerItemPosition mPosition;

    protected InboundListPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    /**
     * The four abstract setters are how callers change these variables. The concrete binding
     * decides how each one marks state and refreshes the button.
     */
    public abstract void setActionCallback(@Nullable ActionCallback2 actionCallback);
    public abstract void setOptionItem(@Nullable OptionItem optionItem);
    public abstract void setInboundMessage(@Nullable ConversationEntryBase.InboundMessageEntry inboundMessage);
    public abstract void setPosition(@Nullable ListPickerItemsViewHolder.ListPickerItemPosition position);
    @Nullable
    public ActionCallback2 getActionCallback() {
        return mActionCallback;
    }
    @Nullable
    public ConversationEntryBase.InboundMessageEntry getInboundMessage() {
        return mInboundMessage;
    }
    @Nullable
    public OptionItem getOptionItem() {
        return mOptionItem;
    }
    @Nullable
    public ListPickerItemsViewHolder.ListPickerItemPosition getPosition() {
        return mPosition;
    }

    @NonNull
    public static InboundListPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboundListPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is the same in every overload, so the result always wraps
        // smi_inbound_list_picker_item.
        return (InboundListPickerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_list_picker_item, root, attachToRoot, component);
    }
    @NonNull
    public static InboundListPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboundListPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a container itself.
        return (InboundListPickerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_list_picker_item, null, false, component);
    }
    public static InboundListPickerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboundListPickerItemBinding bind(@NonNull View View, @Nullable Object component) {
        // Wraps views that were already inflated from this layout.
        return (InboundListPickerItemBinding) bind(component, View, R.layout.smi_inbound_list_picker_item);
    }
}
