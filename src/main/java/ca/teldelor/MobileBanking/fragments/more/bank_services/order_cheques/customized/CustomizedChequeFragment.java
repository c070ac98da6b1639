/*
 * Shows the custom cheque information screen: onCreateView inflates the layout, binds the
 * annotated views, records the page name and fills the two text views from string resources.
 * Tapping the order button hands the cheque link, the page name and the button's label to
 * ExternalLinkHelper to open in a custom tab, while the toolbar's back action dismisses the
 * screen. setLoading shows or hides a loading fragment that onCreateView creates.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.customized;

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

import app.ui.BaseFragment;
import app.ui.LoadingFragment;
import app.ui.ExternalLinkHelper;

public class CustomizedChequeFragment extends BaseFragment {

    public static final String TAG = "CustomizedChequeFragment";

    @BindView(R.id.order_button)
    protected Button orderButton;

    @BindView(R.id.info_text)
    public TextView infoText;

    @BindView(R.id.cheque_sub_title)
    public TextView headerTitle;

    private LoadingFragment loadingFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customized_cheque, container, false);
        // Binding must follow inflation, since infoText and headerTitle below are null until the
        // binder assigns them.
        ButterKnife.bind(this, view);
        setPageName(AnalyticsHelper.PageName.ORDER_CUSTOM_CHEQUES);
        // setLoading relies on this instance, so it must not be called before onCreateView.
        loadingFragment = new LoadingFragment();
        if (getActivity() != null) {
            infoText.setText(R.string.customized_cheque_info);
            headerTitle.setText(R.string.customized_cheque);
        }
        return view;
    }

    @Override
    public void setUpToolbar() {
        getMainToolbar().setUp(getString(R.string.order_cheques), R.drawable.ic_back, null);
    }

    @OnClick(R.id.order_button)
    public void onOrderCheques() {
        ExternalLinkHelper.openInCustomTab(requireContext(), getString(R.string.customized_cheque_link), getPageName(), orderButton.getText());
    }

    @Override
    public void toolbarAction() {
        dismiss();
    }

    public void setLoading(boolean loading) {
        if (loading)
            loadingFragment.show(getChildFragmentManager(), R.id.loading_container);
        else
            loadingFragment.hide(getChildFragmentManager());
    }

}
