package ca.teldelor.MobileBanking.fragments.forms.static_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.R;

import app.ui.AbstractFormPresenter;
import app.ui.BaseFragment;
import app.ui.FormRowList;
import app.ui.FormRowsView;
import app.ui.LifecycleSource;
import app.ui.OptionItem2;
import app.ui.ToolbarListener;

public abstract class StaticFormFragment<P extends AbstractFormPresenter> extends BaseFragment implements OptionItem2, FormRowsView, ToolbarListener {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.toolbar_navigation)
    public ImageView toolbarIcon;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    public P presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //INFLATE ROOT
        View rootView = inflater.inflate(getLayoutResId(), container, false);
        // Bind before setAnimation and the presenter so every @BindView field, recyclerView
        // included, is set before anything can use it.
        ButterKnife.bind(this, rootView);
        setAnimation();

        //Presenter setup
        Bundle arguments = getArguments();
        // createPresenter may return null. The form is then never loaded, and presenter stays null
        // for the rest of this view's life.
        presenter = createPresenter(arguments);
        if (presenter != null) {
            presenter.loadForm();
        }

        return rootView;
    }

    protected abstract P createPresenter(Bundle args);

    @Override
    public void setUpToolbar() {
        getMainToolbar().configure(getToolbarTitle(), getToolbarNavigationIcon(), getToolbarStyle());
    }

    @Override
    public LifecycleSource getLifecycleOwner() {
        // Returns the view's lifecycle owner, not the fragment's, so observers stop with this view
        // rather than with the fragment.
        return getViewLifecycleOwner();
    }

    @Override
    public void setupRows(FormRowList rows) {
        // Needs recyclerView bound, so call it only after onCreateView. Each call installs a fresh
        // layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rows.attachTo(recyclerView);
    }

    public void closeForm() {
        dismiss();
    }

    @Override
    public void toolbarAction() {
        closeForm();
    }
}
