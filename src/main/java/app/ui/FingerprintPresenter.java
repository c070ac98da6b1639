/*
 * Drives fingerprint sign-in on the login screen through a non-cancellable dialog.
 * startAuthentication shows the dialog and starts the view model's fingerprint scan when
 * fingerprints are supported and credentials are stored; otherwise it asks for the fingerprint
 * permission, and a grant comes back through onRequestPermissionsResult to retry. Each state from
 * the view model's live data reaches onAuthStateChanged, which signs in, clears the password, or
 * switches the dialog to its error or locked layout. The dialog field is shared state: cancel and
 * OK dismiss the shown dialog and replace it with a freshly inflated one.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.login.viewModel.BankLoginViewModel;
import ca.teldelor.MobileBanking.login.views.BankLoginActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintPresenter {

    public static final int MAX_FAILED_ATTEMPTS = 8;
    private final BankLoginViewModel viewModel;
    private final BankLoginActivity activity;
    /**
     * Request code that onRequestPermissionsResult matches; results for any other code are
     * ignored.
     */
    private final int fingerprintRequestCode;
    /**
     * Delay in milliseconds before the fade-in in crossFade starts.
     */
    private final int animationOffset;
    /**
     * Replaced after cancel or OK, so view lookups always go to whichever dialog is current.
     */
    private AlertDialog dialog;

    public FingerprintPresenter(BankLoginViewModel viewModel, BankLoginActivity activity) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(activity, "");
        this.viewModel = viewModel;
        this.activity = activity;
        this.fingerprintRequestCode = 200;
        this.animationOffset = 20;
        // The dialog is built before observing starts, since a state delivered once observing
        // begins looks up views in it.
        this.dialog = createDialog();
        observeAuthState();
    }

    public final BankLoginActivity getActivity() {
        return activity;
    }

    public final BankLoginViewModel getViewModel() {
        return viewModel;
    }

    public final void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        Intrinsics.checkNotNullParameter(grantResults, "");
        if (requestCode == fingerprintRequestCode) {
            // Starts only when the result array is non-empty and its first entry is 0 (granted);
            // an empty array or a denial does nothing.
            if (((grantResults.length == 0 ? 1 : 0) ^ 1) != 0 && grantResults[0] == 0) startAuthentication();
        }

    }

    private void clearPasswordAndFocus() {
        activity.getPwdField().setText((CharSequence) "");
        activity.getPwdField().requestFocus();
    }

    /**
     * If the error text is visible (0), it is hidden (8) and the sensor prompt is faded back in.
     * The sign-in then starts in every case, even when the dialog views are missing: with the
     * password field empty, the view model signs in with the card's stored phrase.
     */
    private void onFingerprintError() {
        TextView errorView = (TextView) this.dialog.findViewById(R.id.fingerprint_error);
        TextView sensorView = (TextView) this.dialog.findViewById(R.id.fingerprint_sensor);
        if (errorView != null) {
            if (errorView.getVisibility() == View.VISIBLE) {
                errorView.setVisibility(View.GONE);
                if (sensorView != null) {
                    sensorView.setVisibility(View.VISIBLE);
                }

                if (sensorView != null) {
                    this.crossFade((View) sensorView);
                }
            }
        }

        this.activity.attemptLogin();
    }

    private AlertDialog createDialog() {
        // Each call inflates a new view, so a new dialog shows the layout's initial view states
        // and carries only the negative cancel button.
        LayoutInflater inflater = LayoutInflater.from((Context) this.activity);
        AlertDialog newDialog = (new AlertDialogBuilder((Context) this.activity)).setTitle(R.string.fingerprint_title)
                .setView(inflater.inflate(R.layout.fragment_fingerprint, null)).setNegativeButton(R.string.cancel, (di, i) -> onCancelClicked(FingerprintPresenter.this, di, i)).create();
        Intrinsics.checkNotNullExpressionValue(newDialog, "");
        return newDialog;
    }

    /**
     * The field is replaced before dismissing, which is safe because dialogInterface still refers
     * to the dialog that was shown.
     */
    private static void onCancelClicked(FingerprintPresenter presenter, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(presenter, "");
        presenter.viewModel.stopFingerprint();
        presenter.activity.setLoadingDialog(null);
        presenter.dialog = presenter.createDialog();
        dialogInterface.dismiss();
    }

    private void showErrorState(int errorCode) {
        TextView messageView = (TextView) this.dialog.findViewById(R.id.fingerprint_message);
        TextView sensorView = (TextView) this.dialog.findViewById(R.id.fingerprint_sensor);
        TextView errorView = (TextView) this.dialog.findViewById(R.id.fingerprint_error);
        TextView lockedTitleView = (TextView) this.dialog.findViewById(R.id.fingerprint_locked_title);
        TextView lockedView = (TextView) this.dialog.findViewById(R.id.fingerprint_locked);
        // Swaps the sensor prompt for the error text, then fades it; crossFade animates it because
        // it is now visible.
        if (sensorView != null) {
            if (errorView != null) {
                sensorView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                crossFade((View) errorView);
            }
        }

        if (errorView != null) {
            if (messageView != null) {
                if (lockedView != null) {
                    if (lockedTitleView != null) {
                        // 7 and 9 are the temporary and permanent lockout error codes
                        if (errorCode == 7 || errorCode == 9) {
                            // -1 is the dialog's positive button; its click now runs
                            // onRetryClicked, which dismisses and replaces the dialog.
                            this.dialog.getButton(-1).setText(this.activity.getText(R.string.ok));
                            this.dialog.getButton(-1).setOnClickListener((v) -> onRetryClicked(FingerprintPresenter.this, v));
                            errorView.setVisibility(View.GONE);
                            messageView.setVisibility(View.GONE);
                            lockedTitleView.setVisibility(View.VISIBLE);
                            lockedView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

    }

    private static void onRetryClicked(FingerprintPresenter presenter, View it) {
        Intrinsics.checkNotNullParameter(presenter, "");
        // Dismisses before the field is replaced. Afterwards presenter.dialog would be the new,
        // unshown dialog, and the shown one would stay on screen.
        presenter.dialog.dismiss();
        presenter.activity.getAccessPhraseTextInput().requestFocus();
        presenter.activity.setLoadingDialog(null);
        presenter.dialog = presenter.createDialog();
    }

    private void crossFade(View view) {
        // 0 is View.VISIBLE, so hidden or gone views are not animated.
        if (view.getVisibility() != 0) return;
        AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        fadeIn.setStartOffset((long) this.animationOffset);
        // Passing false lets each alpha animation keep its own interpolator. The fade-out starts
        // at once, and the fade-in starts after the offset.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation((Animation) fadeOut);
        animationSet.addAnimation((Animation) fadeIn);
        view.startAnimation((Animation) animationSet);
    }

    private void observeAuthState() {
        FingerprintPresenter presenter = this;
        // Uses the activity as the lifecycle owner, so states arrive only while it is active, and
        // observing ends when it is destroyed.
        this.viewModel.fingerprintStateLive().observe((LifecycleOwner) this.activity, (Observer) (new FingerprintObserver((Function1<FingerprintState, Unit>) state -> onAuthStateChanged(presenter, state))));
    }

    private static Unit onAuthStateChanged(FingerprintPresenter presenter, FingerprintState state) {
        Intrinsics.checkNotNullParameter(presenter, "");
        // A state with a crypto object (a recognised fingerprint) signs in. Without one,
        // success clears the password. A failure needs both a message and a code before the error
        // state is shown.
        if (state.getCryptoObject() == null) {
            // areEqual with true treats a null enabled as not enabled. For example, no crypto
            // object, enabled null, a message and attempts 7 lead to the locked layout.
            if (Intrinsics.areEqual(state.getEnabled(), true)) {
                presenter.clearPasswordAndFocus();
            } else if (state.getMessage() != null) {
                Integer errorCode = state.getAttempts();
                if (errorCode != null) {
                    presenter.showErrorState(errorCode.intValue());
                }
            }
        } else {
            presenter.onFingerprintError();
        }

        return Unit.INSTANCE;
    }

    public final void startAuthentication() {
        // The in-progress flag (the sign-in counts as biometric) is set before the dialog or
        // permission step, and this method never resets it.
        this.viewModel.setRememberMe(true);
        // If the dialog was not shown, the permission is requested. Once it is granted,
        // onRequestPermissionsResult calls this method again; with the permission held,
        // requestFingerprintPermission does nothing, so the retry does not loop.
        boolean shown = this.showDialogIfNeeded();
        if (shown) return;
        this.requestFingerprintPermission();
    }

    private void requestFingerprintPermission() {
        int permissionState = ContextCompat.checkSelfPermission((Context) this.activity, "android.permission.USE_FINGERPRINT");
        // -1 is PERMISSION_DENIED; when the permission is already granted, no request is made and
        // no result callback follows.
        if (permissionState == -1) {
            ActivityCompat.requestPermissions((Activity) this.activity, new String[]{"android.permission.USE_FINGERPRINT"}, this.fingerprintRequestCode);
        }

    }

    private boolean showDialogIfNeeded() {
        boolean shown;
        // Both checks must pass; otherwise false is returned and startAuthentication falls back to
        // the permission request.
        if (this.viewModel.isFingerprintSupported() && this.viewModel.hasStoredCredentials()) {
            if (this.activity.getLoadingDialog() != null) {
                // When the activity already holds a different dialog, that one stays: this dialog
                // is not shown and false is returned.
                if (!Intrinsics.areEqual(this.activity.getLoadingDialog(), this.dialog)) {
                    shown = false;
                    return shown;
                }
            }

            this.activity.setLoadingDialog(this.dialog);
            AlertDialog fingerprintDialog = this.activity.getLoadingDialog();
            if (fingerprintDialog != null) {
                // Not cancellable, so back presses and outside taps leave the dialog open, and its
                // buttons close it.
                fingerprintDialog.setCancelable(false);
            }

            fingerprintDialog = this.activity.getLoadingDialog();
            if (fingerprintDialog != null) {
                fingerprintDialog.show();
            }

            shown = true;
            this.viewModel.startFingerprint();
        } else {
            shown = false;
        }

        return shown;
    }
}
