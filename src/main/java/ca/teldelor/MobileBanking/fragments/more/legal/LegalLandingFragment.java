/*
 * Shows the legal menu as a list and sends taps to a presenter. onCreateView inflates the layout,
 * binds the recycler view, builds a LegalLandingPresenter and asks it to load the entries. The
 * presenter answers with showGroups, and a row tap goes back through recyclerViewListClicked to
 * the presenter, which replies with showDisclaimers or openLink. The presenter exists only if the
 * fragment had a host activity when its view was created.
 */
package ca.teldelor.MobileBanking.fragments.more.legal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.more.legal.Disclaimers.DisclaimerFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.Group;

import java.util.ArrayList;

import app.ui.GroupListAdapter;
import app.ui.RecyclerClickListener;
import app.ui.BaseFragment;
import app.ui.LoadingFragment;
import app.ui.GroupListView;
import app.ui.DisclaimerLabels;
import app.ui.ExternalLinkHelper;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

public class LegalLandingFragment extends BaseFragment implements LegalLandingView, RecyclerClickListener {

    public static final String TAG = LegalLandingFragment.class.getSimpleName();

    private LegalLandingPresenter presenter;

    private LoadingFragment loadingFragment;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_loading_recycler_dialog, container, false);
        ButterKnife.bind(this, v);
        setPageName(AnalyticsHelper.PageName.LEGAL);
        setAnimation();
        loadingFragment = new LoadingFragment();

        // The resource manager is set before loadGroups because the entries' titles are read from
        // it while the list is built.
        if (getActivity() != null) {
            presenter = new LegalLandingPresenter();
            presenter.attachView(this);
            presenter.setResourceManager(new DisclaimerLabels(getResources()));
            presenter.loadGroups();
        }

        return v;
    }

    @Override
    public void setUpToolbar() {
        getMainToolbar().setTitleAndIcon(getString(R.string.legal), R.drawable.ic_back, null);
    }

    @Override
    public void toolbarAction() {
        dismiss();
    }

    @Override
    public void recyclerViewListClicked(View view, int position) {
        // position indexes the presenter's own kept group list, which is the same list handed to
        // the adapter in showGroups, so rows and routes line up.
        presenter.onGroupClicked(position);
    }

    @Override
    public void showGroups(ArrayList<Group> groups) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This fragment is passed as the adapter's click listener, which is how row taps reach
        // recyclerViewListClicked.
        recyclerView.setAdapter(new GroupListAdapter(getContext(), this, groups));
    }

    @Override
    public void openLink(String url, CharSequence title) {
        ExternalLinkHelper.openLink(requireContext(), url, getPageName(), title);
    }

    @Override
    public void showDisclaimers() {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();

        DisclaimerFragment fragment = new DisclaimerFragment();
        fragment.setStyle(0, R.style.DialogFragmentSelectTheme);

        // The fragment is added with a tag and no container, so it shows as a dialog over the
        // parent's screen rather than inside a layout.
        transaction.add(fragment, DisclaimerFragment.Companion.tag());
        transaction.commit();
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            loadingFragment.show(getChildFragmentManager(), R.id.loading_container);
        } else {
            loadingFragment.hide(getChildFragmentManager());
        }
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Returns the view's lifecycle, so anything observing through it stops when the view is
        // destroyed.
        return getViewLifecycleOwner();
    }
}
