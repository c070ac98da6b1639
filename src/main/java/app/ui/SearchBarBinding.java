/*
 * Concrete binding for the recent-search row: it shows the row's text and wires taps on the text
 * and the clear button toward the MessageSearchViewModel. Setters mark bit 0x1 (view model) or 0x2
 * (text) and request a rebind, while invalidateAll sets 0x4. Two ClickDispatcher listeners are
 * created once in the constructor, with source ids matching the two cases in onClick, and are
 * attached on a full bind. onClick reads the current view model and text at tap time, and does
 * nothing while no view model is set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;

public class SearchBarBinding extends RecentSearchItemBinding implements ClickDispatcher.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout searchBar;

  private final View.OnClickListener deleteRecentListener;
  private final View.OnClickListener updateSearchbarListener;
  private long mDirtyFlags = -1;

  public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 the search text and 2 the clear button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.searchBar = (ConstraintLayout) bindings[0];
    this.searchBar.setTag(null);
    this.clearButton.setTag(null);
    this.recentSearchText.setTag(null);
    setRootTag(root);
    // Source id 2 pairs with the delete case in onClick and id 1 with the update case; the ids
    // must stay in step with that switch.
    deleteRecentListener = new ClickDispatcher(this, 2);
    updateSearchbarListener = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the only one that attaches the click listeners, which is why it is set on
        // construction.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MessageSearchViewModel) variable);
    }
    else if (BR.text == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MessageSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is in neither mask checked by executeBindings: with flags 0x1, 0x1 & 0x4 = 0 and
      // 0x1 & 0x6 = 0, so a new view model changes no view. Clicks still pick it up, because
      // onClick reads mViewModel directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.text);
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
    MessageSearchViewModel viewModel = mViewModel;
    java.lang.String text = mText;

    // The listeners are fixed objects, so they only need attaching on a full bind, not on every
    // variable change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.clearButton.setOnClickListener(deleteRecentListener);
      this.recentSearchText.setOnClickListener(updateSearchbarListener);
    }
    // The text updates on 0x2 or 0x4; a null text is handed to the adapter as is.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentSearchText, text);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Any source id other than 1 or 2 is ignored.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MessageSearchViewModel viewModel = mViewModel;
        // text
        java.lang.String text = mText;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // view model ui update search bar text
          viewModel.updateSearchbarText(text);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MessageSearchViewModel viewModel = mViewModel;
        // text
        java.lang.String text = mText;



        // Deletes the entry whose text is this row's current mText, which is still null if setText
        // was never called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // view model delete recent search item
          viewModel.deleteRecentSearchItem(text);
        }
        break;
      }
    }
  }
}
