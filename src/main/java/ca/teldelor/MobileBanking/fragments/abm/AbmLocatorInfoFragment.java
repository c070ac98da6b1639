/*
 * Shows one ABM location's institution, address, readable hours and feature list in a dialog that
 * slides up, and offers two ways out. A show-map tap hands the location to the registered callback
 * and closes the dialog. The directions button asks the user to confirm leaving the app, then
 * opens a maps directions intent that starts from the last known position. newInstance packs the
 * location and the starting position into the arguments, and onCreate reads them back, so the
 * fragment is meant to be built through newInstance and given a callback before the show-map tap.
 */
package ca.teldelor.MobileBanking.fragments.abm;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.AbmLocation;

import app.ui.AbmLocationCallback;
import app.ui.AlertDialogBuilder;
import app.ui.BaseFragment;
import app.ui.Logger2;

/**
 * The fragment is its own click listener only for the toolbar's navigation icon, and that click
 * just dismisses the dialog.
 */
public class AbmLocatorInfoFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.text_row_abm_locator_address)
    public TextView locationAddress;

    @BindView(R.id.text_row_abm_locator_name)
    public TextView locationName;

    @BindView(R.id.text_abm_feature_list)
    public TextView featureList;

    @BindView(R.id.text_hours_fragment_abm_locator_info)
    public TextView locationHours;

    @BindView(R.id.toolbar_fragment_abm_locator_info)
    public Toolbar abmLocatorInfoToolbar;

    private AbmLocationCallback callback;
    private AbmLocation abmLocation;

    private Location lastKnownLocation;

    /**
     * The bundle keys must match the ones read in onCreate; lastKnownLocation may be null, in
     * which case openMaps later returns without doing anything.
     */
    public static AbmLocatorInfoFragment newInstance(AbmLocation location, Location lastKnownLocation) {
        AbmLocatorInfoFragment fragment = new AbmLocatorInfoFragment();

        Bundle args = new Bundle();
        args.putSerializable("abmLocation", location);
        args.putParcelable("lastKnownLocation", lastKnownLocation);
        fragment.setArguments(args);

        return fragment;
    }

    public void setCallback(AbmLocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are read before super.onCreate; a fragment created without arguments makes
        // getArguments() return null and throw here.
        abmLocation = (AbmLocation) getArguments().getSerializable("abmLocation");
        lastKnownLocation = (Location) getArguments().getParcelable("lastKnownLocation");
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.button_directions)
    public void onDirectionsClick() {
        showLeaveAppDialog();
    }

    @OnClick(R.id.text_show_map)
    public void onShowMapClick() {
        // The location goes to the callback first, and only then does the dialog close.
        callback.onLocationSelected(abmLocation);
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating without a parent means no container layout params are applied;
        // ButterKnife.bind then fills the @BindView fields, which stay null until this call.
        View view = View.inflate(getContext(), R.layout.fragment_abm_locator_info, null);
        ButterKnife.bind(this, view);

        // The window can be null before the dialog is attached, so the slide-up animation is set
        // only when it exists.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogFragmentSlideUpAnimation;
        }

        abmLocatorInfoToolbar.setNavigationOnClickListener(this);

        locationName.setText(abmLocation.getInstitution());
        locationAddress.setText(abmLocation.getAddress());
        locationHours.setText(abmLocation.getReadableHours(getContext()));

        // Each feature is followed by a newline, so ["Deposit", "Withdrawal"] becomes
        // "Deposit\nWithdrawal\n"; an empty list leaves the text empty.
        String formattedFeatureList = "";
        for (String feature : abmLocation.getFeatures()) {
            formattedFeatureList += String.format("%s\n", feature);
        }

        featureList.setText(formattedFeatureList);

        return view;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public void openMaps(AbmLocation destination) {
        // Without a known starting position there is no saddr to send, so no intent is started.
        if (lastKnownLocation == null) {
            return;
        }

        // With latitude 43.65 and longitude -79.38 this gives "saddr=43.65,+-79.38&daddr="
        // followed by the address, its spaces and commas kept and other reserved characters such
        // as & and # encoded.
        String source = "saddr=" + lastKnownLocation.getLatitude() + ",+" + lastKnownLocation.getLongitude();
        String dest = "&daddr=" + Uri.encode(destination.getAddress(), " ,");
        String uri = "https://maps.google.com/maps?" + source + dest;

        Intent directionsIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri + "&avoid=tf"));
        directionsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent is pinned to the Google Maps app's activity; when that app is missing,
        // resolveActivity returns null and nothing starts.
        directionsIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");

        // The logged URI leaves out the suffix that is added when the intent is built.
        Logger2.getInstance().info("!", uri);

        if (directionsIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(directionsIntent);
        }
    }

    /**
     * OK runs openMaps for this fragment's location, while Cancel only closes the prompt and
     * leaves the info dialog open.
     */
    private void showLeaveAppDialog() {
        new AlertDialogBuilder(getContext())
                .withMessage(R.string.leave_app_message)
                .withPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openMaps(abmLocation);
                    }
                })
                .withNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

}
