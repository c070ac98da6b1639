/*
 * Binds a single header string to a TextView inside a ConstraintLayout root, using dirty flags to
 * defer the view update. Setting the text stores it, sets bit 0, notifies the property change and
 * requests a rebind. invalidateAll sets bit 1 instead. executeBindings takes and clears the flags
 * under the object's lock, then writes the stored text into the TextView if either bit was set.
 * The constructor invalidates, so the first pass always binds.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.salesforce.android.smi.ui.BR;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HeaderTextBinding extends PreChatHeaderBinding  {

    private final ConstraintLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: headerText changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public HeaderTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two bound views are mapped from the root: index 0 is the root layout and index 1 is the
        // header TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mHeaderTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending header bit is replaced by the rebind bit;
                // executeBindings() masks 0x3 and treats either bit alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.headerText is accepted, and other ids return false; a non-String value for it
        // throws ClassCastException.
        if (BR.headerText == variableId) {
            setHeaderText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderText(String headerText) {
        // The field is set before the flag is raised, so a later executeBindings() that picks up the bit
        // reads this text.
        this.mHeaderText = headerText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setHeaderText that runs after this
            // point sets its bit again and requests its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String headerText = mHeaderText;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mHeaderTextView, headerText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
