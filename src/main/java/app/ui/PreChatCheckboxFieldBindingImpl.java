/*
 * Pushes a pre-chat checkbox field's state to its views through PreChatBindingAdapters and the
 * checkbox itself. The error type goes to the label, the enabled flag to the checkbox's enabled
 * and focusable state, and the field to the checkbox's text and checked state. Each setter sets
 * its own bit in mDirtyFlags (0x1 field, 0x2 error, 0x4 enabled) and requests a rebind.
 * executeBindings snapshots and clears the bits and updates only the views whose inputs changed;
 * 0x8 from invalidateAll refreshes all of them.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;
import com.salesforce.android.smi.ui.BR;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PreChatCheckboxFieldBindingImpl extends PreChatCheckboxFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public PreChatCheckboxFieldBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Three slots: the root at 0, the checkbox at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    // Each view is taken from its index in the bindings array.
    private PreChatCheckboxFieldBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (CheckBox) bindings[1]
            );
        this.label.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask in executeBindings, so a full rebind updates all
                // three groups of views.
                mDirtyFlags = 0x8L;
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
        // Each of the three variable IDs goes to its setter; other IDs return false and leave
        // state alone.
        if (BR.preChatField == variableId) {
            setField((PreChatField) variable);
        }
        else if (BR.preChatErrorType == variableId) {
            setErrorType((PreChatErrorType) variable);
        }
        else if (BR.isEnabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setField(PreChatField Field) {
        this.mField = Field;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.preChatField);
        super.requestRebind();
    }
    @Override
    public void setErrorType(PreChatErrorType ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.preChatErrorType);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEnabled);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreChatField field = mField;
        PreChatErrorType errorType = mErrorType;
        Boolean enabled = mEnabled;
        boolean enabledBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

        		// Mask 0xa is error type plus full rebind.
        		PreChatBindingAdapters.bindCheckBoxError(this.label, errorType);
        	}
            if ((dirtyFlags & 0xcL) != 0) {


                    // read unbox(enabled)
                    enabledBoolean = ViewDataBinding.safeUnbox(enabled);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Focusability follows enabled, so a disabled checkbox cannot take focus either.
            this.checkBox.setEnabled(enabledBoolean);
            this.checkBox.setFocusable(enabledBoolean);
        }
        // Mask 0x9 is field plus full rebind. For example, setEnabled(false) alone leaves the
        // flags at 0x4: 0x4 & 0xa and 0x4 & 0x9 are zero but 0x4 & 0xc is not, so only the
        // checkbox's enabled and focusable state change.
        if ((dirtyFlags & 0x9L) != 0) {

            PreChatBindingAdapters.bindCheckBoxText(this.checkBox, field);
            PreChatBindingAdapters.bindChecked(this.checkBox, field);
        }
    }
    /* flag mapping
        flag 0 (0x1L): field
        flag 1 (0x2L): errorType
        flag 2 (0x4L): enabled
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
