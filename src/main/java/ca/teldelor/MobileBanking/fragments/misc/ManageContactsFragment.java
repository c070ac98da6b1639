/*
 * Abstract base for a dialog screen that lists items in a RecyclerView and lets the user search
 * them, multi-select them or open one item's detail. Subclasses supply the view model, adapter,
 * items, detail fragment, filtering and selection through the abstract hooks. The base hands each
 * hook the view model it created in onCreate. A ManageState value decides what the toolbar's
 * navigation action and first action do. The adapter reports selection changes back through
 * RecyclerAdapterListener callbacks, which switch the state and the toolbar.
 */
package ca.teldelor.MobileBanking.fragments.misc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.ui.AlertDialogBuilder;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import app.ui.DisplayableError;
import app.ui.LoadingFragment;
import app.ui.RecyclerAdapterListener;
import app.ui.SelectableListAdapter;

/**
 * Contacts Manager
 * A ManageContactsFragment is displayed to manage all Contacts
 */
public abstract class ManageContactsFragment<T> extends BaseFragment
    implements RecyclerAdapterListener {
  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;

  @BindView(R.id.my_contacts_label)
  public TextView myContactLabel;

  @BindView(R.id.add_button)
  public FloatingActionButton addFAB;
  /**
   * Set in setupRecyclerView by casting the result of createAdapter(), so a subclass's
   * createAdapter(model) must return a SelectableListAdapter<T>.
   */
  protected SelectableListAdapter<T> adapter;

  /**
   * NORMAL means the default toolbar, SEARCH means the query toolbar is shown, and SELECT means
   * multi-selection is active; toolbarAction and firstAction switch on this value.
   */
  protected enum ManageState {
    NORMAL, SEARCH, SELECT
  }

  protected ManageState state = ManageState.NORMAL;
  /**
   * Created once in onCreate and passed to every subclass hook, so the hooks share one model for
   * the life of the fragment.
   */
  private BaseViewModel viewModel;
  private LoadingFragment loadingFragment;
  /**
   * Holds the previous query, so toolbarSearchTextChanged can tell when the text goes from empty
   * to non-empty.
   */
  private String searchText;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must run before onCreateView, because setupRecyclerView calls createAdapter(viewModel),
    // which needs the model.
    viewModel = createViewModel();
    loadingFragment = new LoadingFragment();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_manage_contacts, container, false);
    // The views must be bound first, since myContactLabel and recyclerView are dereferenced right
    // after.
    ButterKnife.bind(this, view);

    setAnimation();
    myContactLabel.setText(getTitleResId());
    setupRecyclerView();
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    setupDefaultToolbar();
  }


  @Override
  public RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter() {
    return createAdapter(viewModel);
  }

  @Override
  public void onSelectionModeChanged(boolean enable) {
    // Turning selection on changes only the state; the select toolbar appears later, when
    // onSelectionChanged reports the first change.
    state = enable ? ManageState.SELECT : ManageState.NORMAL;
    if (!enable) {
      // no selection, set toolbar back to default mode
      setupDefaultToolbar();
      adapter.clearCheckMarks();
    }
  }

  @Override
  public void onSelectionChanged(boolean isSelected, int position) {
    // The subclass updates its model, then the toolbar is switched to select mode with the delete
    // icon.
    updateSelection(isSelected, position, viewModel);
    setupSelectToolbar();
  }

  @Override
  public void recyclerViewListClicked(View clickedView, int position) {
    // Item taps open a detail only outside select mode, where a tap toggles selection instead; a
    // null FragmentManager also skips this.
    if (state != ManageState.SELECT && getFragmentManager() != null) {
      BaseFragment fragment = createDetailFragment(position, viewModel);
      if (fragment != null) {
        fragment.setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        fragment.show(getFragmentManager(), "detail_view");
      }
    }
  }

  @Override
  public void toolbarAction() {
    // The navigation icon's meaning depends on state: leave search, end selection, or close the
    // dialog.
    switch (state) {
      case SEARCH: {
        state = ManageState.NORMAL;
        Context context = getContext();
        if (context != null) {
          CustomViewUtils.setKeyboardVisible(context, getView(), false);
        }
        // The full list is rebuilt from the model, undoing any filtering done while searching.
        adapter.updateList(createItems(viewModel));
        setupDefaultToolbar();
        break;
      }
      case SELECT:
        if (adapter != null) {
          onSelectionModeChanged(false);
        }
        // This is set here as well so the state leaves SELECT even when adapter is null and
        // onSelectionModeChanged is skipped.
        state = ManageState.NORMAL;
        break;
      case NORMAL:
        dismiss();
        break;
    }
  }

  @Override
  public void firstAction() {
    switch (state) {
      case NORMAL: //can only search in normal mode
        setupSearchToolbar();
        break;
      case SELECT: //select all
        selectAll(viewModel);
        break;
      case SEARCH : //clear search text
        getMainToolbar().setSearchQuery(null);
        break;
    }
  }

  /**
   * The title is replaced with an empty search field and a back icon, and the query is reset; the
   * state changes last.
   */
  private void setupSearchToolbar() {
    getMainToolbar().setToolbar("", R.drawable.ic_back_dark, null, null, getTitleColorRes(), R.color.color_on_surface_variant);
    getMainToolbar().setHintText(R.string.search_payees);
    getMainToolbar().setSearchQuery(null);
    getMainToolbar().setTintColor(R.color.black_400);
    state = ManageState.SEARCH;
  }

  @Override
  public void toolbarSearchTextChanged(String query) {
    // An empty query shows the toolbar without the clear icon.
    if (query.isEmpty()) {
      getMainToolbar().setToolbar("", R.drawable.ic_back_dark, null,null, getTitleColorRes(), R.color.color_on_surface_variant);
      getMainToolbar().setTintColor(R.color.black_400);
    } else {

      // update toolbar to show the x to clear
      if (searchText == null || searchText.isEmpty()) {
        getMainToolbar().setToolbar("", R.drawable.ic_back_dark,
                R.drawable.ic_close_dim, null, getTitleColorRes(), R.color.color_on_surface_variant);
        getMainToolbar().setTintColor(R.color.black_400);
      }
    }
    // The query is stored after the comparison above, so the next call compares against this
    // query; filterList then runs on every change, including an empty one.
    searchText = query;
    filterList(query);
  }

  private void setupDefaultToolbar() {
    getMainToolbar().setFullToolbar(0, getToolbarTitle(), R.drawable.ic_close, R.drawable.ic_search, null, null, R.color.white);
    getMainToolbar().setTintColor(R.color.color_primary_variant);
  }

  public void setupSelectToolbar() {
    if(getMainToolbar() != null) {
      getMainToolbar().setToolbar(null, R.drawable.ic_back, R.drawable.ic_delete, null,null, R.color.white);
      getMainToolbar().setTintColor(R.color.black_400);
    }
  }

  public void setupRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // This is an unchecked cast of the no-argument createAdapter, which delegates to the abstract
    // createAdapter(viewModel).
    adapter = (SelectableListAdapter<T>) createAdapter();
    recyclerView.setAdapter(adapter);
  }

  /**
   * The generated binding wires the add button to this method, so each subclass's implementation
   * runs on a debounced FAB click.
   */
  @OnClick(R.id.add_button)
  public abstract void onFABClicked();

  public void showError(DisplayableError error) {
    new AlertDialogBuilder(getContext())
        .setMessage(error.getDisplayError(getContext()))
        .setPositiveButton(R.string.ok, (dialog, whichButton) -> dialog.dismiss())
        .create().show();
  }

  protected void showLoading() {
    // The spinner is shown inside R.id.fragment_container through the child fragment manager;
    // hideLoading must use the same manager.
    loadingFragment.show(getChildFragmentManager(), R.id.fragment_container);
  }

  protected void hideLoading() {
    loadingFragment.hide(getChildFragmentManager());
  }

  abstract protected int getTitleResId();

  abstract protected ArrayList<T> createItems(BaseViewModel model);

  abstract protected String getToolbarTitle();

  abstract protected BaseViewModel createViewModel();

  abstract protected SelectableListAdapter<T> createAdapter(BaseViewModel model);

  abstract protected BaseFragment createDetailFragment(int position, BaseViewModel model);

  abstract protected void updateSelection(boolean isSelected, int position,BaseViewModel model);

  abstract protected void filterList(String searchText);

  abstract protected void selectAll(BaseViewModel model);

  abstract protected Integer getTitleColorRes();
}
