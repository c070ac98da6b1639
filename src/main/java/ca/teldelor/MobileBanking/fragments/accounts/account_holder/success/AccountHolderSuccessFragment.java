/*
 * Shows the confirmation that an account-holder request went through. It inflates the
 * mortgage-renewal success layout, puts the account-holder success message in it and hides that
 * layout's survey button. On each start it sets the toolbar to a success title with a close icon,
 * and the toolbar action navigates back with an exit-to-right animation.
 */
package ca.teldelor.MobileBanking.fragments.accounts.account_holder.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import app.ui.ToolbarFragment;

public class AccountHolderSuccessFragment extends ToolbarFragment {
    @BindView(R.id.success_message)
    public TextView messageTextView;

    @BindView(R.id.survey_button)
    public Button surveyButton;

    public AccountHolderSuccessFragment() {
        setPageName(AnalyticsHelper.PageName.ACCOUNTHOLDER_DETAILS_SUCCESS);
    }

    /**
     * Gives the fragment an empty Bundle. showSuccess uses the constructor instead, so its
     * arguments stay null.
     */
    public static AccountHolderSuccessFragment newInstance() {
        Bundle args = new Bundle();
        AccountHolderSuccessFragment fragment = new AccountHolderSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mortgage_renewal_success, container, false);
        // Binding must come before the next two lines, since both views are null until ButterKnife
        // fills them from rootView.
        ButterKnife.bind(this, rootView);
        messageTextView.setText(getString(R.string.account_holder_success));
        surveyButton.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the shared toolbar is reset to this screen each time it comes
        // back.
        getMainToolbar().setup(getString(R.string.success), R.drawable.ic_close, null);
    }

    @Override
    public void toolbarAction() {
        mFragmentNavigation.navigateBack(R.anim.exit_to_right);
    }
}
