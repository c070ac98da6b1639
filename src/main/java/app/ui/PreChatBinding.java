/*
 * Connects the pre-chat screen layout to a PreChatViewModel: the submit button's enabled state,
 * the form element list and the included terms-and-conditions block are all driven from the view
 * model's pre-chat state. Setters and field-change callbacks only mark bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and pushes values to the
 * views and to the included terms binding. Bit 0x1 marks a change in the included terms binding,
 * 0x2 a new view model and 0x4 a full invalidation. The included binding gets the same lifecycle
 * owner and invalidation, and its pending work counts as pending here.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFormElement;
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel;

import java.util.List;

public class PreChatBinding extends PreChatViewerFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six binding slots. The view in slot 1 hosts one included layout, smi_terms_and_conditions,
    // whose binding is placed in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"smi_terms_and_conditions"},
            new int[] {5},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_terms_and_conditions});
    sViewsWithIds = new SparseIntArray();
    // The toolbar has an id but no binding expressions, so it is only mapped into slot 4 for
    // lookup.
    sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.default_toolbar, 4);
  }
  @NonNull
  private final ConstraintLayout preChatRoot;

  /**
   * Starts with every bit set; the constructor then narrows it to 0x4 through invalidateAll.
   */
  private long mDirtyFlags = -1;

  public PreChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PreChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 1
        , (View) bindings[4]
        , (TermsAndConditionsBinding2) bindings[5]
        , (android.widget.Button) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    // Makes this binding the container of the included terms binding before any values are pushed
    // to it.
    this.setContainedBinding(this.termsAndConditions);
    this.preChatRoot = (ConstraintLayout) bindings[0];
    // The mapped views' tags are cleared once mapBindings has read them to fill the bindings
    // array.
    this.preChatRoot.setTag(null);
    this.submitButton.setTag(null);
    this.recyclerView.setTag(null);
    this.footer.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views show view-model state, or defaults if no view
    // model is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. A full invalidation replaces any partial bits, because 0x4
        // alone already makes executeBindings refresh everything.
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated as well, so it redraws on the same pass.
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
    // Work pending only in the included terms binding still counts as pending for this binding.
    if (termsAndConditions.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known here; any other id returns false and leaves state
    // untouched.
    if (BR.viewModel == variableId) {
      setViewModel((PreChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PreChatViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is what makes executeBindings reread the pre-chat state and the visible elements.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the included layout observes with the same lifecycle.
    termsAndConditions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included terms binding; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTermsAndConditions((TermsAndConditionsBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTermsAndConditions(TermsAndConditionsBinding2 TermsAndConditions, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1, and other field ids return false. Bit 0x1
    // alone falls outside the 0x6 mask, so it leads only to executeBindingsOn for the terms
    // binding.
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
      // Snapshot and clear happen under the lock, so a setter running during this pass sets bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PreChatViewModel viewModel = mViewModel;
    // These defaults are used when any link in the viewModel, preChatState, termsAndConditions
    // chain is null: the views then get null values and false flags.
    PreChatErrorType preChatStateTermsAndConditionsErrorType = null;
    TermsAndConditions preChatStateTermsAndConditions = null;
    PreChatState2 preChatState = null;
    boolean preChatStateSubmitFormIsEnabled = false;
    java.util.List<PreChatFormElement> visibleElements = null;
    boolean preChatStateTermsAndConditionsIsShow = false;

    // Runs for a new view model (0x2) or a full invalidation (0x4). For example, flags 0x2 give
    // 0x2 & 0x6 = 0x2, while flags 0x1 give 0 and skip all reads.
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.preChatState
          preChatState = viewModel.getPreChatState();
          // read viewModel.visibleElements
          visibleElements = viewModel.getVisibleElements();
        }


        if (preChatState != null) {
          preChatStateSubmitFormIsEnabled = preChatState.isSubmitFormEnabled();
          // read viewModel.preChatState.termsAndConditions
          preChatStateTermsAndConditions = preChatState.getTermsAndConditions();
          preChatStateTermsAndConditionsIsShow = preChatState.isTermsAndConditionsShown();
        }


        if (preChatStateTermsAndConditions != null) {
          // read viewModel.preChatState.termsAndConditions.errorType
          preChatStateTermsAndConditionsErrorType = preChatStateTermsAndConditions.getErrorType();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.termsAndConditions.setFormField(preChatStateTermsAndConditions);
      this.termsAndConditions.setPreChatErrorType(preChatStateTermsAndConditionsErrorType);
      // The terms block is enabled by the same flag that enables the submit button.
      this.termsAndConditions.setIsEnabled(preChatStateSubmitFormIsEnabled);
      this.termsAndConditions.setIsVisible(preChatStateTermsAndConditionsIsShow);
      ViewBindingAdapters.setEnabled(this.submitButton, preChatStateSubmitFormIsEnabled);
      // The list receives the view model's visible elements, or null when there is no view model.
      PreChatBindingAdapters.setFormElements(this.recyclerView, visibleElements);
    }
    // Always runs, even when only bit 0x1 or no bit was set, so the included binding flushes its
    // own pending work.
    executeBindingsOn(termsAndConditions);
  }
}
