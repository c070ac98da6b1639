/*
 * Base for older form screens that show rows in a RecyclerView. onCreateView inflates the chosen
 * layout, binds the click handlers and sets the toolbar title and navigation icon. The first
 * onStart then builds the rows with createFormRows and attaches them. Later re-creations of the
 * view reuse the existing row list instead of building a new one. The next button calls
 * onFormValid only when the row list reports itself valid, and refreshRow and howManyRows pass row
 * work to the same list.
 */
package ca.teldelor.MobileBanking.fragments.forms.deprecated;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;

import app.ui.ToolbarController;
import app.ui.ToolbarListener;
import app.ui.FormRowList;
import app.ui.BaseFragment;
import app.ui.FormRowsProvider;

@Deprecated
public abstract class DeprecatedFormFragment extends BaseFragment
        implements FormRowsProvider, ToolbarListener {
    protected Integer fragmentFormLayout;
    protected RecyclerView recyclerView;
    public FormRowList formManager;

    private boolean hasLoaded = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to fragment_form when setFragmentFormLayout was not called, and stores that
        // default in the field.
        if (fragmentFormLayout == null) {
            fragmentFormLayout = R.layout.fragment_form;
        }
        View view = inflater.inflate(fragmentFormLayout, container, false);
        ButterKnife.bind(this, view);
        ((TextView) view.findViewById(R.id.toolbar_title)).setText(getFormTitle());
        recyclerView = view.findViewById(R.id.recycler_view);
        // True only after the first load. When the view is re-created, hasLoaded stops onStart
        // from rebuilding, so the existing rows are reattached to the new list here.
        if (formManager != null && recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            formManager.attachTo(recyclerView);
        }
        // Toolbar setup
        if (getActivity() != null) {
            final ToolbarController formToolbarController = new ToolbarController(getActivity(),
                    (Toolbar) view.findViewById(R.id.main_toolbar), this);
            final String formTitle = getFormTitle();
            Integer navigationImage = getNavigationImage();
            formToolbarController.configure(
                    0,
                    formTitle,
                    navigationImage,
                    null,
                    null,
                    null,
                    R.color.white);
            // END toolbar setup
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ensures the rows are created once per fragment instance, not on every start.
        if (!hasLoaded) {
            hasLoaded = true;
            loadRecycler();
        }
    }

    protected void loadRecycler() {
        // If the layout has no recycler_view, no rows are built and formManager keeps its previous
        // value.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            formManager = createFormRows();
            formManager.attachTo(recyclerView);
        }
    }


    public abstract FormRowList createFormRows();

    @Optional
    @OnClick(R.id.next_button)
    public void onNextClicked() {
        if (formManager.isValid()) {
            onFormValid();
        }
    }

    @Override
    public abstract void onFormValid();

    @Optional
    @OnClick(R.id.back_button)
    public abstract void onBackClicked();

    protected abstract String getFormTitle();

    protected abstract int getNavigationImage();


    @Override
    public void refreshRow(final FormRow formRow, final int row) {
        formManager.bindRow(formRow, row);
    }

    @Override
    public int howManyRows() {
        return formManager.getRowCount();
    }

    /**
     * The layout for this fragment.
     *
     * @param layout The layout id.
     */
    public void setFragmentFormLayout(Integer layout) {
        // Must be set before onCreateView to affect the inflated layout; null restores the
        // default.
        this.fragmentFormLayout = layout;
    }
}
