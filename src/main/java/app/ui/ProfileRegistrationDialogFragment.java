/*
 * Presents the profile form as a frameless dialog that is always editable, for registering an
 * e-transfer profile. newInstance stores the profile in the arguments. Once the form validates,
 * the built profile is passed to a ProfileConfirmationDialogFragment shown through the same
 * fragment manager. The buttons read Next and Back, and the navigation image is a close icon.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.ETransferProfile;

/**
 * Dialog for registering an ETransferProfile.
 *
 */
public class ProfileRegistrationDialogFragment extends ProfileFormFragment {

    /**
     * Default Constructor
     */
    public ProfileRegistrationDialogFragment() {
        // Setting editable in the constructor puts the form in edit mode before any view is
        // created.
        editable = true;
        // STYLE_NO_FRAME drops the default dialog frame, leaving the look to the named theme.
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        setPageName(AnalyticsHelper.PageName.SEND_MONEY_PROFILE_REGISTRATION);
    }

    /**
     * newInstance to create a new ProfileRegistrationDialogFragment instance
     *
     * @param profile profile object
     * @return ProfileRegistrationDialogFragment
     */
    public static ProfileRegistrationDialogFragment newInstance(ETransferProfile profile) {
        Bundle args = new Bundle();
        args.putSerializable("PROFILE_KEY", profile);
        ProfileRegistrationDialogFragment fragment = new ProfileRegistrationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The animation is applied only after the superclass has built the view.
        setAnimation();
        return view;
    }

    @Override
    public void onFormValid() {
        // Without a fragment manager, a valid form shows no confirmation and buildProfile is not
        // called.
        if (getFragmentManager() != null) {
            ProfileConfirmationDialogFragment.newInstance(buildProfile()).show(getFragmentManager(), "confirm_dialog");
        }
    }

    @Override
    public String getFormTitle() {
        return getString(R.string.interac_profile);
    }

    @Override
    public int getNextButtonTextRes() {
        return R.string.next;
    }

    @Override
    public int getBackButtonTextRes() {
        return R.string.back;
    }

    @Override
    public int getNavigationImage() {
        return R.drawable.ic_close;
    }
}
