/*
 * Shows the second step of a mortgage increase request as a list of question forms. newInstance
 * stores the request in the arguments, and onCreateView builds a MortgageIncreasePresenter4 from
 * it. The presenter calls back into createRadioChoice and createYesNoCheckbox, which append each
 * form's view to container. Next is handed to the presenter, which reports back through setLoading
 * and through showRequest, which opens the confirmation dialog for the request it is given.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_increase.questions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_increase.confirmation.MortgageIncreaseConfirmationFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.MortgageIncreaseRequest;

import app.ui.BaseFragment;
import app.ui.IncreaseView;
import app.ui.MortgageIncreasePresenter4;
import app.ui.MortgageIncreaseQuestionStrings;
import app.ui.RadioChoiceForm;
import app.ui.YesNoCheckboxForm;

import androidx.lifecycle.LifecycleOwner;

public class MortgageIncreaseQuestionsFragment extends BaseFragment implements IncreaseView {

    /**
     * The request is stored under REQUEST_KEY so onCreateView can read it back, and the dialog
     * style is set here, before the fragment is shown.
     */
    public static MortgageIncreaseQuestionsFragment newInstance(MortgageIncreaseRequest mortgageIncreaseRequest) {
        Bundle args = new Bundle();
        args.putSerializable(REQUEST_KEY, mortgageIncreaseRequest);
        MortgageIncreaseQuestionsFragment fragment = new MortgageIncreaseQuestionsFragment();
        fragment.setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        fragment.setArguments(args);
        return fragment;
    }

    private MortgageIncreasePresenter4 presenter;
    private static final String REQUEST_KEY = "REQUEST_KEY";

    @BindView(R.id.container)
    public LinearLayout container;
    @BindView(R.id.next_button)
    public Button nextButton;

    public MortgageIncreaseQuestionsFragment() {
        super();
        setPageName(AnalyticsHelper.PageName.MORTGAGE_INCREASE_STEPTWO);
    }

    @Override
    public void setUpToolbar() {
        getMainToolbar().setTitleAndIcon(getString(R.string.mortgage_increase_header), R.drawable.ic_back, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mortgage_increase_questions, container, false);
        ButterKnife.bind(this, v);
        setAnimation();

        Bundle args = getArguments();
        // Without arguments no presenter is created, so no questions are added.
        if (args != null) {
            MortgageIncreaseRequest request = (MortgageIncreaseRequest) args.getSerializable(REQUEST_KEY);
            presenter = new MortgageIncreasePresenter4(request);
            presenter.attachView(this);
            presenter.setResourceManager(new MortgageIncreaseQuestionStrings(getResources()));
            // loadQuestions runs last, after the views are bound and the strings are set, because the
            // presenter adds forms through the create methods below, which use container.
            presenter.loadQuestions();
        }

        return v;
    }

    @Override
    public RadioChoiceForm createRadioChoice(String title, int layoutId, boolean hasInfoButton) {
        // Inflating with attachToRoot false gives the view the container's layout parameters
        // without adding it. addView then appends it, so forms appear in the order the presenter
        // creates them.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this.container, false);
        RadioChoiceForm form = new RadioChoiceForm(view, title, hasInfoButton);
        this.container.addView(view);
        return form;
    }

    @Override
    public YesNoCheckboxForm createYesNoCheckbox(String title, int layoutId, YesNoCheckboxForm.Callback2 listener) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this.container, false);
        YesNoCheckboxForm form = new YesNoCheckboxForm(view, title, listener);
        this.container.addView(view);
        return form;
    }

    @Override
    public void showRequest(MortgageIncreaseRequest request) {
        // With no fragment manager, for example when the fragment is not attached, neither the
        // analytics step nor the dialog happens.
        if (getFragmentManager() != null) {
            AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Step, null,
                    AnalyticsHelper.TransactionCategories.Mortgage, AnalyticsHelper.TransactionNames.MortgageIncrease.getValue(),
                    AnalyticsHelper.PageName.MORTGAGE_INCREASE_CONFIRM.toString(), null);

            MortgageIncreaseConfirmationFragment
                    .newInstance(request)
                    .show(getFragmentManager(), "confirm_dialog");
        }
    }

    @Override
    public void setLoading(boolean enabled) {
        // The button's enabled state follows the argument exactly as given.
        nextButton.setEnabled(enabled);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The view's lifecycle owner ends when the view is destroyed, so anything observed through
        // it stops before the fragment itself goes away.
        return getViewLifecycleOwner();
    }

    @OnClick(R.id.next_button)
    public void onNextClicked() {
        presenter.onNextClicked();
    }

    @OnClick(R.id.back_button)
    public void onBackClicked() {
        dismiss();
    }

    @Override
    public void toolbarAction() {
        dismiss();
    }
}
