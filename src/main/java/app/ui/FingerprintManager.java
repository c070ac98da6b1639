/*
 * Reads and toggles whether fingerprint login is accepted, and the CIAM feature flag picks the
 * store on each call: with the flag on, the SDK's biometric-disabled flag; with it off,
 * CredentialManager card lists keyed by the cached user's card number. The card number and the
 * terms-prompt answer are each computed once per instance on first use, so later changes to the
 * cached user go unseen.
 */
package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.helpers.CredentialManager;
import ca.teldelor.MobileBanking.models.User;

import com.teldelor.mobile.sdk.secure.MobileSecureSdk;

import javax.inject.Inject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class FingerprintManager extends BaseManager {

    public static final int VERSION = 8;

    /**
     * Computed on the first getCardNumber call from the cached user; it holds null when no user is
     * cached.
     */
    private final Lazy cardNumberDelegate;

    private final Context context;

    private final FeatureFlags featureFlags;

    private final Lazy needsTermsPromptDelegate;

    @Inject
    public FingerprintManager(Context context, FeatureFlags featureFlags) {
        super();
        this.context = context;
        this.featureFlags = featureFlags;
        this.cardNumberDelegate = LazyKt.lazy(() -> loadCardNumber(this));
        this.needsTermsPromptDelegate = LazyKt.lazy(() -> computeNeedsTermsPrompt(this));
    }

    public final FeatureFlags getFeatureFlags() {
        return this.featureFlags;
    }

    private final String getCardNumber() {
        return (String) this.cardNumberDelegate.getValue();
    }

    private static String loadCardNumber(FingerprintManager manager) {
        User user = CredentialManager.getCachedUser(manager.context);
        if (user != null) {
            return user.getCardNumber();
        }
        return null;
    }

    public final boolean isFingerprintAccepted() {
        if (this.featureFlags.isCiamEnabled()) {
            // Accepted only when the SDK flag is exactly false; a null flag counts as not
            // accepted.
            return Intrinsics.areEqual(MobileSecureSdk.Companion.getBiometricDisabled(), false);
        }
        String cardNumber = getCardNumber();
        // Without a cached card number, fingerprint is never accepted on this path.
        return cardNumber != null && CredentialManager.hasAccessCard(this.context, cardNumber, CredentialManager.CardList.ACCEPTED_FINGERPRINT_TERMS);
    }

    public final boolean needsTermsPrompt() {
        return ((Boolean) this.needsTermsPromptDelegate.getValue()).booleanValue();
    }

    /**
     * True only when the CIAM flag is off and the card number is absent from the STANDARD list;
     * computed once and then cached by needsTermsPrompt.
     */
    private static boolean computeNeedsTermsPrompt(FingerprintManager manager) {
        return !manager.featureFlags.isCiamEnabled() && !CredentialManager.hasAccessCard(manager.context, manager.getCardNumber(), CredentialManager.CardList.STANDARD);
    }

    public final void enableFingerprint() {
        if (this.featureFlags.isCiamEnabled()) {
            MobileSecureSdk.Companion.updateBiometricDisabled(false);
            return;
        }
        // Credentials are switched on before the card is recorded; with no card number, only this
        // step runs.
        CredentialManager.updateCredentials(this.context, true);
        String cardNumber = getCardNumber();
        if (cardNumber != null) {
            // The card number is encoded with Charsets.UTF_8, the same as in
            // disableFingerprint.
            CredentialManager.storeAccessCard(this.context, cardNumber.getBytes(Charsets.UTF_8), true, CredentialManager.CardList.ACCEPTED_FINGERPRINT_TERMS);
        }
    }

    public final void disableFingerprint() {
        if (this.featureFlags.isCiamEnabled()) {
            MobileSecureSdk.Companion.updateBiometricDisabled(true);
            return;
        }
        String cardNumber = getCardNumber();
        if (cardNumber != null) {
            byte[] bytes = cardNumber.getBytes(Charsets.UTF_8);
            CredentialManager.removeAccessCard(bytes, this.context, CredentialManager.CardList.ACCEPTED_FINGERPRINT_TERMS);
        }
        // Mirrors enableFingerprint in reverse: the card is removed first, then credentials are
        // switched off.
        CredentialManager.updateCredentials(this.context, false);
    }
}
