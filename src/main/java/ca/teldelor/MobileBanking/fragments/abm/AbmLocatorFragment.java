package ca.teldelor.MobileBanking.fragments.abm;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.adapters.AbmLocationListAdapter;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.AbmLocation;
import ca.teldelor.MobileBanking.models.api.AbmLocationResponse;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.ui.AbmLocationCallback;
import app.ui.AbmLocatorFirstClickListener;
import app.ui.AbmLocatorSecondClickListener;
import app.ui.AlertDialogBuilder;
import app.ui.BankingApiClient;
import app.ui.BaseFragment;
import app.ui.RecyclerClickListener;
import app.ui.StringsListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import retrofit2.Call;

/**
 * The ABM locator: asks the bank for its ABMs and branches around a location (the one it is given,
 * else the device's last known one), keeps those that have every chosen filter, nearest first, and
 * shows them in a list (and on the map where the map service is present). The chosen one shows in
 * the bottom card, with its details and directions in the Maps app.
 */
public class AbmLocatorFragment extends BaseFragment implements AbmLocationCallback, StringsListener, RecyclerClickListener {

    /** Search radii in km, tried in turn until one finds ABMs. */
    private static final String[] SEARCH_RADII = {"5", "25", "100"};

    public TextView buttonBadge;
    public TextView errorHeader;
    public TextView abmLocationName;
    public TextView errorSubheader;
    public TextView abmLocationAddress;
    public TextView abmLocationDistance;
    public TextView textSlidingLayoutTitle;
    public ImageView listIcon;
    public ImageView errorIcon;
    public ImageView imageViewClearSearch;
    public ProgressBar progressBar;
    public Toolbar toolbar;
    public TextView searchView;
    public FloatingActionButton locateMeButton;
    public CardView errorCardView;
    public CardView bottomCardView;
    public NestedScrollView nestedScrollView;
    public RecyclerView recyclerViewListLocations;
    public LinearLayout abmSearchButton;
    public RelativeLayout infoContainer;

    /** Set by the screen that hosts this fragment; the toolbar's back arrow calls it. */
    public Function0<Unit> onBack;

    private final AbmLocationListAdapter adapter = new AbmLocationListAdapter(this);
    private final List<AbmLocation> locations = new ArrayList<>();
    private ArrayList<String> filters = new ArrayList<>();
    private Location searchLocation;
    private AbmLocation selectedLocation;
    private Call<AbmLocationResponse> pendingCall;
    private Unbinder unbinder;
    private GoogleMap map;

