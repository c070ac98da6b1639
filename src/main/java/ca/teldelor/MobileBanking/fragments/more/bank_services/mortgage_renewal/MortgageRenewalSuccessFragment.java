/*
 * Shows the result screen after a mortgage renewal. newInstance stores the chosen term as a string
 * argument, and onCreateView compares it with two term strings from resources. On a match, the
 * screen swaps in the alternative message and hides the survey button. The toolbar title and close
 * icon are set in onStart, and closing pops the screen with an exit-to-right animation.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_renewal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import app.ui.ExternalLinkHelper;
import app.ui.ToolbarFragment;

public class MortgageRenewalSuccessFragment extends ToolbarFragment {

    private static final String TERM_KEY = "TERM_KEY";

    @BindView(R.id.survey_button)
    public Button surveyButton;
    @BindView(R.id.success_message)
    public TextView messageTextView;

    public static MortgageRenewalSuccessFragment newInstance(String term) {
        Bundle args = new Bundle();
        args.putString(TERM_KEY, term);
        MortgageRenewalSuccessFragment fragment = new MortgageRenewalSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public MortgageRenewalSuccessFragment() {
        setPageName(AnalyticsHelper.PageName.MORTGAGE_RENEWAL_SUCCESS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mortgage_renewal_success, container, false);
        ButterKnife.bind(this, view);

        String term = null;

        Bundle args = getArguments();
        if (args != null) {
            term = args.getString(TERM_KEY);
        }

        // equals is called on the resource string, so a null term, for example when there are no
        // arguments, fails both checks and the default message and survey button stay.
        if (getString(R.string.dont_renew_sub_account).equals(term)
                || getString(R.string.fixed_1_year_open).equals(term)) {
            messageTextView.setText(getString(R.string.mortgage_success_message_alt));
            surveyButton.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onStart() {
        // Set in onStart rather than onCreateView, so the title and icon are applied again each
        // time the fragment starts.
        super.onStart();
        setMainTitle(getString(R.string.success));
        setNavigationIcon(R.drawable.ic_close);
    }

    @OnClick(R.id.survey_button)
    public void onSurveyButtonClicked() {
        ExternalLinkHelper.openLink(requireContext(), getString(R.string.survey_url), getPageName(), surveyButton.getText());
    }

    @Override
    public void toolbarAction() {
        mFragmentNavigation.popWithAnimation(R.anim.exit_to_right);
    }
}
