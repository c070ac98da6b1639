/*
 * Binds a single option button: the title string becomes the button text, and a tap hands the
 * bound option item to the bound view model's selectMenuOption. Each setter stores its value, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits
 * under the same lock, so all view updates happen in one pass. The bits are 1 for title, 2 for
 * view model, 4 for option item and 8 for full invalidation. The view model and option item never
 * touch the view; they are read only when a click arrives.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel;

public class ConversationOptionBinding extends OptionsMenuButtonBinding implements ClickDispatcher.ClickHandler {
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.Button optionButton;
    @Nullable
    private final View.OnClickListener clickListener;

    public ConversationOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one binding slot, so bindings[0] is the button itself; there are no
        // included layouts or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ConversationOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.optionButton = (android.widget.Button) bindings[0];
        // Clearing the tag removes the binding marker the layout placed on the view once it has
        // been picked up.
        this.optionButton.setTag(null);
        setRootTag(root);
        // The dispatcher forwards clicks to onClick with source id 1, the only click source in
        // this binding.
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing the -1 initial value. Bit 8 is what makes
            // executeBindings attach the click listener.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the three variable ids this layout declares; any other id is
        // reported back as not handled.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ConversationOptionsViewModel) variable);
        } else if (BR.optionItem != variableId) {
            return false;
        } else {
            setOptionItem((OptionItem) variable);
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ConversationOptionsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setOptionItem(@Nullable OptionItem optionItem) {
        this.mOptionItem = optionItem;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.optionItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.mTitle;
        ConversationOptionsViewModel conversationOptionsViewModel = this.mViewModel;
        OptionItem optionItem = this.mOptionItem;
        // Only a full invalidation attaches the listener. Once attached, that one listener keeps
        // serving later value changes.
        if ((dirtyFlags & 8L) != 0L) {
            this.optionButton.setOnClickListener(this.clickListener);
        }
        // Mask 9 is title (1) plus invalidation (8). A new view model (2) or option item (4) alone
        // leaves the text untouched.
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.optionButton, str);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Values are read at click time, so the option item set most recently is the one selected.
        // With no view model the click does nothing, while a null option item is still passed on.
        ConversationOptionsViewModel conversationOptionsViewModel = this.mViewModel;
        OptionItem optionItem = this.mOptionItem;
        if (conversationOptionsViewModel != null) {
            conversationOptionsViewModel.selectMenuOption(optionItem);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
