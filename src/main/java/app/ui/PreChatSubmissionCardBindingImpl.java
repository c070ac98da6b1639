/*
 * Concrete binding for the submission card. It resolves the root constraint layout, text view and
 * container from the inflated view tree, and wires one click listener on the text view that
 * reopens the pre-chat screen in submission-receipt mode through the current view model. A bit
 * mask of dirty flags records what changed. Setters set their bit and ask for a rebind, and
 * executeBindings later consumes the mask under the same lock and applies only the changed parts.
 * Clicks read the view model when they happen, so a later setViewModel call needs no rebinding to
 * take effect.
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
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewMode;

public class PreChatSubmissionCardBindingImpl extends PreChatSubmissionCardBinding implements ClickDispatcher.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps view ids to slots in the bindings array for views found by id rather than by binding tag;
   * only the container is looked up this way, into slot 2.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.text_pre_chat_submission_card_container, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public PreChatSubmissionCardBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree into an array of 3 slots: 0 is the root layout, 1 the
    // text view and 2 the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private PreChatSubmissionCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views, so the views carry no leftover
    // binding tags.
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickDispatcher(this, 1);
    // Starts with every view pending, so the first executeBindings pass installs the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the flag with no variable behind it; it stands for a full refresh, and it replaces
      // the initial all-ones value.
      mDirtyFlags = 0x2L;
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
    // Returns false for any other variable id, so a caller can tell the id does not belong to this
    // layout.
    if (BR.viewModel == variableId) {
      setViewModel((ConversationViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ConversationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Only the view model bit is set; executeBindings has no step keyed on 0x1, so a new view
      // model alone changes no view and is picked up at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (count 0 in the constructor), so no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the mask inside the lock means a setter that runs during this pass
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
    // The listener does not depend on the view model, so it is installed only on a full refresh
    // (0x2), for example once after construction.
    if ((dirtyFlags & 0x2L) != 0) {
        this.textView.setOnClickListener(mCallback1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {

    com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;

    boolean viewModelJavaLangObjectNull = false;


    // A click before any view model is set, or after it is set to null, does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull && PreChatViewMode.SubmissionReceipt != null) {



      viewModel.openPreChat(PreChatViewMode.SubmissionReceipt.getValue());
    }
  }
}
