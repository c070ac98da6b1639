/*
 * Gives form screens their shared setup: onCreateView inflates the layout id a subclass supplies,
 * binds the annotated views, then builds a presenter from the fragment arguments and has it load
 * the form. showFormRows, from FormRowsView, shows incoming rows in the bound recycler view as a
 * vertical list. The toolbar is configured from header and icon getters that return null unless
 * overridden, and its action dismisses the fragment.
 */
package ca.teldelor.MobileBanking.fragments.forms.static_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.R;

import app.ui.AbstractFormPresenter;
import app.ui.BaseFragment;
import app.ui.FormRowList;
import app.ui.FormRowsView;
import app.ui.ToolbarListener;

public abstract class StaticFormFragment extends BaseFragment implements FormRowsView, ToolbarListener {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.toolbar_navigation)
    public ImageView toolbarIcon;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    public AbstractFormPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //INFLATE ROOT
        View rootView = inflater.inflate(getLayoutResId(), container, false);
        // Binding must come before anything reads recyclerView or the toolbar fields, since they
        // stay null until this call.
        ButterKnife.bind(this, rootView);
        setAnimation();

        //Presenter setup
        Bundle arguments = getArguments();
        // createPresenter may return null; loadForm is then skipped.
        presenter = createPresenter(arguments);
        if (presenter != null) {
            presenter.loadForm();
        }

        return rootView;
    }

    protected abstract AbstractFormPresenter createPresenter(Bundle args);

    public abstract int getLayoutResId();

    @Override
    public void setUpToolbar() {
        getMainToolbar().configure(getHeaderText(), getNavigationIcon(), getHelpIcon());
    }

    public String getHeaderText() { return null; }

    public String getSubtitle() { return null; }

    public Integer getNavigationIcon() { return null; }

    public Integer getHelpIcon() { return null; }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Uses the view's lifecycle rather than the fragment's, so observers registered through it
        // stop when the view is destroyed.
        return getViewLifecycleOwner();
    }

    @Override
    public void showFormRows(FormRowList rows) {
        // A fresh LinearLayoutManager replaces any earlier one on every call, before the rows
        // attach.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rows.attachTo(recyclerView);
    }

    public void onCloseClicked() {
        dismiss();
    }

    @Override
    public void toolbarAction() {
        onCloseClicked();
    }
}
