/*
 * Concrete binding for a pre-chat auto-complete choice field whose root is a Material text input
 * layout holding a PreChatAutoCompleteView. Four setters store the field, IME option, error type
 * and enabled state. The last three of those mark a dirty bit and schedule a rebind.
 * executeBindings then takes the mask and passes the changed values to PreChatBindingAdapters
 * helpers, all applied to the text input layout. A bit with no variable (0x10) forces every step,
 * which is how the first pass after construction applies everything.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public class PreChatTextAutoCompleteBinding extends PreChatChoiceListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // The auto-complete view is found by id and placed in slot 1; the root layout fills slot 0.
    viewsWithIds.put(R.id.pre_chat_text_auto_complete, 1);
  }

  public PreChatTextAutoCompleteBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root text input layout and the auto-complete view, in the order the super
    // constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private PreChatTextAutoCompleteBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.textfield.TextInputLayout) bindings[0]
        , (app.ui.PreChatAutoCompleteView) bindings[1]);
    this.textInputLayout.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass applies enabled state, error, hint and adapter
    // even if no setter has been called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the variable-less bit; each mask in executeBindings includes it, so this one value
      // makes every step run.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any unmatched id returns false, so callers know the variable is not part of this layout.
    if (BR.preChatField == variableId) {
      setPreChatField((com.salesforce.android.smi.network.data.domain.prechat.PreChatField) variable);
    } else if (BR.imeOption == variableId) {
      setImeOption((Integer) variable);
    } else if (BR.preChatErrorType == variableId) {
      setPreChatErrorType((com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType) variable);
    } else if (BR.isEnabled == variableId) {
      setIsEnabled((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPreChatField(@Nullable com.salesforce.android.smi.network.data.domain.prechat.PreChatField PreChatField) {
    this.preChatField = PreChatField;
    synchronized(this) {
      // The 0x1 bit drives both hint text and adapter binding in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.preChatField);
    super.requestRebind();
  }
  @Override
  public void setImeOption(@Nullable Integer imeOption) {
    this.imeOption = imeOption;
  }
  @Override
  public void setPreChatErrorType(@Nullable com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType preChatErrorType) {
    this.preChatErrorType = preChatErrorType;
    synchronized(this) {
      // The 0x4 bit is covered only by the 0x14 mask, so a new error type re-runs bindError and
      // nothing else.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.preChatErrorType);
    super.requestRebind();
  }
  @Override
  public void setIsEnabled(@Nullable Boolean isEnabled) {
    this.isEnabled = isEnabled;
    synchronized(this) {
      // The 0x8 bit reaches both bindEnabled and setFocusable through the 0x18 mask.
      mDirtyFlags |= 0x8L;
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
      // Taken and cleared under the lock so setter bits raised during this pass wait for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.salesforce.android.smi.network.data.domain.prechat.PreChatField preChatField = this.preChatField;
    com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType preChatErrorType = this.preChatErrorType;
    java.lang.Boolean isEnabled = this.isEnabled;

    boolean isEnabledJavaLangObjectBoolean = false;

    // Example: after only setIsEnabled(null), the mask is 0x8, 0x8 & 0x18 is non-zero, and
    // safeUnbox turns null into false, so the layout is disabled and made non-focusable.
    if ((dirtyFlags & 0x18L) != 0) {
      isEnabledJavaLangObjectBoolean = safeUnbox(isEnabled);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // The same unboxed value feeds both enablement and focusability, so they always change
        // together.
        PreChatBindingAdapters.bindEnabled(this.textInputLayout, isEnabledJavaLangObjectBoolean);
        PreChatBindingAdapters.setFocusable(this.textInputLayout, isEnabledJavaLangObjectBoolean);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        PreChatBindingAdapters.bindError(this.textInputLayout, preChatErrorType);
    }
    // Hint and adapter are rebuilt together whenever the field changes; a null field is passed
    // straight to the adapters.
    if ((dirtyFlags & 0x11L) != 0) {
        PreChatBindingAdapters.bindHintText(this.textInputLayout, preChatField);
        PreChatBindingAdapters.bindAdapter(this.textInputLayout, preChatField);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): preChatField
      flag 1 (0x2L): imeOption
      flag 2 (0x4L): preChatErrorType
      flag 3 (0x8L): isEnabled
      flag 4 (0x10L): null
    flag mapping end*/
}
