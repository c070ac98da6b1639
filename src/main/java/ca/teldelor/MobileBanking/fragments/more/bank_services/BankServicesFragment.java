/*
 * Shows the bank service options in a recycler view and passes each tapped row to a presenter,
 * which chooses the screen to open. newInstance turns an incoming navigation string into a route
 * and stores it in the arguments. onCreateView binds the views, loads data and then, if a route
 * was stored, asks the presenter to open it. The presenter fills the list by calling back
 * showGroups, which installs a fresh adapter over the given groups.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.Group;

import java.util.ArrayList;

import app.ui.BankServicesFragment2;
import app.ui.GroupListAdapter;
import app.ui.MortgageAccountsView;
import app.ui.RecyclerClickListener;

public class BankServicesFragment extends BankServicesFragment2 implements MortgageAccountsView, RecyclerClickListener {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created here, before onCreateView may call navigateTo on it for the
        // initial route.
        presenter = new BankServicesPresenter();
    }

    public static BankServicesFragment newInstance(String navigateTo) {
        BankServicesFragment fragment = new BankServicesFragment();

        // With no navigation string the fragment has no arguments, so onCreateView finds no route
        // and just shows the list.
        if (navigateTo == null) return fragment;

        BankServicesPresenter.BankServicesRoute initialRoute =  null;
        // Switching on a null String would throw NullPointerException, which the check above
        // prevents. Only the two cheque strings set a route; any other string leaves initialRoute
        // null, and onCreateView skips a null route.
        switch (navigateTo) {
            case "mbc.mobile.settings.ordercheque":
            case "mbc.mobile.settings.orderofficialcheque":
                initialRoute = BankServicesPresenter.BankServicesRoute.ORDER_CHEQUES;
                break;
        }

        Bundle bundle = new Bundle();
        // The enum constant can go in the bundle because every Java enum is Serializable.
        bundle.putSerializable("KEY_ROUTE", initialRoute);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loading_recycler, container, false);

        ButterKnife.bind(this, view);
        loadData();

        Bundle args = getArguments();
        if (args != null) {
            BankServicesPresenter.BankServicesRoute route = (BankServicesPresenter.BankServicesRoute) args.getSerializable("KEY_ROUTE");
            if (route != null) {
                presenter.navigateTo(route);
                // Clearing the arguments consumes the route, so if the view is created again for
                // this fragment it shows the list instead of reopening the same screen.
                args.clear();
            }
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        setMainTitle(getString(R.string.more_bank_services));
        setNavigationIcon(R.drawable.ic_back);
    }

    @Override
    public void toolbarAction() {
        // The back icon set in onStart pops this fragment with the exit-to-right animation.
        mFragmentNavigation.popFragment(R.anim.exit_to_right);
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // The row position is passed unchanged, and the presenter ignores positions at or past the
        // end of its list.
        presenter.selectOption(position);
    }

    public void setupList(ArrayList<Group> groups) {
        // Each call sets a new layout manager and adapter, replacing any list shown before.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new GroupListAdapter(getContext(), this, groups));
    }

    /**
     * The raw list is passed on as a list of Group, so its elements must be the Group objects the
     * presenter builds.
     */
    @Override
    public void showGroups(ArrayList groups) {
        setupList(groups);
    }
}
