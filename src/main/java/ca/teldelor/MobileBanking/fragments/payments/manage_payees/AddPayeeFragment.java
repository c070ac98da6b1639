/*
 * Runs the add-payee screen. onCreate gets the payee and add-payee view models and starts loading
 * payees. onCreateView puts the payee entry layout into payeeContent, wraps it in an
 * AddPayeeEnterHolder that reports back to this fragment, and asks the multi-factor presenter for
 * the add-bill-payee event to show a challenge if required. finishAddingNewPayee sends a Payee
 * through payeesViewModel behind a loading overlay, then either pushes the success screen or shows
 * the error. The currentHolder field is the state shared by the error handling and toolbarAction,
 * which both check its type before use.
 */
package ca.teldelor.MobileBanking.fragments.payments.manage_payees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.interfaces.ItemListener;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.models.api.Payee;
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent;

import java.io.Serializable;

import kotlin.Lazy;

import app.ui.AccountPayeeBase;
import app.ui.AddPayeeSuccessFragment;
import app.ui.AddPayeeViewModel;
import app.ui.AlertDialogBuilder;
import app.ui.BankingApplication;
import app.ui.BaseActivity;
import app.ui.BaseFragment;
import app.ui.LoadingFragment;
import app.ui.MfaChallengePresenter;
import app.ui.PayeeViewModel;
import app.ui.RiskyEventViewModelProvider;
import app.ui.SessionProvider;
import app.ui.ToolbarListener;
import app.ui.ViewModelDelegatesKt;

public class AddPayeeFragment extends BaseFragment implements Serializable, ItemListener, ToolbarListener {

    /**
     * The holder for the view now inside payeeContent; it is cast to AddPayeeEnterHolder only
     * after an instanceof check.
     */
    private AccountPayeeBase currentHolder;
    private PayeeViewModel payeesViewModel;
    private AddPayeeViewModel addPayeeViewModel;
    private LoadingFragment loadingFragment;
    @BindView(R.id.add_payee_view)
    public FrameLayout payeeContent;
    /**
     * Lazy, so the presenter for the add-bill-payee risky event is built only on the first
     * getValue call, which happens in onCreateView.
     */
    private final Lazy<MfaChallengePresenter> mfaLazyListener = RiskyEventViewModelProvider.provide(this, RiskyEvent.ADD_BILL_PAYEE);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This model comes from viewModelOf on this fragment, while addPayeeViewModel below comes
        // from SessionProvider with the application's factory.
        payeesViewModel = ViewModelDelegatesKt.viewModelOf(this, PayeeViewModel.class);
        // Payee loading starts here, before any view exists.
        payeesViewModel.loadPayees();
        addPayeeViewModel = SessionProvider.provide(this, BankingApplication.instance.getViewModelFactory()).get(AddPayeeViewModel.class);
        setPageName(AnalyticsHelper.PageName.ADD_PAYEE_SEARCH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment machinery,
        // not here.
        View view = inflater.inflate(R.layout.fragment_add_payee, container, false);
        // Binding must come before the payeeContent.addView call below, or payeeContent is still
        // null there.
        ButterKnife.bind(this, view);
        setAnimation();
        // A new overlay is made on each view creation; toggleLoading needs it, so it can't be
        // called before onCreateView.
        loadingFragment = new LoadingFragment();
        // Inflated with no parent and then added to payeeContent by hand.
        View enterPayeeView = View.inflate(getContext(), R.layout.fragment_enter_payee, null);

        payeeContent.addView(enterPayeeView);

        // The host activity is cast to BaseActivity, so this fragment must be hosted by one.
        this.currentHolder = new AddPayeeEnterHolder(enterPayeeView, (BaseActivity) getActivity(), this);

        // dismiss is passed to the presenter as its callback.
        mfaLazyListener.getValue().showIfRequired(this::dismiss);
        return view;

    }

    @Override
    public void setUpToolbar() {
        // The toolbar may be absent, in which case nothing is set.
        if (getMainToolbar() != null) {
            getMainToolbar().setTitleAndNavIcon(getString(R.string.add_payees), R.drawable.ic_back, null);
        }
    }

    /**
     * Send the new payee data to server. Then, on server response, start AddPayeeSuccessFragment.
     */
    void finishAddingNewPayee(Payee payee) {
        AnalyticsHelper.logPage(AnalyticsHelper.PageName.ADD_PAYEE_DETAILS);
        // The overlay is hidden in the error callback. The success path does not hide it here; it
        // pushes the next screen instead.
        toggleLoading(true);
        payeesViewModel.addPayee(payee, this::showSuccess, (error) -> {
            toggleLoading(false);
            // handle error
            if (error.getCode() == ErrorCode.PAYEE_ACCOUNT_NUMBER_INVALID && currentHolder instanceof AddPayeeEnterHolder) {
                ((AddPayeeEnterHolder) currentHolder).setAccountErrorMessage(error.getDisplayError(requireContext()));
            } else {
                new AlertDialogBuilder(requireContext())
                        .setMessage(error.getDisplayError(requireContext()))
                        .setPositiveButton(R.string.ok, (dialog, id) -> {
                            dialog.dismiss();
                        })
                        .create()
                        .show();
            }
            // Runs for every failure, whichever way the error was shown.
            AnalyticsHelper.logError(null, null, null, error.getCode().toString());
        });
    }

    @Override
    public void toolbarAction() {
        // With any other holder type this does nothing. In search mode it closes the screen;
        // otherwise it calls payeeNameFocusChange(true) on the holder instead of closing.
        if (currentHolder instanceof AddPayeeEnterHolder) {
            if (((AddPayeeEnterHolder) currentHolder).getIsSearchMode()) {
                dismiss();
            } else {
                ((AddPayeeEnterHolder) currentHolder).payeeNameFocusChange(true);
            }
        }
    }

    /**
     * User has successfully added a new payee.
     */
    private void showSuccess(Payee payee) {
        AddPayeeSuccessFragment nextFragment = AddPayeeSuccessFragment.newInstance(payee);
        // The success screen is pushed only when the host is a MainActivity; under any other host
        // the call ends with nothing shown.
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            activity.getTabNavigation().pushFragment(nextFragment, AddPayeeSuccessFragment.TAG);
        }
    }

    /**
     * The overlay is placed in R.id.loading_container through the child fragment manager and
     * removed the same way.
     */
    public void toggleLoading(boolean show) {
        if (show) {
            loadingFragment.show(getChildFragmentManager(), R.id.loading_container);
        } else {
            loadingFragment.dismiss(getChildFragmentManager());
        }
    }
}
