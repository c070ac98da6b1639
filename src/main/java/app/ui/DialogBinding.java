/*
 * Binds a dialog layout to two inputs: a DialogConfig that supplies string resource ids for the
 * title, message and two button labels, and a LifecycleCallbacks object whose onPositive and
 * onNegative the buttons trigger. Setters set a dirty bit and request a rebind. executeBindings
 * snapshots the bits and updates the texts for a config change, the button callbacks for a
 * callbacks change, or both on full invalidation. Nothing is observed, so changes inside a config
 * or callbacks object show only after its setter is called again.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DialogBinding extends DialogBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no views collected by id alone.
        INCLUDES = null;
        sViewsWithIds = null;
    }

    /**
     * Cached Function0 adapters, reused across passes and re-pointed at each new callbacks object.
     */
    private WriteCallback writeCallback;
    private ReadCallback readCallback;
    // views
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    private final android.widget.Button positiveButton;
    /**
     * The bits are 0x1 dialogConfig, 0x2 lifecycle callbacks and 0x4 full invalidation. All bits
     * are set until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1L;

    public DialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange can return false
        // unconditionally.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // positiveButton is held by this class, from slot 4, alongside the fields passed to the
        // base.
        this.positiveButton = (android.widget.Button) bindings[4];
        this.positiveButton.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is included in both masks in executeBindings, so a full pass rebinds both the
            // texts and the callbacks.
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
        // The callbacks object is registered under the BR.viewModel id, so it is set as viewModel.
        // Other ids return false.
        if (BR.dialogConfig == variableId) {
            setDialogConfig((DialogConfig) variable);
        } else if (BR.viewModel == variableId) {
            setLifecycleCallbacks((LifecycleCallbacks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogConfig(@Nullable DialogConfig dialogConfig) {
        this.mDialogConfig = dialogConfig;
        synchronized (this) {
            // Bit 0x1 reruns only the text half of executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleCallbacks(@Nullable LifecycleCallbacks viewModel) {
        this.mLifecycleCallbacks = viewModel;
        synchronized (this) {
            // Bit 0x2 reruns only the callback half.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so a setter racing this pass
            // leaves a bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int dialogConfigMessageIdInt0 = 0;
        ReadCallback viewModelReadJavaLangObjectNullInstanceViewModelReadComputeExecutionDefault = null;
        DialogConfig dialogConfig = this.mDialogConfig;
        WriteCallback viewModelWriteJavaLangObjectNullInstanceViewModelWriteComputeExecutionDefault = null;
        int dialogConfigPositiveButtonTextId = 0;
        int dialogConfigTitleId = 0;
        LifecycleCallbacks viewModel = this.mLifecycleCallbacks;
        java.lang.Integer dialogConfigMessageId = null;
        java.lang.Integer dialogConfigPositiveButtonTextIdJavaLangInt = null;
        int dialogConfigNegativeButtonTextId = 0;

        // Mask 0x5 covers a config change or full invalidation. With a null config, every id stays
        // 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (dialogConfig != null) {
                    // read dialogConfig.messageId
                    dialogConfigMessageId = dialogConfig.getMessageRes();
                    // read dialogConfig.titleId
                    dialogConfigTitleId = dialogConfig.getTitleRes();
                    // read dialogConfig.positiveButtonTextId
                    dialogConfigPositiveButtonTextIdJavaLangInt = dialogConfig.getPositiveButtonRes();
                    // read dialogConfig.negativeButtonTextId
                    dialogConfigNegativeButtonTextId = dialogConfig.getNegativeButtonRes();
                }

            // The message and positive-label ids arrive as boxed Integers, and safeUnbox turns
            // null into 0. For example, getMessageRes() returning null gives
            // dialogConfigMessageIdInt0 = 0.
            dialogConfigMessageIdInt0 = androidx.databinding.ViewDataBinding.safeUnbox(dialogConfigMessageId);
            dialogConfigPositiveButtonTextId = androidx.databinding.ViewDataBinding.safeUnbox(dialogConfigPositiveButtonTextIdJavaLangInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With null callbacks, both locals stay null and the buttons are bound with null.
                if(viewModel != null) {
                    // reuse the cached callbacks, bound to the current view model
                    viewModelReadJavaLangObjectNullInstanceViewModelReadComputeExecutionDefault = (this.readCallback == null) ? (this.readCallback = new ReadCallback()) : this.readCallback;
                        // setValue returns null only for a null argument, which is excluded by
                        // this check. So the locals end up as the cached instances.
                        viewModelReadJavaLangObjectNullInstanceViewModelReadComputeExecutionDefault = viewModelReadJavaLangObjectNullInstanceViewModelReadComputeExecutionDefault.setValue(viewModel);
                    viewModelWriteJavaLangObjectNullInstanceViewModelWriteComputeExecutionDefault = (this.writeCallback == null) ? (this.writeCallback = new WriteCallback()) : this.writeCallback;
                        viewModelWriteJavaLangObjectNullInstanceViewModelWriteComputeExecutionDefault = viewModelWriteJavaLangObjectNullInstanceViewModelWriteComputeExecutionDefault.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These are setText(int) calls, so each value is taken as a string resource id. The
            // action button shows the negative label.
            this.positiveButton.setText(dialogConfigPositiveButtonTextId);
            this.title.setText(dialogConfigTitleId);
            this.subtitle.setText(dialogConfigMessageIdInt0);
            this.actionButton.setText(dialogConfigNegativeButtonTextId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The positive button runs onPositive and the negative button runs onNegative.
            BindingAdapters.bindChoicesProvider(this.positiveButton, viewModelWriteJavaLangObjectNullInstanceViewModelWriteComputeExecutionDefault);
            BindingAdapters.bindChoicesProvider(this.actionButton, viewModelReadJavaLangObjectNullInstanceViewModelReadComputeExecutionDefault);
        }
    }

    /**
     * Function0 adapter that calls onNegative on the callbacks object last given to setValue. It
     * is bound to the action button.
     */
    public static class ReadCallback implements Function0<Unit> {
        private LifecycleCallbacks viewModel;
        @Override
        public Unit invoke() {
            return this.runRead();
        }
        public ReadCallback setValue(LifecycleCallbacks value) {
            this.viewModel = value;
            // Null in gives null out, so the result can go straight to the adapter without a
            // separate null test.
            return (value == null) ? null : this;
        }
        /**
         * Returns null in place of Unit, so a Java caller of invoke gets null.
         */
        public kotlin.Unit runRead() {
            viewModel.onNegative();
            return null;
        }
    }
    /**
     * Same pattern as ReadCallback, but it calls onPositive.
     */
    public static class WriteCallback implements Function0<Unit> {
        private LifecycleCallbacks viewModel;
        @Override
        public Unit invoke() {
            return this.runWrite();
        }
        public WriteCallback setValue(LifecycleCallbacks value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
        public kotlin.Unit runWrite() {
            viewModel.onPositive();
            return null;
        }
    }
}
