/*
 * Concrete binding for the date-break header. It maps the inflated views into the base type's
 * three fields. Whenever timestamp or displayTime is set, or the binding is fully invalidated, it
 * passes both values, unboxed, to ConversationBindingAdapters.setTimestamp for the timestamp text.
 * No fields are observed, so only the two setters or invalidateAll trigger a rebind.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public class DividerBinding extends DateBreakHeaderBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;
        // The two dividers have no expressions and are collected by id into slots 2 and 3. The
        // constructor hands them to the base as dividerStart and dividerEnd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_start, 2);
        sViewsWithIds.put(R.id.divider_end, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * All bits are set until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1L;

    public DividerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the base constructor: 3 is dividerEnd, 2 is dividerStart and 1 is the
        // timestamp text, with 0 as the root. There are zero observable local fields.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.timestampText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.timestamp == variableId) {
            setTimestamp((java.lang.Long) variable);
        } else if (BR.displayTime == variableId) {
            setDisplayTime((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimestamp(@Nullable java.lang.Long timestamp) {
        this.timestamp = timestamp;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timestamp);
        super.requestRebind();
    }

    @Override
    public void setDisplayTime(@Nullable java.lang.Boolean displayTime) {
        this.displayTime = displayTime;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.displayTime);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a setter called during the pass
        // is handled by the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Long timestamp = this.timestamp;
        java.lang.Boolean displayTime = this.displayTime;
        long timestampLong = 0;
        boolean displayTimeBoolean = false;

        // Mask 0x7 covers every bit, so any change rebinds with both current values. Nulls fall
        // back to 0 and false: setDisplayTime(true) with no timestamp set leads to
        // setTimestamp(text, 0, true).
        if ((dirtyFlags & 0x7L) != 0) {
                if (timestamp != null) {
                    // read safeUnbox(timestamp)
                    timestampLong = androidx.databinding.ViewDataBinding.safeUnbox(timestamp);
                }
                if (displayTime != null) {
                    // read safeUnbox(displayTime)
                    displayTimeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(displayTime);
                }
        }
        // Uses the same mask as above, so the adapter runs exactly when the values were read.
        if ((dirtyFlags & 0x7L) != 0) {
            ConversationBindingAdapters.setTimestamp(this.timestampText, timestampLong, displayTimeBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): timestamp
        flag 1 (0x2L): displayTime
        flag 2 (0x4L): invalidateAll
    */
}
