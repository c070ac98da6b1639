/*
 * Binds the footer-visibility flag of the outbound placeholder message layout, whose root holds an
 * included placeholder footer and a body and container found by id. setFooterVisible stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits and passes
 * the flag to BindingAdapters.setVisible for the footer's root view. Invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to the footer binding.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;

public class PlaceholderMessageBinding2 extends PlaceholderMessageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    private final PlaceholderFooterBase footerBinding;
    // dirty flag
    private long dirtyFlags = -1;

    static {
        // Four slots: the footer include sits at index 1, and the message container and body are
        // found by id at 2 and 3.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0,
                new String[]{"smi_placeholder_footer"},
                new int[]{1},
                new int[]{com.salesforce.android.smi.ui.R.layout.smi_placeholder_footer});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.salesforce.android.smi.ui.R.id.text_outbound_message_container, 2);
        viewsWithIds.put(com.salesforce.android.smi.ui.R.id.text_outbound_message_body, 3);
    }

    public PlaceholderMessageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes,
                viewsWithIds));
    }

    private PlaceholderMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 3 the body and 2 the container, in the order the base constructor
        // takes them.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[2]
        );

        this.footerBinding = (PlaceholderFooterBase) bindings[1];
        this.setContainedBinding(this.footerBinding);

        // Only the root had a binding tag to clear; the body and container were located by id.
        this.rootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, and 0x2 & 0x3 = 2, so the next pass applies
            // visibility even if setFooterVisible was never called, passing null.
            this.dirtyFlags = 0x2L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the footer has unconsumed work.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only isFooterVisible is accepted; other ids return false.
        if (BR.isFooterVisible == variableId) {
            setFooterVisible((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFooterVisible(Boolean IsFooterVisible) {
        this.isFooterVisible = IsFooterVisible;
        synchronized (this) {
            // Bit 0x1 marks the visibility as changed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFooterVisible);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter's bit raised
            // during binding survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean isFooterVisible = this.isFooterVisible;
        // Mask 0x3 is a visibility change or a full invalidation. Example: setFooterVisible(false)
        // leaves flags 0x1, and 0x1 & 0x3 = 1, so the footer root receives false.
        if ((dirtyFlags & 0x3L) != 0) {
            // The Boolean is passed boxed, so a null value reaches setVisible unchanged.
            BindingAdapters.setVisible(this.footerBinding.getRoot(), isFooterVisible);
        }
        // Runs the footer's own bindings after its visibility has been applied.
        executeBindingsOn(footerBinding);
    }

    /* flag mapping
        flag 0 (0x1L): isFooterVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
