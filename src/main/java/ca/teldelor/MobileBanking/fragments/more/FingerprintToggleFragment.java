/*
 * Dialog-styled screen that turns fingerprint login on or off through a FingerprintManager2 view
 * model. onViewCreated sets the switch from the stored state and hides the consent content when
 * fingerprint login is already on. Switching on shows the agree and disagree content, and
 * switching off records analytics and disables the feature. Agreeing first checks that the device
 * has enrolled fingerprints. It then either enables at once or asks for confirmation, depending on
 * isConfirmed, and completeEnable saves the setting and reports it.
 */
package ca.teldelor.MobileBanking.fragments.more;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.authentication.fingerprint.FingerprintHelper;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.CredentialManager;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;
import ca.teldelor.MobileBanking.toolbar.ToolbarEnum;

import app.ui.AlertDialogBuilder;
import app.ui.BaseFragment;
import app.ui.FingerprintManager2;
import app.ui.LinkTransformationMethod;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.SwitchCompat;
import app.ui.ViewModelDelegatesKt;

public class FingerprintToggleFragment extends BaseFragment {

    private FingerprintManager2 fingerprintManager;

    @BindView(R.id.content_container) public ConstraintLayout contentContainer;
    @BindView(R.id.agree_button) public Button agreeButton;
    @BindView(R.id.disagree_button) public Button disagreeButton;
    @BindView(R.id.toggle_enabled) public SwitchCompat enabled;
    @BindView(R.id.bottom_nav) public ConstraintLayout bottomNav;

    public FingerprintToggleFragment() {
        setStyle(2, R.style.DialogFragmentSelectTheme);
        setPageName(AnalyticsHelper.PageName.BIOMETRICS_ENABLEORDISABLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so it is ready before onViewCreated reads isEnabled.
        fingerprintManager = ViewModelDelegatesKt.viewModelOf(this, FingerprintManager2.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fingerprint_toggle_form, container, false);
        ButterKnife.bind(this, view);
        setAnimation();
        View content = inflater.inflate(R.layout.view_enable_fingerprint_content, container);
        if (content != null) {
            contentContainer.addView(content);
            TextView body = content.findViewById(R.id.content);
            // The transformation method and LinkMovementMethod together make the links in the body
            // text tappable.
            body.setTransformationMethod(new LinkTransformationMethod());
            body.setMovementMethod(LinkMovementMethod.getInstance());
        }
        CustomViewUtils.tintCompoundDrawable(agreeButton, CustomViewUtils.DrawableOrientation.END, R.color.icon_active);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The checked-change listener is already bound, so setChecked(true) on an unchecked switch
        // runs onEnabledClicked(true) and shows the content; hiding it afterwards must come last.
        if (fingerprintManager.isEnabled()) {
            enabled.setChecked(true);
            setContentVisibility(false);
        } else {
            // An unchecked switch does not fire the listener here, so the content keeps the
            // visibility the layout gives it.
            enabled.setChecked(false);
        }
    }

    @Override
    public void setUpToolbar() {
        getMainToolbar().configure(ToolbarEnum.FINGERPRINT);
    }

    @Override
    public void toolbarAction() {
        dismiss();
    }

    private void setContentVisibility(boolean visible) {
        // INVISIBLE rather than GONE, so the hidden views still take up their space in the layout.
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        bottomNav.setVisibility(visibility);
        contentContainer.setVisibility(visibility);
    }

    @OnCheckedChanged(R.id.toggle_enabled)
    public void onEnabledClicked(boolean checked) {
        setContentVisibility(checked);
        if (!checked) {
            AnalyticsHelper.trackAction(
                null, AnalyticsHelper.ActionName.FINGER_PRINT_TOGGLE_OFF.toString(), null, null
            );
            fingerprintManager.disable();
        }
    }

    @OnClick(R.id.agree_button)
    public void onYesClicked() {
        // A detached fragment has no context, and then the click does nothing.
        if (getContext() != null) {
            if (!FingerprintHelper.hasEnrolledFingerprints(getContext())) {
                new AlertDialogBuilder(getContext())
                    .setMessage(R.string.fingerprint_no_prints_enrolled)
                    .setPositiveButton(R.string.ok, this::onNoPrintsAcknowledged)
                    .show();
            } else if (!fingerprintManager.isConfirmed()) {
                setContentVisibility(false);
                completeEnable();
            } else {
                showEnableConfirmation();
            }
        }
    }

    @OnClick(R.id.disagree_button)
    public void onNoClicked() {
        // When the switch was on, unchecking it goes through onEnabledClicked(false), which
        // records the toggle-off action and disables the manager.
        CredentialManager.updateCredentials(getActivity(), false);
        setContentVisibility(false);
        enabled.setChecked(false);
    }

    /**
     * Records the toggle-on action, then closes both the alert and this fragment.
     */
    private void onNoPrintsAcknowledged(DialogInterface dialog, int which) {
        AnalyticsHelper.trackAction(
            null, AnalyticsHelper.ActionName.FINGER_PRINT_TOGGLE_ON.toString(), null, null
        );
        dialog.dismiss();
        dismiss();
    }

    private void showEnableConfirmation() {
        new AlertDialogBuilder(getContext())
            .setTitle(R.string.confirm)
            .setMessage(R.string.fingerprint_enable_message)
            .setPositiveButton(R.string.ok, this::onEnableConfirmed)
            .setNegativeButton(R.string.cancel, (d, which) -> d.dismiss())
            .create().show();
    }

    /**
     * Hides the consent content before saving, the same way the direct branch in onYesClicked
     * does.
     */
    private void onEnableConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        setContentVisibility(false);
        completeEnable();
    }

    /**
     * Saves before showing the message; requireContext throws if the fragment is no longer
     * attached.
     */
    private void completeEnable() {
        fingerprintManager.saveEnabled();
        new AlertDialogBuilder(requireContext())
            .setMessage(R.string.fingerprint_enabled_message)
            .setPositiveButton(R.string.ok, null)
            .setOnDismissListener(DialogInterface::dismiss)
            .create().show();
    }

}
