/*
 * Concrete binding for the pre-chat free-text field: a Material text input layout wrapping an edit
 * text. Each of the four setters stores its value, sets its own dirty bit, notifies listeners and
 * schedules a rebind. executeBindings then copies the field's max length, user input and type into
 * the views, and applies focusability, the error and the IME option, each only when its bit or the
 * full-refresh bit 0x10 is set. The edit text's content is reset from the field's stored user
 * input whenever the field is rebound.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.salesforce.android.smi.ui.BR;

public class PreChatTextFieldBinding extends AbstractPreChatTextFieldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // No views are looked up by id; both are found through the binding tags set on them in the
    // layout.
    viewsWithIds = null;
  }

  public PreChatTextFieldBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the root text input layout and 1 the edit text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private PreChatTextFieldBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.textfield.TextInputLayout) bindings[0]
        , (TextInputEditText) bindings[1]);
    this.textInputLayout.setTag(null);
    this.editText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the variable-less bit that every mask below includes, so one value forces a full
      // pass.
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
    // Unknown ids return false and change nothing.
    if (BR.imeOption == variableId) {
      setImeOption((Integer) variable);
    } else if (BR.isEnabled == variableId) {
      setIsEnabled((Boolean) variable);
    } else if (BR.preChatField == variableId) {
      setPreChatField((com.salesforce.android.smi.network.data.domain.prechat.PreChatField) variable);
    } else if (BR.preChatErrorType == variableId) {
      setPreChatErrorType((com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImeOption(@Nullable Integer imeOption) {
    this.imeOption = imeOption;
    synchronized(this) {
      // Bit 0x1 reaches only the setImeOptions step through the 0x11 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imeOption);
    super.requestRebind();
  }
  @Override
  public void setIsEnabled(@Nullable Boolean isEnabled) {
    this.isEnabled = isEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isEnabled);
    super.requestRebind();
  }
  @Override
  public void setPreChatField(@Nullable com.salesforce.android.smi.network.data.domain.prechat.PreChatField preChatField) {
    this.preChatField = preChatField;
    synchronized(this) {
      // Bit 0x4 re-runs the whole field block: counter, hint, max length, input type and text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.preChatField);
    super.requestRebind();
  }
  @Override
  public void setPreChatErrorType(@Nullable com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType preChatErrorType) {
    this.preChatErrorType = preChatErrorType;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.preChatErrorType);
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
    java.lang.Integer imeOption = this.imeOption;
    java.lang.Boolean isEnabled = this.isEnabled;
    com.salesforce.android.smi.network.data.domain.prechat.PreChatField preChatField = this.preChatField;
    com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType preChatErrorType = this.preChatErrorType;

    // These defaults are what reach the views when preChatField is null: max length 0, null input
    // type and null text.
    int imeOptionJavaLangObjectInt = 0;
    boolean isEnabledJavaLangObjectBoolean = false;
    int preChatFieldGetMaxLength = 0;
    java.lang.String preChatFieldGetUserInput = null;
    com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType preChatFieldGetType = null;

    // safeUnbox maps a null IME option to 0.
    if ((dirtyFlags & 0x11L) != 0) {
      imeOptionJavaLangObjectInt = safeUnbox(imeOption);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      isEnabledJavaLangObjectBoolean = safeUnbox(isEnabled);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // Reading the field only when it is non-null keeps a null field from throwing; the
        // defaults above are then used instead.
        if (preChatField != null) {
            // read preChatField.getMaxLength()
            preChatFieldGetMaxLength = preChatField.getMaxLength();
            // read preChatField.getUserInput()
            preChatFieldGetUserInput = preChatField.getUserInput();
            // read preChatField.getType()
            preChatFieldGetType = preChatField.getType();
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // Example: a field with max length 80 sets both the counter maximum and the edit text's
        // length limit to 80 in the same pass, so the two cannot drift apart.
        this.textInputLayout.setCounterMaxLength(preChatFieldGetMaxLength);
        PreChatBindingAdapters.bindHintText(this.textInputLayout, preChatField);
        androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, preChatFieldGetMaxLength);
        PreChatBindingAdapters.bindInputType(this.editText, preChatFieldGetType);
        // Replaces whatever is in the edit text with the field's stored user input, so any typing
        // not yet saved into the field is overwritten when a new field is set.
        this.editText.setText(preChatFieldGetUserInput);
    }
    // Only focusability follows isEnabled here; a null value unboxes to false and makes the layout
    // non-focusable.
    if ((dirtyFlags & 0x12L) != 0) {
        PreChatBindingAdapters.setFocusable(this.textInputLayout, isEnabledJavaLangObjectBoolean);
    }
    // Bit 0x8 or a full refresh re-applies the error, including a null error type.
    if ((dirtyFlags & 0x18L) != 0) {
        PreChatBindingAdapters.bindError(this.textInputLayout, preChatErrorType);
    }
    // Applies the unboxed IME option when it changed or on a full refresh.
    if ((dirtyFlags & 0x11L) != 0 && getBuildSdkInt() >= 3) {
        this.editText.setImeOptions(imeOptionJavaLangObjectInt);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imeOption
      flag 1 (0x2L): isEnabled
      flag 2 (0x4L): preChatField
      flag 3 (0x8L): preChatErrorType
      flag 4 (0x10L): null
    flag mapping end*/
}
