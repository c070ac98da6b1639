/*
 * Looks up addresses for a payee. Text typed in the toolbar search starts fetchAddresses requests,
 * and the results arrive in onListRetrieved and fill the recycler. Tapping a row either fetches
 * that address's details, which arrive in onSuccess and are stored in the AddressViewModel shared
 * with the target fragment, or searches again inside that row. toolbarAction instead saves the
 * typed text as the address. Only the latest search request is kept, and each new one cancels the
 * one before.
 */
package ca.teldelor.MobileBanking.fragments.payments.manage_payees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.interfaces.DataListListener;
import ca.teldelor.MobileBanking.interfaces.ResponseInterface;
import ca.teldelor.MobileBanking.models.Address;
import ca.teldelor.MobileBanking.models.api.AddressResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.AddressGroupAdapter;
import app.ui.SessionProvider;
import app.ui.RecyclerClickListener;
import app.ui.AddressViewModel;
import app.ui.DisplayableError;
import app.ui.BaseFragment;
import app.ui.BankingApiClient;
import app.ui.AlertDialogBuilder;
import retrofit2.Call;

/**
 * UI that provides logic for returning suggested locations from an address lookup API.
 * SuggestLocationFragment is for searching for addresses and their locations as well as returning it to the new payee fragment upon success.
 */
public class SuggestLocationFragment extends BaseFragment implements DataListListener, RecyclerClickListener, ResponseInterface<Address> {

    /**
     * Simple class name, e.g. "SuggestLocationFragment".
     */
    public static final String TAG = SuggestLocationFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * The last search text, reused when drilling into a row and when saving typed text as the
     * address.
     */
    private String currentText;
    /**
     * The rows now displayed; click positions index into this list.
     */
    private ArrayList<AddressResponse.NestedAddressResponse> addressList;
    /**
     * The newest search call, cancelled before each new one so that at most one search started
     * here is outstanding.
     */
    private Call<AddressResponse> searchRequest;
    private AddressViewModel addressViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the target fragment's SessionProvider, so an address set here is read through
        // the same model by that fragment; with no target fragment the field stays null.
        if (getTargetFragment() != null) {
            addressViewModel = SessionProvider.from(getTargetFragment()).get(AddressViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggest_location, container, false);
        ButterKnife.bind(this, view);
        setAnimation();
        setPageName(AnalyticsHelper.PageName.SELECT_ADDRESS);
        return view;
    }

    @Override
    public void setUpToolbar() {
        setupLocationToolbar();

        // An address already in the model is put in the search box and searched at once, so its
        // suggestions show when the screen opens.
        if (addressViewModel.getAddress() != null && addressViewModel.getAddress().getValue() != null) {
            String addressAsText = addressViewModel.getAddress().getValue().getAddress();
            getMainToolbar().setSearchText(addressAsText);
            toolbarSearchTextChanged(addressAsText);
        }
    }

    /**
     * Sets the toolbar
     */
    private void setupLocationToolbar() {
        // Same call as in setSearchMode but with null where the close icon goes, so the empty-text
        // state shows no close icon.
        getMainToolbar().setSearchToolbar("", R.drawable.ic_back, null, null, R.string.add_location, R.color.white);
    }

    /**
     * Retrieves a list of address predictions
     */
    @Override
    public <P> void onListRetrieved(List<P> data, Class<P> clazz) {
        // A null list is ignored and the previous rows stay.
        if (data == null) {
            return;
        }
        // Turns the generic list into the typed list that recyclerViewListClicked indexes by
        // position.
        this.addressList = Utility.filterByType((Serializable) data, AddressResponse.NestedAddressResponse.class);
        populateRecycler(addressList);
    }

    /**
     * Stores the retrieved address and closes the screen.
     */
    @Override
    public void onSuccess(Address address) {
        // A null address is ignored and the screen stays open.
        if (address == null) {
            return;
        }
        addressViewModel.setAddress(address);
        // Allows state loss because this network callback can arrive after the fragment's state
        // has been saved, when a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    /**
     * Logs the API error and shows it in a dialog.
     */
    @Override
    public void onFailure(DisplayableError error) {
        // The backend error is logged with its code and display text before the same text is shown
        // in a dialog.
        AnalyticsHelper.logError(null, error.getCode().toString(), AnalyticsHelper.ErrorType.Backend, error.getDisplayError(getContext()));
        new AlertDialogBuilder(getContext())
                .setMessage(error.getDisplayError(getContext()))
                .setNegativeButton(R.string.ok, (dialog, id) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Sets the adapter for the address group view
     * @param addressList - List of address provided
     */
    public void populateRecycler(ArrayList<AddressResponse.NestedAddressResponse> addressList) {
        // A new adapter and layout manager are set on each call, replacing the old list entirely.
        AddressGroupAdapter adapter = new AddressGroupAdapter(this, addressList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        if (addressList.get(position) != null) {
            AddressResponse.NestedAddressResponse response = addressList.get(position);
            // A RETRIEVE row fetches full details, whose result comes back through onSuccess. Any
            // other row repeats the current text search using the row's id, and the rows it
            // returns replace the list through onListRetrieved.
            if (response.getNext() == AddressResponse.nextEnum.RETRIEVE) {
                BankingApiClient.getInstance().fetchAddressDetail(this, addressList.get(position).getId());
                AnalyticsHelper.logEvent(null, addressList.get(position).getText(), null, null);
            } else {
                // The earlier search is cancelled so its late result can't overwrite the
                // drilled-down list.
                if (searchRequest != null) {
                    searchRequest.cancel();
                }
                searchRequest = BankingApiClient.getInstance().fetchAddresses(this, currentText, response.getId());
                AnalyticsHelper.logEvent(null, currentText, null, null);
            }
        }
    }

    /**
     * Listens for when edit text search changes in the toolbar
     * @param text - text from the edit text
     */
    @Override
    public void toolbarSearchTextChanged(String text) {
        // For example, "" or null clears the list and restores the plain toolbar, while "12 Main"
        // cancels any pending search and starts a new one with an empty id.
        boolean isTextValid = text != null && text.length() > 0;
        if (searchRequest != null) {
            searchRequest.cancel();
        }
        if (isTextValid) {
            searchRequest = BankingApiClient.getInstance().fetchAddresses(this, text, "");
        } else {
            // The list is reset rather than left holding stale rows, so click positions stay in
            // step with what is shown.
            addressList = new ArrayList<>();
            populateRecycler(addressList);
        }
        // Stored even when empty or null, so toolbarAction can save an empty address text.
        this.currentText = text;
        setSearchMode(isTextValid);
    }

    private void setSearchMode(boolean isTextValid) {
        if (isTextValid) {
            getMainToolbar().setSearchToolbar("", R.drawable.ic_back, R.drawable.ic_close, null, R.string.add_location, R.color.white);
        } else {
            setupLocationToolbar();
        }
    }

    @Override
    public void toolbarAction() {
        // Other fields of an existing address are kept; only its address text is replaced by the
        // typed text, and a new Address is used when the model holds none.
        Address address = addressViewModel.getAddress().getValue();
        if (address == null) {
            address = new Address();
        }
        address.setAddress(currentText);
        addressViewModel.setAddress(address);
        AnalyticsHelper.logEvent(null, currentText, null, null);
        dismiss();
    }

    @Override
    public void firstAction() {
        // Clearing the search text returns the toolbar to its empty state.
        getMainToolbar().setSearchText(null);
    }

}
