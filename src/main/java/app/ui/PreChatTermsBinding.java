/*
 * Binds a pre-chat terms-and-conditions row: an error text, a checkbox, the terms text and the
 * root layout. Four setters each set one dirty bit (0x1 to 0x8) and request a rebind; bit 0x10
 * marks a full invalidate. executeBindings takes and clears the bits, then runs each adapter group
 * whose mask overlaps them. Each mask combines one variable's bit with 0x10, so a group runs only
 * when its own input changed or everything was invalidated.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public class PreChatTermsBinding extends TermsAndConditionsBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes here; only the legal terms input container is found by id, placed in slot 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.legal_terms_input, 4);
    }
    // views
    private final ConstraintLayout mRootView;
    private final TextView mTermsText;

    public PreChatTermsBinding(DataBindingComponent bindingComponent, View root) {
        // The five slots are 0 root, 1 terms text, 2 checkbox, 3 error text, 4 legal terms input
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PreChatTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CheckBox) bindings[2]
            , (LinearLayout) bindings[4]
            );
        // Clears the tags that were used to locate views during mapping, now that each view is
        // held by a field.
        this.mErrorText.setTag(null);
        this.mCheckBox.setTag(null);
        // The root and terms text are held here because the parent binding does not expose them.
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mTermsText = (TextView) bindings[1];
        this.mTermsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask below includes it, so a full invalidate
                // runs every group.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.preChatErrorType == variableId) {
            setPreChatErrorType((PreChatErrorType) variable);
        }
        else if (BR.isEnabled == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (BR.isVisible == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (BR.formField == variableId) {
            setFormField((TermsAndConditions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreChatErrorType(@Nullable PreChatErrorType PreChatErrorType) {
        this.mPreChatErrorType = PreChatErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.preChatErrorType);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(@Nullable Boolean isEnabled) {
        this.mIsEnabled = isEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable Boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }
    @Override
    public void setFormField(@Nullable TermsAndConditions FormField) {
        this.mFormField = FormField;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.formField);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a later setter start a fresh pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType preChatErrorType = mPreChatErrorType;
        java.lang.Boolean isEnabled = mIsEnabled;
        java.lang.Boolean isVisible = mIsVisible;
        com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions formField = mFormField;
        boolean isEnabledBoolean = false;

        // Mask 0x12 is isEnabled (0x2) or invalidate; a null isEnabled leaves false, so the
        // checkbox ends up disabled and unfocusable.
        if ((dirtyFlags & 0x12L) != 0) {



                if (isEnabled != null) {
                    isEnabledBoolean = ViewDataBinding.safeUnbox(isEnabled);
                }
        }
        // Mask 0x11 reacts to preChatErrorType or invalidate, and the adapter receives the type
        // even when it is null.
        if ((dirtyFlags & 0x11L) != 0) {

            PreChatBindingAdapters.bindCheckBoxError(this.mErrorText, preChatErrorType);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Enabled and focusable follow the same flag, so a disabled checkbox also cannot take
            // focus.
            this.mCheckBox.setEnabled(isEnabledBoolean);
            this.mCheckBox.setFocusable(isEnabledBoolean);
        }
        // Mask 0x18 is formField or invalidate; setFormField alone gives 0x8, which matches only
        // this mask and not 0x11, 0x12 or 0x14.
        if ((dirtyFlags & 0x18L) != 0) {

            // The checked state and the terms text come from the same form field, so they refresh
            // together.
            PreChatBindingAdapters.bindChecked(this.mCheckBox, formField);
            PreChatBindingAdapters.bindTermsAndConditions(this.mTermsText, formField);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The boxed isVisible, possibly null, is passed to the adapter without unboxing.
            BindingAdapters.setVisibility(this.mRootView, isVisible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark the binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preChatErrorType
        flag 1 (0x2L): isEnabled
        flag 2 (0x4L): isVisible
        flag 3 (0x8L): formField
        flag 4 (0x10L): null
    flag mapping end*/
}
