/*
 * Data binding for a search layout. It pushes the search view model's search bar text into the
 * SearchBar and passes the view model on to the included search-result binding. Setters and change
 * callbacks only set bits in a dirty-flag mask and request a rebind. executeBindings then reads
 * and clears that mask under the instance lock and writes only the views whose bits are set. Each
 * pass registers an observer on the current searchBarText StateFlow, so a later emission raises
 * bit 0x1 and triggers another pass.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchBar;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel;

import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

public class ConversationSearchBinding extends ConversationOptionsFragmentBinding {

    /**
     * Declares one included layout, smi_search_result, placed under view slot 0 with its binding
     * stored in slot 4 of the six-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"smi_search_result"},
                new int[]{4},
                new int[]{com.salesforce.android.smi.ui.R.layout.smi_search_result});
        // These views have ids but no binding expressions: the toolbar fills slot 3 and the menu
        // list fills slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.default_toolbar, 3);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.options_client_menu_list, 5);
    }

    public ConversationSearchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a six-element array, using the
        // slots declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConversationSearchBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the number of observed local fields. Index 0 is the searchBarText StateFlow and
        // index 1 is the searchResult binding, which are the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
                , (View) bindings[3]
                , (RecyclerView) bindings[5]
                , (SearchBar) bindings[2]
                , (SearchResultBinding) bindings[4]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchRoot = (BindingRoot) bindings[1];
        this.searchRoot.setTag(null);
        this.searchBar.setTag(null);
        // Registers the included binding as a child of this one, so its pending bindings run
        // together with this one's.
        setContainedBinding(this.searchResult);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both test masks in executeBindings (0x15 and 0x14), so the next
                // pass rewrites both the search bar text and the search-result view model.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        searchResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit set, or if the included
            // binding has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns false for any other variable id, so the caller knows this binding did not
            // accept that variable.
            if (com.salesforce.android.smi.ui.BR.searchViewModel == variableId) {
                setSearchViewModel((MessageSearchViewModel) variable);
            } else if (com.salesforce.android.smi.ui.BR.optionsViewModel == variableId) {
                setOptionsViewModel((ConversationOptionsViewModel) variable);
            } else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSearchViewModel(MessageSearchViewModel searchViewModel) {
        // The field is assigned before the dirty bit is set, so the pass triggered here reads the
        // new model.
        this.searchViewModel = searchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.salesforce.android.smi.ui.BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    public void setOptionsViewModel(ConversationOptionsViewModel optionsViewModel) {
        // This setter only stores the model. It sets no dirty bit and requests no rebind.
        this.optionsViewModel = optionsViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding, so the flows it observes follow
        // the same lifecycle.
        searchResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the field was registered under: 0 from the StateFlow
        // registration in executeBindings, and 1 for searchResult.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBarText((StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchResult((SearchResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBarText(StateFlow<java.lang.String> SearchBarText, int fieldId) {
        // Only an all-properties change marks the field dirty. Any other field id returns false,
        // and then no rebind follows.
        if (fieldId == com.salesforce.android.smi.ui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResult(SearchResultBinding SearchResult, int fieldId) {
        if (fieldId == com.salesforce.android.smi.ui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask together under the lock means a bit set by another
            // thread during this pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxAppcompatViewSearchViewSearchBarTextGetValue = null;
        StateFlow<java.lang.String> searchBarText = null;
        com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel searchViewModel = this.searchViewModel;

        // 0x15 combines three bits: text changed (0x1), view model replaced (0x4) and invalidate
        // all (0x10). For example, after setSearchViewModel the mask is 0x4, and 0x4 & 0x15 = 0x4,
        // so the text is refreshed.
        if ((dirtyFlags & 0x15L) != 0) {

                if (searchViewModel != null) {
                    // read searchViewModel.getSearchBarText()
                    searchBarText = searchViewModel.getSearchBarText();
                }
                // This runs even when searchBarText is null, so the previously observed flow is
                // replaced or dropped instead of staying registered.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, searchBarText);

                if (searchBarText != null) {
                    // read the current value of searchViewModel.getSearchBarText()
                    androidxAppcompatViewSearchViewSearchBarTextGetValue = searchBarText.getValue();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // With no view model, or no flow, the bar is given null text.
            this.searchBar.setText(androidxAppcompatViewSearchViewSearchBarTextGetValue);
        }
        // 0x14 leaves out the text bit. A text emission on its own (0x1 & 0x14 = 0) therefore does
        // not hand the view model to the included binding again.
        if ((dirtyFlags & 0x14L) != 0) {
            this.searchResult.setSearchViewModel(searchViewModel);
        }
        // Runs the included binding's pending bindings after this binding's own views are updated.
        executeBindingsOn(searchResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel.searchBarText
        flag 1 (0x2L): searchResult
        flag 2 (0x4L): searchViewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
