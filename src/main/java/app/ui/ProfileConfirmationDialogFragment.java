/*
 * Read-only confirmation step for an e-transfer profile, built on the profile form with editing
 * turned off. When the view is created, it gets a ValueWrapper view model and observes that
 * model's result flow for as long as the view lives. Pressing next on a valid form submits the
 * profile passed in through newInstance. A Success result hides loading, a Failure shows its error
 * in an alert, and a Data result closes open dialogs and moves to the success screen through
 * whichever navigation the host activity offers.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.etransfer.components.AutoDepositRoute;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;
import ca.teldelor.MobileBanking.models.ETransferProfile;

public class ProfileConfirmationDialogFragment extends ProfileFormFragment {
    private ValueWrapper viewModel;

    /**
     * The profile is stored under the same key that ProfileFormFragment.onCreateView reads back
     * into existingProfile.
     */
    public static ProfileConfirmationDialogFragment newInstance(ETransferProfile profile) {
        Bundle args = new Bundle();
        args.putSerializable("PROFILE_KEY", profile);
        ProfileConfirmationDialogFragment fragment = new ProfileConfirmationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ProfileConfirmationDialogFragment() {
        // With editable false, the inherited buildProfile returns null, so submission uses
        // existingProfile directly.
        this.editable = false;
        setStyle(2, R.style.DialogFragmentSelectTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setAnimation();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewModel = ViewModelDelegatesKt.viewModelOf(this, ValueWrapper.class);
        // Because the observer is tied to the view lifecycle owner, results stop arriving once the
        // view is destroyed.
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(this.viewModel.getResult()).observe(getViewLifecycleOwner(), result -> handleResult(result));
    }

    /**
     * Only Data leads to navigation; Success just hides loading. Any other result type is ignored.
     */
    private void handleResult(FlowResult result) {
        if (result instanceof FlowResult.Success) {
            hideLoading();
        } else if (result instanceof FlowResult.Failure) {
            showError(((FlowResult.Failure) result).getError());
        } else if (result instanceof FlowResult.Data) {
            navigateToSuccess();
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the view model each time the view is destroyed, before the base teardown runs.
        this.viewModel.clear();
        super.onDestroyView();
    }

    @Override
    public void onFormValid() {
        // Submits the profile received through the arguments, not the form's field values. The
        // value is null when no profile was passed.
        this.viewModel.submit(this.existingProfile);
    }

    private void showError(DisplayableError error) {
        hideLoading();
        new AlertDialogBuilder(getContext()).setMessage(CustomViewUtils.htmlToSpanned(error.getDisplayError(getContext()))).setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss()).create().show();
    }

    private void navigateToSuccess() {
        // A MainActivity host uses its tab navigation, and a ComposeHost navigates by route. Any
        // other host leaves the screen in place.
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            activity.getTabNavigation().dismissAllDialogs(getFragmentManager());
            activity.getTabNavigation().pushFragment(new ProfileSuccessFragment(), "success_screen");
        } else if (getActivity() instanceof ComposeHost) {
            ComposeHost activity2 = (ComposeHost) getActivity();
            FragmentDialogsKt.dismissAllDialogs(getParentFragmentManager());
            activity2.getNavigator().navigate(AutoDepositRoute.PROFILE_CREATION_SUCCESS.getRoute());
        }
    }

    @Override
    public String getFormTitle() {
        return getString(R.string.confirmation);
    }

    @Override
    public int getNextButtonTextRes() {
        return R.string.finish;
    }

    @Override
    public int getBackButtonTextRes() {
        return R.string.edit;
    }

    @Override
    public int getNavigationImage() {
        return R.drawable.ic_back;
    }
}
