/*
 * Shows the wire transfer success screen. onCreateView inflates the shared success layout, binds
 * its views, fills in the button and description text and sets the analytics page name. onStart
 * sets the toolbar title and a close icon. The success button deep-links to the transfers landing
 * page, while the toolbar action pops this fragment with an exit animation.
 */
package ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.success;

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

import app.ui.ToolbarFragment;
import app.ui.DeepLinks;

public class WireTransferSuccessFragment extends ToolbarFragment {
    @BindView(R.id.success_button)
    public Button button;
    @BindView(R.id.success_description)
    public TextView message;
    @BindView(R.id.success_header)
    public TextView header;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewSuccess = inflater.inflate(R.layout.fragment_success, container, false);
        // Must run before the setText calls below, because it assigns button and message, which
        // are null until then.
        ButterKnife.bind(this, viewSuccess);
        button.setText(getString(R.string.done));
        message.setText(getString(R.string.wire_transfer_success_message));
        setPageName(AnalyticsHelper.PageName.WIRE_TRANSFER_SUCCESS);
        return viewSuccess;
    }

    @OnClick(R.id.success_button)
    public void goToTransfers(View view) {
        DeepLinks.from(this, view).navigate("mbc.mobile.transfers.landing");
    }

    @Override
    public void onStart() {
        super.onStart();
        setMainTitle(getString(R.string.success));
        setNavigationIcon(R.drawable.ic_close);
    }

    @Override
    public void toolbarAction() {
        mFragmentNavigation.popFragment(R.anim.exit_to_right);
    }
}
