/*
 * Concrete pre-chat binding that copies state from a PreChatViewModel into an included terms and
 * conditions binding and into the element list view. setViewModel stores the model and requests a
 * rebind. executeBindings reads the model's pre-chat state and visible elements, with each read
 * guarded for null down to the terms' error type, and pushes every value to its target. This class
 * observes no field of the model, so changes inside the model appear only after setViewModel or
 * invalidateAll runs again.
 */
package app.ui;

import android.view.View;

import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Pre-chat form binding. It forwards view model state to an included terms and conditions layout
 * and to the element list. Dirty bits: 0x1 included layout changed, 0x2 view model, 0x4 full
 * rebind.
 */
public class TermsAndConditionsBinding extends PreChatFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The terms layout is included inside the container at slot 1 and takes slot 3. The button
        // at slot 4 is found by view id, slot 0 is the root and slot 2 is the element list.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, 
            new String[] {"smi_terms_and_conditions"},
            new int[] {3},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_terms_and_conditions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.pre_chat_button, 4);
    }
    private final ConstraintLayout rootView;
    private long mDirtyFlags = -1L;

    public TermsAndConditionsBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }
    private TermsAndConditionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.ui.TermsAndConditionsBinding2) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        setContainedBinding(this.termsAndConditions);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.preChatButton.setTag(null);
        this.preChatContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, so pending bits collapse into the full-rebind bit, which
                // mask 0x6 covers.
                mDirtyFlags = 0x4L;
        }
        termsAndConditions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (termsAndConditions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the viewModel id is accepted. A value that is not a PreChatViewModel throws
            // ClassCastException, and any other id returns false.
            if (com.salesforce.android.smi.ui.BR.viewModel == variableId) {
                setViewModel((com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(PreChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so a new model refreshes every value below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        termsAndConditions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTermsAndConditions((app.ui.TermsAndConditionsBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTermsAndConditions(app.ui.TermsAndConditionsBinding2 TermsAndConditions, int fieldId) {
        // Only a whole-object change of the terms binding sets bit 0x1. That bit is outside mask
        // 0x6, so the change only leads to another pass over the terms binding, with no values
        // copied.
        if (fieldId == com.salesforce.android.smi.ui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps any bits set by a setter during the pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel viewModel = this.viewModel;
        // These are the defaults when the model or its state is null: false for both flags and
        // null for the terms, error type, state and element list.
        boolean _FormValid = false;
        com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions viewModelPreChatStateTermsAndConditions = null;
        boolean viewModelPreChatStateTermsAccepted = false;
        com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType viewModelPreChatStateTermsAndConditionsErrorType = null;
        app.ui.PreChatState viewModelPreChatState = null;
        java.util.List<com.salesforce.android.smi.network.data.domain.prechat.PreChatFormElement> viewModelVisibleElements = null;

        // Example: with flags 0x4 and a null model, 0x4 & 0x6 = 4, so the block runs but reads
        // nothing. The terms binding then gets null terms, a null error type, formValid false and
        // termsAccepted false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.preChatState
                    viewModelPreChatState = viewModel.getPreChatState();
                    // read viewModel.visibleElements
                    viewModelVisibleElements = viewModel.getVisibleElements();
                }


                // Each nested read is guarded, so a null state, or state with null terms, leaves
                // the defaults instead of throwing NullPointerException.
                if (viewModelPreChatState != null) {
                    // read viewModel.preChatState.formValid
                    _FormValid = viewModelPreChatState.isFormValid();
                    // read viewModel.preChatState.termsAndConditions
                    viewModelPreChatStateTermsAndConditions = viewModelPreChatState.getTermsAndConditions();
                    // read viewModel.preChatState.termsAccepted
                    viewModelPreChatStateTermsAccepted = viewModelPreChatState.isTermsAccepted();
                }


                if (viewModelPreChatStateTermsAndConditions != null) {
                    // read viewModel.preChatState.termsAndConditions.errorType
                    viewModelPreChatStateTermsAndConditionsErrorType = viewModelPreChatStateTermsAndConditions.getErrorType();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The terms binding receives all four values before its pass runs below.
            this.termsAndConditions.setTermsAndConditions(viewModelPreChatStateTermsAndConditions);
            this.termsAndConditions.setErrorType(viewModelPreChatStateTermsAndConditionsErrorType);
            this.termsAndConditions.setFormValid(_FormValid);
            this.termsAndConditions.setTermsAccepted(viewModelPreChatStateTermsAccepted);
            // The element list view is given the visible elements, which are null when the view
            // model is null.
            app.ui.PreChatBindingAdapters.setVisibleElements(this.recyclerView, viewModelVisibleElements);
        }
        // This runs on every call, including a pass caused only by bit 0x1.
        executeBindingsOn(termsAndConditions);
    }
}
