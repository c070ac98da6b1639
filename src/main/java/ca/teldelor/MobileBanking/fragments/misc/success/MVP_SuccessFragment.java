/*
 * Base class for a success screen that shows a list of rows above one main button. onCreateView
 * inflates the layout from getLayoutId, binds the views and reads the confirmation id from the
 * arguments. It then runs the presenter, which hands its rows back through showRows. In onStart,
 * and only when the host is MainActivity, it sets up the confirmation toolbar and the button label
 * from the id and the texts each subclass supplies.
 */
package ca.teldelor.MobileBanking.fragments.misc.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;

import app.ui.FingerprintActionBase;
import app.ui.FingerprintView;
import app.ui.FormRowList;
import app.ui.ToolbarFragment;

import androidx.lifecycle.LifecycleOwner;

/**
 * Base fragment for the confirmation success screen: shows a list of rows and a main button
 * under a confirmation toolbar.
 */

public abstract class MVP_SuccessFragment<T extends FingerprintActionBase> extends ToolbarFragment implements FingerprintView {

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.confirmation_success_button) public Button mainButton;

    /**
     * Argument key a subclass or its creator uses to pass the confirmation id in the fragment's
     * arguments.
     */
    protected static final String CONFIRMATION_ID_KEY = "CONFIRMATION_ID_KEY";

    /**
     * Stays null when the fragment has no arguments or the key is absent, and is then passed to
     * the toolbar as null.
     */
    private String confirmationId;
    protected FormRowList formRowList;
    protected T presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, v);
        Bundle bundle = getArguments();
        if (bundle != null) {
            confirmationId = bundle.getString(CONFIRMATION_ID_KEY);
        }
        // presenter is never assigned here, so a subclass must set it before the view is created.
        // It runs after binding so that showRows finds recyclerView already bound.
        presenter.execute();
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // In any other host activity the toolbar controller, header and button label are left
        // untouched.
        if (getActivity() instanceof MainActivity) {
            mainToolbar = ((MainActivity)getActivity()).getToolbarController();
            setUpConfirmationToolbar(confirmationId, getHeaderTitle(), getHeaderSubtitle());
            mainButton.setText(getMainButtonText());
        }
    }

    @Override
    public void toolbarAction() {
        mFragmentNavigation.goBack();
    }

    /**
     * Each call replaces the stored list and sets a new layout manager, so the rows from the
     * latest call are the ones shown.
     */
    @Override
    public void showRows(FormRowList rowList) {
        formRowList = rowList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        formRowList.attachTo(recyclerView);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Uses the view's lifecycle, not the fragment's, so observers bound through it stop when
        // the view is destroyed.
        return getViewLifecycleOwner();
    }

    public abstract String getHeaderTitle();

    public abstract String getHeaderSubtitle();

    public abstract String getMainButtonText();

    /**
     * The generated binding routes debounced clicks on the main button to this method; each
     * subclass decides what the button does.
     */
    @OnClick(R.id.confirmation_success_button)
    protected abstract void confirmationButton();

    /**
     * Any layout returned here must contain recycler_view and confirmation_success_button, because
     * binding fails when either one is missing.
     */
    public int getLayoutId() {
        return R.layout.fragment_confirmation_success;
    }


}
