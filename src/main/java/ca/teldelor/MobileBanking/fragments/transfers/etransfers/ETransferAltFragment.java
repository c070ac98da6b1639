/*
 * Shows a placeholder page in the e-Transfer flow when a send can't go ahead: no accounts, no
 * recipients, or no registered profile. newInstance stores the State in the fragment arguments.
 * onCreateView reads it back and sets the message, icon, button text and analytics page name for
 * that state. The single button opens either the add-recipient dialog or the profile registration
 * dialog. The state field is shared by view creation and the click handler, so clicks do nothing
 * until onCreateView has read a state from the arguments.
 */
package ca.teldelor.MobileBanking.fragments.transfers.etransfers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.transfers.manage_recipients.AddRecipientFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;
import ca.teldelor.MobileBanking.models.ETransferProfile;

import java.io.Serializable;

import app.ui.ProfileRegistrationDialogFragment;
import app.ui.ToolbarFragment;

public class ETransferAltFragment extends ToolbarFragment {

    @BindView(R.id.image_view)
    public ImageView emptyIcon;

    @BindView(R.id.empty_message)
    public TextView emptyMessage;

    @BindView(R.id.create_item_text)
    public Button createItemMessage;

    /**
     * Read from the arguments in onCreateView, not from saved instance state; it stays null when
     * no State was passed, which leaves the layout's default texts in place and makes the button
     * do nothing.
     */
    private State state;

    private final static String STATE_KEY = "STATE_KEY";


    public static ETransferAltFragment newInstance(State s) {
        Bundle args = new Bundle();
        // The enum goes into the Bundle as a Serializable, so it comes back through the arguments
        // when the fragment is recreated.
        args.putSerializable(STATE_KEY, s);

        ETransferAltFragment fragment = new ETransferAltFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_empty_page, container, false);

        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        if (args != null) {
            state = (State) args.getSerializable(STATE_KEY);
        }

        if (state != null) {

            // Only NO_ACCOUNTS hides the action button, and NO_RECIPIENTS is the only state that
            // sets no page name here.
            switch (state) {
                case NO_ACCOUNTS:
                    emptyMessage.setText(CustomViewUtils.htmlToSpanned(getString(R.string.e_transfer_no_accounts)));
                    emptyIcon.setImageResource(R.drawable.ic_empty_cloud);
                    createItemMessage.setVisibility(View.GONE);
                    setPageName(AnalyticsHelper.PageName.SEND_MONEY_NO_ACCOUNTS);
                    break;
                case NO_RECIPIENTS:
                    emptyMessage.setText(R.string.please_select_contact);
                    emptyIcon.setImageResource(R.drawable.ic_empty_cloud);
                    createItemMessage.setText(R.string.add_contact);
                    break;
                case UNREGISTERED:
                    emptyMessage.setText(CustomViewUtils.htmlToSpanned(getString(R.string.e_transfer_not_registered)));
                    emptyIcon.setImageResource(R.drawable.ic_empty_box);
                    createItemMessage.setText(R.string.e_transfer_register_profile);
                    setPageName(AnalyticsHelper.PageName.SEND_MONEY_NO_PROFILE);
                    break;
            }
        }

        return view;
    }

    @OnClick(R.id.create_item_text)
    public void onButtonClicked() {

        FragmentManager fragmentManager = getFragmentManager();

        if (state != null && fragmentManager != null) {
            // The exit animation is set on the shared navigation object before either dialog is
            // shown.
            mFragmentNavigation.setExitAnimation(R.anim.exit_to_bottom);

            // Any state other than NO_RECIPIENTS opens the registration dialog; NO_ACCOUNTS can't
            // reach this branch from the page because its button is hidden.
            if (state.equals(State.NO_RECIPIENTS)) {
                showAddRecipientDialog(fragmentManager);
            } else {
                showRegisterDialog(fragmentManager);
            }
        }
    }


    private void showRegisterDialog(FragmentManager fragmentManager) {
        // The registration dialog starts from a new, empty profile object.
        ETransferProfile eTransferProfile = new ETransferProfile();
        ProfileRegistrationDialogFragment dialogFragment = ProfileRegistrationDialogFragment.newInstance(eTransferProfile);
        dialogFragment.show(fragmentManager, "register_dialog");
    }

    private void showAddRecipientDialog(FragmentManager fragmentManager) {
        AddRecipientFragment dialogFragment = new AddRecipientFragment();
        dialogFragment.show(fragmentManager, "add_dialog");
    }

    @Override
    public void toolbarAction() {
        // The toolbar action goes back with no further checks, since the page holds no input.
        mFragmentNavigation.navigateBack();
    }

    /**
     * Each constant picks the message, icon and button behaviour in onCreateView and
     * onButtonClicked.
     */
    public enum State implements Serializable {
        NO_ACCOUNTS(),
        NO_RECIPIENTS(),
        UNREGISTERED()
    }

}
