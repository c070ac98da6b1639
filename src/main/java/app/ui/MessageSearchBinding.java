/*
 * Shows or hides parts of a message search screen from a view model's search state. setViewModel
 * stores the model and marks 0x2, and invalidateAll marks 0x4. executeBindings reads the model's
 * searchState StateFlow and registers it as local field 0, so each emission arrives in
 * onFieldChange and marks 0x1. In each pass the included recent-search root is shown only for
 * Recent, and the results list only for Results. The state, including null, goes to the status
 * image adapter. Flag access is locked on this binding.
 */
package app.ui;

import android.view.View;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.StateFlow;
import androidx.constraintlayout.widget.ConstraintLayout;

public class MessageSearchBinding extends SearchResultBinding  {

    /**
     * No included layouts. The included root in slot 3 is read as a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Every slot here (4 to 9) must stay below the
     * count of 10 passed to mapBindings. Slots 0 to 3 are filled without an id entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message_search_result_entries_container, 4);
        sViewsWithIds.put(R.id.search_status_image, 5);
        sViewsWithIds.put(R.id.search_result_text_title, 6);
        sViewsWithIds.put(R.id.search_result_text, 7);
        sViewsWithIds.put(R.id.recent_search_entries_title, 8);
        sViewsWithIds.put(R.id.recent_search_entries, 9);
    }
    // views
    private final BindingRoot mIncludedRoot;

    public MessageSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 3 are the search view, linear layout, result list and included root, and
        // 4 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0: the searchState holder that executeBindings() registers. The switch in
        // onFieldChange must keep the same id.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.search.SearchView) bindings[0]
            );
        // The included root is kept here rather than in the base class. It is only toggled for the
        // Recent state.
        this.mIncludedRoot = (app.ui.BindingRoot) bindings[3];
        // The tags on these views are cleared once this binding holds them.
        this.mIncludedRoot.setTag(null);
        this.mMessageSearchResultEntries.setTag(null);
        this.mSearchStatusImage.setTag(null);
        this.mSearchTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them. 0x4 falls inside the 0x7 mask in
                // executeBindings(), so a full rebind runs even when no view model has been set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSearchStateRecent = false;
        boolean viewModelSearchStateResults = false;
        com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel.SearchState conversationSearchResultClassSafeUnboxViewModelSearchState = null;
        com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel viewModel = mViewModel;
        StateFlow<MessageSearchViewModel.SearchState> viewModelSearchState = null;

        // 0x7 covers a flow emission (0x1), a new view model (0x2) and the initial pass (0x4). Any
        // of them rereads the whole state.
        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.searchState
                viewModelSearchState = viewModel.getSearchState();
            }
            // Runs on every pass, even with a null flow, so local field 0 always follows the
            // current model's flow. Emissions then set 0x1 through onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSearchState);


            // Only the current value is read. Later values arrive through the registration above.
            if (viewModelSearchState != null) {
                // read the current value of viewModel.searchState
                conversationSearchResultClassSafeUnboxViewModelSearchState = viewModelSearchState.getValue();
            }

            // The state is compared by reference to the enum constants. With a null model or state
            // both tests are false, so both lists are hidden.
            viewModelSearchStateResults = conversationSearchResultClassSafeUnboxViewModelSearchState == MessageSearchViewModel.SearchState.Results;
            viewModelSearchStateRecent = conversationSearchResultClassSafeUnboxViewModelSearchState == MessageSearchViewModel.SearchState.Recent;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setVisible(this.mIncludedRoot, viewModelSearchStateRecent);
            BindingAdapters.setVisible(this.mMessageSearchResultEntries, viewModelSearchStateResults);
            // The status image gets the raw state, which may be null, so the adapter decides how
            // to show a missing state.
            ConversationBindingAdapters.setSearchState(this.mSearchStatusImage, conversationSearchResultClassSafeUnboxViewModelSearchState);
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted. Other ids return false without side effects.
            if (BR.viewModel == variableId) {
                setViewModel((com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel ViewModel) {
        // The model is stored before flag 0x2 is raised, so the next pass reads it and registers
        // its flow.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the searchState flow registered in executeBindings. Other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchState((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchState(StateFlow<MessageSearchViewModel.SearchState> ViewModelSearchState, int fieldId) {
        // An emission marks 0x1, which falls in the 0x7 mask, so the next pass rereads the value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
