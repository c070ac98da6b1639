/*
 * More-menu page that lists help and calculator links under two headings. onCreateView builds the
 * groups, makes an adapter over them and puts a RecyclerListFragment into the child container. A
 * click looks up the group at the clicked position and opens the external link for its route,
 * passing the page name and the row title.
 */
package ca.teldelor.MobileBanking.fragments.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.Group;

import java.util.ArrayList;

import app.ui.ExternalLinkHelper;
import app.ui.GroupListAdapter;
import app.ui.RecyclerAdapterListener;
import app.ui.RecyclerListFragment;
import app.ui.ToolbarFragment;

import androidx.fragment.app.FragmentTransaction;

/**
 * Help and calculators page of the More menu.
 * <p>
 * This fragment lists the help and calculator links.
 */

public class HelpAndCalculatorsFragment extends ToolbarFragment implements RecyclerAdapterListener {


    /**
     * The list index must match the adapter position, because recyclerViewListClicked reads
     * groups.get(position) directly.
     */
    private ArrayList<Group> groups;

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the title and back icon are set again each time the page returns
        // to view.
        setMainTitle(getString(R.string.help_and_calculators));
        setNavigationIcon(R.drawable.ic_back);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_calculators, container, false);
        // Must come before createAdapter, which passes this list to the adapter.
        groups = buildGroups();
        RecyclerListFragment recyclerListFragment = new RecyclerListFragment();
        recyclerListFragment.setAdapter(createAdapter());
        setPageName(AnalyticsHelper.PageName.HELP_CALCULATOR);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace with a tag puts exactly one list fragment in the container, even if the view is
        // created again.
        transaction.replace(R.id.fragment_container, recyclerListFragment, "RECYCLER_TAG");
        transaction.commit();
        return v;
    }

    /**
     * The Help and Calculators rows are built without a route; each link row carries the route
     * that recyclerViewListClicked switches on.
     */
    private ArrayList<Group> buildGroups() {
        ArrayList<Group> groups = new ArrayList<>();
        groups.add(new Group(getString(R.string.help), 0));
        groups.add(new Group(getString(R.string.fees), 1, CalculatorsRoute.FEES));
        groups.add(new Group(getString(R.string.todays_rates), 1, CalculatorsRoute.TODAY_RATE));
        groups.add(new Group(getString(R.string.calculators), 0));
        groups.add(new Group(getString(R.string.teldelor_one_calc), 1, CalculatorsRoute.CALCULATE_SAVINGS));
        groups.add(new Group(getString(R.string.mortgage_payment_calc), 1, CalculatorsRoute.CALCULATE_MORTAGE));
        return groups;
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // For example, position 2 is today's rates, so the link from todays_rates_link is opened.
        Group group = groups.get(position);
        CalculatorsRoute route = (CalculatorsRoute) group.getRoute();

        switch (route) {
            case FEES:
                ExternalLinkHelper.openLink(
                    requireContext(), getString(R.string.bank_services_and_fees_url),
                    getPageName(), group.getTitle()
                );
                break;
            case TODAY_RATE:
                ExternalLinkHelper.openLink(
                    requireContext(), getString(R.string.todays_rates_link),
                    getPageName(), group.getTitle()
                );
                break;
            case CALCULATE_SAVINGS:
                ExternalLinkHelper.openLink(
                    requireContext(), getString(R.string.teldelor_one_calc_link),
                    getPageName(), group.getTitle()
                );
                break;
            case CALCULATE_MORTAGE:
                ExternalLinkHelper.openLink(
                    requireContext(), getString(R.string.mortgage_payment_calc_link),
                    getAnalytics().currentPageName(), group.getTitle()
                );
                break;
        }
    }

    @Override
    public void toolbarAction() {
        // Goes back with the exit_to_right animation.
        mFragmentNavigation.goBackWithAnimation(R.anim.exit_to_right);
    }

    @Override
    public RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter() {
        return new GroupListAdapter(getActivity(), this, groups);
    }

    /**
     * Stored in each Group and cast back from getRoute when a row is clicked.
     */
    enum CalculatorsRoute {
        FEES,
        TODAY_RATE,
        CALCULATE_SAVINGS,
        CALCULATE_MORTAGE
    }
}