    public static AbmLocatorFragment newInstance(List<String> filters, Location location) {
        AbmLocatorFragment fragment = new AbmLocatorFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("filters", new ArrayList<>(filters));
        args.putParcelable("location", location);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The buttons of the locator's location dialog: the first opens the device's location
     * settings, the other only closes the dialog.
     */
    public static void dispatch(Object[] args, int first, int second, int which) {
        Dialog dialog = (Dialog) args[0];
        if (first + second == 1) {
            dialog.getContext().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
        dialog.dismiss();
    }

    @Override
    public AnalyticsHelper.PageName getPageName() {
        return AnalyticsHelper.PageName.ABM_LOCATOR;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (args.getStringArrayList("filters") != null) {
                filters = new ArrayList<>(args.getStringArrayList("filters"));
            }
            searchLocation = args.getParcelable("location");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_abm_locator, container, false);
        unbinder = ButterKnife.bind(this, view);
        toolbar.setNavigationOnClickListener(v -> {
            if (onBack != null) onBack.invoke();
        });
        recyclerViewListLocations.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewListLocations.setAdapter(adapter);
        bottomCardView.setVisibility(View.GONE);
        errorCardView.setVisibility(View.GONE);
        updateBadge();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpMap();
        if (searchLocation == null) {
            searchLocation = lastKnownLocation();
        }
        search(searchLocation);
    }

    @Override
    public void onDestroyView() {
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        map = null;
        recyclerViewListLocations.setAdapter(null);
        unbinder.unbind();
        super.onDestroyView();
    }

    /** The newest position any enabled provider knows, when the app may read it; else null. */
    private Location lastKnownLocation() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = ContextCompat.getSystemService(requireContext(), LocationManager.class);
        Location newest = null;
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                    newest = known;
                }
            }
        }
        return newest;
    }

    private void search(Location at) {
        if (at == null) {
            showError(R.string.abm_locator_no_location_header, R.string.abm_locator_no_location);
            return;
        }
        searchLocation = at;
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        errorCardView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        pendingCall = BankingApiClient.getInstance().tryAbmLocations(this, at.getLatitude(), at.getLongitude(), SEARCH_RADII, false, 0);
    }

    @Override
    public void onNextCall(Call<AbmLocationResponse> result) {
        pendingCall = result;
    }

    /** No answer means no radius found any ABM; an invalid one means the search failed. */
    @Override
    public void onResult(AbmLocationResponse response, boolean offline) {
        if (unbinder == null || getView() == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        if (response == null) {
            showLocations(Collections.emptyList());
        } else if (!Boolean.TRUE.equals(response.getValid())) {
            showError(R.string.network_error, R.string.Service_Error_abmSearchError);
        } else {
            showLocations(response.getAbmLocations());
        }
    }

    private void showLocations(List<AbmLocation> found) {
        locations.clear();
        for (AbmLocation location : found) {
            if (hasEveryFilter(location)) {
                float[] metres = new float[1];
                Location.distanceBetween(searchLocation.getLatitude(), searchLocation.getLongitude(),
                        location.getLatitude(), location.getLongitude(), metres);
                location.setDistanceValue(Math.round(metres[0]));
                location.setDistanceText(getString(R.string.abm_locator_distance_km, metres[0] / 1000f));
                locations.add(location);
            }
        }
        Collections.sort(locations);
        adapter.setLocations(locations);
        showMarkers();
        if (locations.isEmpty()) {
            showError(R.string.abm_locator_no_results_header, R.string.abm_locator_no_results);
        } else {
            onLocationSelected(locations.get(0));
        }
    }

    /** A filter is a feature key of the location or one of its languages. */
    private boolean hasEveryFilter(AbmLocation location) {
        for (String filter : filters) {
            if (!location.getFeatures().contains(filter) && !location.getLanguages().contains(filter)) {
                return false;
            }
        }
        return true;
    }

    private void showError(int header, int subheader) {
        progressBar.setVisibility(View.GONE);
        bottomCardView.setVisibility(View.GONE);
        errorHeader.setText(header);
        errorSubheader.setText(subheader);
        errorCardView.setVisibility(View.VISIBLE);
    }

    private void updateBadge() {
        buttonBadge.setText(filters.isEmpty() ? "" : String.format(Locale.getDefault(), "%d", filters.size()));
        buttonBadge.setVisibility(filters.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The map shows only where the map service is installed. */
    private void setUpMap() {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) != ConnectionResult.SUCCESS) {
            return;
        }
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commit();
        mapFragment.getMapAsync(googleMap -> {
            map = googleMap;
            map.setOnMarkerClickListener(marker -> {
                onLocationSelected((AbmLocation) marker.getTag());
                return false;
            });
            showMarkers();
        });
    }

    private void showMarkers() {
        if (map == null) {
            return;
        }
        map.clear();
        for (AbmLocation location : locations) {
            map.addMarker(new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude()))
                    .title(location.getInstitution())).setTag(location);
        }
    }

    @Override
    public void onLocationSelected(AbmLocation abmLocation) {
        selectedLocation = abmLocation;
        abmLocationName.setText(abmLocation.getInstitution());
        abmLocationAddress.setText(abmLocation.getStreetAddress());
        abmLocationDistance.setText(abmLocation.getDistanceText());
        bottomCardView.setVisibility(View.VISIBLE);
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(abmLocation.getLatitude(), abmLocation.getLongitude())));
        }
    }

    @Override
    public void recyclerViewListClicked(View view, int position) {
        onLocationSelected(locations.get(position));
        nestedScrollView.setVisibility(View.GONE);
    }

    @Override
    public void onStringsChanged(List<String> list) {
        filters = list == null ? new ArrayList<>() : new ArrayList<>(list);
        updateBadge();
        search(searchLocation);
    }

    /** Shows or hides the list of the locations found. */
    public void onSlidingLayoutTextClick() {
        nestedScrollView.setVisibility(nestedScrollView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onSearchViewClick() {
        nestedScrollView.setVisibility(View.VISIBLE);
    }

    /** Clears the searched place and searches around the device again. */
    public void onImageViewClearSearchClick() {
        searchView.setText("");
        onLocateMeClick();
    }

    public void onLocateMeClick() {
        Location here = lastKnownLocation();
        if (here == null) {
            new AlertDialogBuilder(requireContext())
                    .withMessage(R.string.abm_locator_no_location)
                    .withPositiveButton(R.string.abm_locator_settings, new AbmLocatorFirstClickListener())
                    .withNegativeButton(R.string.cancel, new AbmLocatorSecondClickListener())
                    .show();
            return;
        }
        search(here);
    }

    /** Searches around the middle of the map, or again around the last place searched. */
    public void searchThisArea() {
        Location at = searchLocation;
        if (map != null) {
            LatLng centre = map.getCameraPosition().target;
            at = new Location("map");
            at.setLatitude(centre.latitude);
            at.setLongitude(centre.longitude);
        }
        search(at);
    }

    public void onFilter() {
        AbmLocatorFilterFragment filter = AbmLocatorFilterFragment.newInstance(filters);
        filter.setTargetFragment(this, 0);
        filter.show(getParentFragmentManager(), "abm_filter");
    }

    /** The chosen location's details (hours, features). */
    public void onAbmLocationLayoutClick() {
        if (selectedLocation == null) {
            return;
        }
        AbmLocatorInfoFragment info = AbmLocatorInfoFragment.newInstance(selectedLocation, searchLocation);
        info.setCallback(this);
        info.show(getChildFragmentManager(), "abm_info");
    }

    /** Leaves the app for the Maps app's directions to the chosen location, once confirmed. */
    public void onDirectionsClick() {
        if (selectedLocation == null || searchLocation == null) {
            return;
        }
        AbmLocation destination = selectedLocation;
        new AlertDialogBuilder(requireContext())
                .withMessage(R.string.leave_app_message)
                .withPositiveButton(R.string.ok, (dialog, which) -> {
                    Intent directions = new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?saddr="
                            + searchLocation.getLatitude() + ",+" + searchLocation.getLongitude() + "&daddr=" + Uri.encode(destination.getAddress(), " ,")));
                    if (directions.resolveActivity(requireActivity().getPackageManager()) != null) {
                        startActivity(directions);
                    }
                })
                .withNegativeButton(R.string.cancel, new AbmLocatorSecondClickListener())
                .show();
    }
}
