package app.ui;

import android.view.View;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;

import app.ui.ekA;
import app.ui.ekL;
import app.ui.ekO;
import app.ui.iFn;

/**
 * Shows the recent-search list only in the Recent state, the result list only in the Results
 * state, and passes the raw state to the status image.
 */
public class MessageSearchBinding extends SearchResultBinding  {

    private static final ekO.u1c3 sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Every slot here (4 to 9) must stay below the
     * count of 10 passed to beD_. Slots 0 to 3 are filled without an id entry.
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

    public MessageSearchBinding(ekA bindingComponent, View root) {
        this(bindingComponent, root, beD_(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageSearchBinding(ekA bindingComponent, View root, Object[] bindings) {
        // One local field, id 0: the searchState holder that write() registers. The switch in
        // IconCompatParcelizer must keep the same id.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (app.ui.RootView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.search.SearchView) bindings[0]
            );
        this.mIncludedRoot = (app.ui.BindingRoot) bindings[3];
        this.mIncludedRoot.setTag(null);
        this.mMessageSearchResultEntries.setTag(null);
        this.mSearchStatusImage.setTag(null);
        this.mSearchTitle.setTag(null);
        RemoteActionCompatParcelizer(root);
        MediaBrowserCompatItemReceiver();
    }

    @Override
    public void MediaBrowserCompatItemReceiver() {
        synchronized(this) {
                // Replaces the flags rather than adding to them. 0x4 falls inside the 0x7 mask in
                // write(), so a full rebind runs even when no view model has been set.
                mDirtyFlags = 0x4L;
        }
        MediaSessionCompatResultReceiverWrapper();
    }


    @Override
    public void write() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives during this
        // pass sets a flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSearchStateRecent = false;
        boolean viewModelSearchStateResults = false;
        com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel.SearchState conversationSearchResultClassSafeUnboxViewModelSearchState = null;
        com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel viewModel = mViewModel;
        iFn<MessageSearchViewModel.SearchState> viewModelSearchState = null;

        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.searchState
                viewModelSearchState = viewModel.getSearchState();
            }
            // Registered even when null, so a change to a new or absent holder is still tracked. A
            // later change to it sets flag 0x1 through onChangeViewModelSearchState.
            ekL.write(this, 0, viewModelSearchState);


            if (viewModelSearchState != null) {
                // read the current value of viewModel.searchState
                conversationSearchResultClassSafeUnboxViewModelSearchState = viewModelSearchState.read();
            }

            // With no view model or no state, both values stay false: both lists are hidden and
            // setSearchState receives null.
            viewModelSearchStateResults = conversationSearchResultClassSafeUnboxViewModelSearchState == MessageSearchViewModel.SearchState.Results;
            viewModelSearchStateRecent = conversationSearchResultClassSafeUnboxViewModelSearchState == MessageSearchViewModel.SearchState.Recent;
        }
        // Same mask as the read block, so any of the three flags refreshes all three views
        // together.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setVisible(this.mIncludedRoot, viewModelSearchStateRecent);
            BindingAdapters.setVisible(this.mMessageSearchResultEntries, viewModelSearchStateResults);
            ConversationBindingAdapters.setSearchState(this.mSearchStatusImage, conversationSearchResultClassSafeUnboxViewModelSearchState);
        }
    }
    @Override
    public boolean MediaMetadataCompat() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean read(int variableId, Object variable)  {
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set before notifying and requesting a rebind, so the pass that follows
            // sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.MediaSessionCompatResultReceiverWrapper();
    }

    @Override
    public boolean IconCompatParcelizer(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchState((iFn) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchState(iFn<MessageSearchViewModel.SearchState> ViewModelSearchState, int fieldId) {
        // Only a whole-object change marks the view dirty. Any other field id returns false and
        // leaves the flags as they are.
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
