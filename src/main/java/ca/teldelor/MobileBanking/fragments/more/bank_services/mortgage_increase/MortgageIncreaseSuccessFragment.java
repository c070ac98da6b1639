/*
 * Final screen after a mortgage increase succeeds. It reuses the shared success layout, hides its
 * button and description, and shows only a header with the increase message. The constructor sets
 * the analytics page name, and the toolbar shows a close icon that pops the screen.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_increase;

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

public class MortgageIncreaseSuccessFragment extends ToolbarFragment {

    @BindView(R.id.success_button)
    public Button button;

    @BindView(R.id.success_description)
    public TextView message;

    @BindView(R.id.success_header)
    public TextView header;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_success, container, false);
        ButterKnife.bind(this, view);

        // The shared layout holds a button and description that this screen does not use, so they
        // are removed from the layout with GONE.
        button.setVisibility(View.GONE);
        message.setVisibility(View.GONE);

        header.setText(getString(R.string.mortgage_increase_succes_message));

        return view;
    }

    /**
     * Setting the page name in the constructor means it is in place before any lifecycle callback
     * runs.
     */
    public MortgageIncreaseSuccessFragment() {
        setPageName(AnalyticsHelper.PageName.MORTGAGE_INCREASE_SUCCESS);
    }

    @Override
    public void onStart() {
        super.onStart();

        setMainTitle(getString(R.string.success));
        setNavigationIcon(R.drawable.ic_close);
    }

    @Override
    public void toolbarAction() {
        // Closing pops this screen with the same exit-to-right animation used elsewhere.
        mFragmentNavigation.popFragment(R.anim.exit_to_right);
    }
}
