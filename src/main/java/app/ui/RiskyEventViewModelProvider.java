/*
 * Gives a Fragment a lazily created MfaChallengePresenter for a given RiskyEvent. provide checks
 * both arguments for null straight away, then returns a Lazy that builds the presenter on first
 * access and returns that same instance on every later access.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class RiskyEventViewModelProvider {
    public RiskyEventViewModelProvider() {
    }

    private static final MfaChallengePresenter createPresenter(Fragment fragment, RiskyEvent challengeNotification) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(challengeNotification, "");
        return new MfaChallengePresenter(fragment, challengeNotification);
    }

    public static final Lazy<MfaChallengePresenter> provide(Fragment fragment, RiskyEvent challengeNotification) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(challengeNotification, "");
        // The lambda captures the fragment and the event, so the presenter is built with the
        // values passed to this call.
        return LazyKt.lazy(() -> {
            return createPresenter(fragment, challengeNotification);
        });
    }
}
