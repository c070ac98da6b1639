/*
 * Binds the chat input loading layout to a CommonViewModel and keeps two frame layouts in step
 * with the view model's loading-state flow. The constructor maps the inflated tree into a 14-slot
 * array, adopts four included placeholder-message bindings and requests a first full bind. Setting
 * the view model, invalidating, or a new value on the observed flow sets a bit in mDirtyFlags and
 * leads to a rebind. executeBindings takes and clears those bits under the lock, re-registers the
 * flow, applies its current value and then flushes the four included bindings, which also share
 * this binding's invalidation, pending check and lifecycle owner.
 */
package app.ui;

import android.view.View;

import com.salesforce.android.smi.ui.BR;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.StateFlow;

public class ConversationInputBindingImpl extends LoadingViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the slot count given to mapBindings; slot 1, the input layout, hosts
        // four included layouts that land in slots 4 to 7, with the outbound placeholder layout
        // used twice.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"smi_placeholder_system_message", "smi_outbound_placeholder_message", "smi_inbound_placeholder_message", "smi_outbound_placeholder_message"},
            new int[] {4, 5, 6, 7},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_placeholder_system_message,
                com.salesforce.android.smi.ui.R.layout.smi_outbound_placeholder_message,
                com.salesforce.android.smi.ui.R.layout.smi_inbound_placeholder_message,
                com.salesforce.android.smi.ui.R.layout.smi_outbound_placeholder_message});
        // Views with ids get fixed slots 8 to 13, and the super constructor casts by these
        // positions, so changing an index here means changing the matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.layout_chatbox, 8);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.conversation_input_constraint_layout, 9);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.chat_add_button, 10);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.input_text_layout_container, 11);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.send_message_text_field, 12);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.chat_send_message_button, 13);
    }
    private final app.ui.SystemMessageBinding mboundView4;
    private final app.ui.PlaceholderMessageBaseBinding mboundView5;
    private final app.ui.InboundPlaceholderMessageBinding mboundView6;
    private final app.ui.PlaceholderMessageBaseBinding mboundView7;
    private final android.widget.FrameLayout mboundView2;
    private final android.widget.FrameLayout mboundView3;

    public ConversationInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an Object[] of 14 entries whose indices follow sIncludes and
        // sViewsWithIds, and the private constructor reads views and included bindings from it by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ConversationInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which executeBindings fills with
        // the loading event flow.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[13]
            , (ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[12]
            );
        // Clears the tag that mapBindings used to find this view, leaving the tag free once
        // mapping is done.
        this.inputLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView4 = (app.ui.SystemMessageBinding) bindings[4];
        // Makes this binding the container of the included binding, so rebind requests from the
        // child go through this binding.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (app.ui.PlaceholderMessageBaseBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (app.ui.InboundPlaceholderMessageBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (app.ui.PlaceholderMessageBaseBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-invalidation flag so the first pass reads the view model and sets the
        // shown state of both frames.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits; 0x4 alone is enough because
                // every read in executeBindings is guarded by the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        // Each included binding keeps its own dirty flags, so it must be invalidated separately.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the included bindings are asked afterwards,
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false so the caller knows the
        // variable is not part of this layout, and a wrong object type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.common.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.salesforce.android.smi.ui.internal.common.CommonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass fetch the flow from the new view model, which may be
            // null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included bindings run under the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one filled by updateStateFlowRegistration in executeBindings; other slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingEventFlow((StateFlow<LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingEventFlow(StateFlow<LoadingState> ViewModelLoadingEventFlow, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks flag 0x1; returning true tells the
        // base class a rebind is needed.
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags under the lock means changes that arrive during the
            // rest of this pass stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingState viewModelLoadingEventFlowValue = null;
        com.salesforce.android.smi.ui.internal.common.CommonViewModel viewModel = this.viewModel;
        StateFlow<LoadingState> viewModelLoadingEventFlow = null;

        // The 0x7 mask covers all three flags. For example, after setViewModel the flags are 0x2,
        // and 0x2 & 0x7 = 2, so the flow is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingEventFlow
                    viewModelLoadingEventFlow = viewModel.getLoadingEventFlow();
                }
                // Called even with a null flow, so the registration in slot 0 moves to the current
                // view model's flow or is dropped, and a replaced model's flow stops driving
                // rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoadingEventFlow);


                // With no view model or no flow the value stays null, and null is what
                // setLoadingState receives.
                if (viewModelLoadingEventFlow != null) {
                    // read viewModel.loadingEventFlow.value
                    viewModelLoadingEventFlowValue = viewModelLoadingEventFlow.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            LoadingBindingAdapters.setLoadingState(this.mboundView2, viewModelLoadingEventFlowValue);
            LoadingBindingAdapters.setLoadingState(this.mboundView3, viewModelLoadingEventFlowValue);
        }
        // The shown state is set only on full invalidation: frame 2 shown and frame 3 hidden. A
        // later setViewModel does not reset it.
        if ((dirtyFlags & 0x4L) != 0) {

                LoadingBindingAdapters.setShown(this.mboundView2, true);
                LoadingBindingAdapters.setShown(this.mboundView3, false);
        }
        // The included bindings are flushed after this binding's own values are applied.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingEventFlow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
