package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.helpers.CredentialManager;
import ca.teldelor.MobileBanking.models.User;

import com.teldelor.mobile.sdk.secure.MobileSecureSdk;

import app.ui.iaZ;
import javax.inject.Inject;
import app.ui.ibb;
import kotlin.jvm.internal.Intrinsics;
import app.ui.izO;

/**
 * Keeps the fingerprint opt-in in the secure SDK when the feature flag enables it. Otherwise it
 * uses CredentialManager card lists keyed by the user's card number.
 */
public final class FingerprintManager extends BaseManager {

    public static final int VERSION = 8;

    private final ibb cardNumberDelegate;

    private final Context context;

    private final FeatureFlags featureFlags;

    private final ibb needsTermsPromptDelegate;

    @Inject
    public FingerprintManager(Context context, FeatureFlags featureFlags) {
        super();
        this.context = context;
        this.featureFlags = featureFlags;
        this.cardNumberDelegate = iaZ.read(() -> loadCardNumber(this));
        this.needsTermsPromptDelegate = iaZ.read(() -> computeNeedsTermsPrompt(this));
    }

    public final FeatureFlags getFeatureFlags() {
        return this.featureFlags;
    }

    /**
     * The delegate's value is cast to String; needsTermsPrompt casts its delegate's value to
     * Boolean the same way.
     */
    private final String getCardNumber() {
        return (String) this.cardNumberDelegate.getValue();
    }

    /**
     * Returns null when CredentialManager has no stored user; the card-list steps below then skip
     * adding or removing.
     */
    private static String loadCardNumber(FingerprintManager manager) {
        User user = CredentialManager.getUser(manager.context);
        if (user != null) {
            return user.getCardNumber();
        }
        return null;
    }

    /**
     * With the secure SDK on, the result comes only from the SDK's fingerprint-disabled value.
     * Otherwise it is true only when a card number exists and is in the accepted-terms list.
     */
    public final boolean isFingerprintAccepted() {
        if (this.featureFlags.isSecureSdkEnabled()) {
            return Intrinsics.areEqual(MobileSecureSdk.Companion.getInstance().getFingerprintDisabled(), false);
        }
        String cardNumber = getCardNumber();
        return cardNumber != null && CredentialManager.isCardInList(this.context, cardNumber, CredentialManager.CardList.ACCEPTED_FINGERPRINT_TERMS);
    }

    public final boolean needsTermsPrompt() {
        return ((Boolean) this.needsTermsPromptDelegate.getValue()).booleanValue();
    }

    /**
     * Never true with the secure SDK on; otherwise true while the card is missing from the
     * STANDARD list.
     */
    private static boolean computeNeedsTermsPrompt(FingerprintManager manager) {
        return !manager.featureFlags.isSecureSdkEnabled() && !CredentialManager.isCardInList(manager.context, manager.getCardNumber(), CredentialManager.CardList.STANDARD);
    }

    public final void enableFingerprint() {
        if (this.featureFlags.isSecureSdkEnabled()) {
            MobileSecureSdk.Companion.setFingerprintDisabled(false);
            return;
        }
        // The enabled flag is set even when no card number is available. Only the accepted-terms
        // entry is skipped then.
        CredentialManager.setFingerprintEnabled(this.context, true);
        String cardNumber = getCardNumber();
        if (cardNumber != null) {
            // The card number is encoded with izO.MediaBrowserCompatItemReceiver, the same as in
            // disableFingerprint.
            CredentialManager.addCard(this.context, cardNumber.getBytes(izO.MediaBrowserCompatItemReceiver), true, CredentialManager.CardList.ACCEPTED_FINGERPRINT_TERMS);
        }
    }

    /**
     * Reverses enableFingerprint: the accepted-terms entry is removed before the enabled flag is
     * cleared.
     */
    public final void disableFingerprint() {
        if (this.featureFlags.isSecureSdkEnabled()) {
            MobileSecureSdk.Companion.setFingerprintDisabled(true);
            return;
        }
        String cardNumber = getCardNumber();
        if (cardNumber != null) {
            byte[] bytes = cardNumber.getBytes(izO.MediaBrowserCompatItemReceiver);
            CredentialManager.removeCard(bytes, this.context, CredentialManager.CardList.ACCEPTED_FINGERPRINT_TERMS);
        }
        CredentialManager.setFingerprintEnabled(this.context, false);
    }
}
