/*
 * Shows the terms for linking an external account, with agree and disagree buttons. Agreeing
 * covers the screen with a loading overlay, records an analytics step and hands control to the
 * target fragment through ActionListener. Disagreeing, or the toolbar back icon, dismisses the
 * screen. The overlay stays until hideLoading removes it.
 */
package ca.teldelor.MobileBanking.fragments.transfers.link_accounts;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import androidx.fragment.app.FragmentTransaction;
import app.ui.ActionListener;
import app.ui.ScreenCallbacks;
import app.ui.BaseFragment;
import app.ui.LoadingFragment;

public class AuthorizationFragment extends BaseFragment implements ScreenCallbacks {

    private ActionListener actionListener;
    private Fragment loadingFragment = null;
    private final String loadingTag = "LOADING_TAG";
    @BindView(R.id.authorization_text)
    public TextView authorizationText;

    /**
     * The analytics page name is set at construction, before onCreateView runs.
     */
    public AuthorizationFragment() {
        this.setPageName(AnalyticsHelper.PageName.LINK_EXTERNAL_ACCOUNT_AUTHORIZATION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_authorization, container, false);
        ButterKnife.bind(this, view);
        setAnimation();

        // The target fragment must be set and must implement ActionListener, since onAgree calls
        // it without a null check.
        actionListener = (ActionListener) getTargetFragment();
        // fromHtml renders any HTML markup in the string resource as styled text.
        this.authorizationText.setText(Html.fromHtml(this.getString(R.string.authorization_to_link)));

        return view;
    }

    @Override
    public void setUpToolbar() {
        getMainToolbar().setup(this.getString(R.string.link_terms_and_conditions),R.drawable.ic_back, null);
    }

    @Override
    public void toolbarAction() {
        dismiss();
    }

    @OnClick(R.id.agree_button)
    public void onAgree() {
        // The overlay is added before onAction so the screen is already covered while the listener
        // does its work.
        showLoading();
        AnalyticsHelper.trackEvent(
                AnalyticsHelper.TransactionType.Step,
                null,
                AnalyticsHelper.TransactionCategories.Transfer,
                AnalyticsHelper.TransactionNames.LinkExternalAccount.getValue(),
                AnalyticsHelper.PageName.LINK_EXTERNAL_ACCOUNT_AUTHORIZATION.toString());
        actionListener.onAction();
    }

    @OnClick(R.id.disagree_button)
    public void onDisagree() {
        dismiss();
    }

    public void showLoading() {
        // The null check keeps repeated calls from stacking overlays. The overlay goes into
        // R.id.container, which must exist in this fragment's view.
        if (loadingFragment == null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            loadingFragment = new LoadingFragment();
            ft.add(R.id.container, loadingFragment, loadingTag);
            ft.commit();
        }
    }

    public void hideLoading() {
        if (loadingFragment != null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.remove(loadingFragment);
            ft.commit();
            // Resetting the reference lets a later showLoading add a fresh overlay.
            loadingFragment = null;
        }
    }

}
