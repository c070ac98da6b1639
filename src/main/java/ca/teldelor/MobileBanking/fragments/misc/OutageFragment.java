/*
 * Shows a list of service outages in a dialog. newInstance converts Outage objects into Group rows
 * sorted by priority and also stores them in the arguments. onCreateView falls back to those
 * arguments when the groups field is empty, then feeds the rows to a GroupAdapter. The toolbar
 * shows a back icon whose action dismisses the dialog.
 */
package ca.teldelor.MobileBanking.fragments.misc;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.Group;
import ca.teldelor.MobileBanking.models.api.Outage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.BaseFragment;
import app.ui.GroupAdapter;
import app.ui.OutageIconMapper;

/**
 * Outage Fragment
 * A OutageFragment is displayed in case of any outage
 */
public class OutageFragment extends BaseFragment {

  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;
  @BindView(R.id.button_layout)
  public View buttonLayout;

  /**
   * Filled by setOutages, or by onCreateView from the "groups" argument when this field is still
   * null.
   */
  protected List<Group> groups;

  @Override
  public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
    super.onMultiWindowModeChanged(isInMultiWindowMode);
  }

  public static OutageFragment newInstance(List<Outage> outages) {
    OutageFragment fragment = new OutageFragment();
    fragment.setStyle(STYLE_NORMAL, R.style.DialogFragmentSelectTheme);
    fragment.setOutages(outages);
    // Kept in the arguments too, so that a fragment the framework recreates lists them as well.
    Bundle args = new Bundle();
    args.putSerializable("groups", new ArrayList<>(fragment.groups));
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_form, container, false);
    ButterKnife.bind(this, view);

    setAnimation();
    // A groups field set by newInstance takes precedence; the arguments are read only when the
    // field is null.
    if (groups == null) {
      groups = (List<Group>) requireArguments().getSerializable("groups");
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(new GroupAdapter(requireContext(), null, groups));
    new Toolbar.LayoutParams(-2, -2).gravity = Gravity.LEFT;
    // The button row of the shared form layout is hidden, since this screen has no actions.
    buttonLayout.setVisibility(View.GONE);
    setPageName(AnalyticsHelper.PageName.SERVICE_OUTAGE);
    return view;
  }

  public void setOutages(List<Outage> outages) {
    // The caller's list is sorted in place by getPriority's natural order, so the list passed in
    // is reordered; for example, priorities 3, 1 become 1, 3.
    Collections.sort(outages, (lhs, rhs) -> lhs.getPriority().compareTo(rhs.getPriority()));
    List<Group> newOutageList = new ArrayList<>();
    for (Outage outage : outages) {
      String title = outage.getTitle();
      String message = outage.getMessage();
      newOutageList.add(new Group(title, message, OutageIconMapper.iconRes(outage), 1));
    }
    // This replaces, rather than appends to, any earlier list.
    groups = newOutageList;
  }

  @Override
  public void setUpToolbar() {
    getMainToolbar().setTitle(getString(R.string.notifications), R.drawable.ic_back, null);
  }

  @Override
  public void toolbarAction() {
    dismiss();
  }
}
