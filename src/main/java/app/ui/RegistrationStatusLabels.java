/*
 * Maps a registration status to the string resource id used to display it. Each of the seven
 * statuses handled here, from pending through reported, has its own label. Any other value falls
 * out of the switch and throws NoWhenBranchMatchedException, so an unhandled status fails at once
 * instead of showing a wrong string. A null status throws before the switch is reached.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.RegistrationStatus;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationStatusLabels {
    public static final int getLabel(RegistrationStatus registrationStatus) {
        Intrinsics.checkNotNullParameter(registrationStatus, "");
        switch (registrationStatus){
            case PENDING:
                return R.string.e_transfer_autodeposit_registrationStatus_pending;
            case ACTIVE:
                return R.string.e_transfer_autodeposit_registrationStatus_active;
            case IN_REVIEW:
                return R.string.e_transfer_autodeposit_registrationStatus_inReview;
            case NOT_ACTIVE:
                return R.string.e_transfer_autodeposit_registrationStatus_notActive;
            case EXPIRED:
                return R.string.e_transfer_autodeposit_registrationStatus_expired;
            case DECLINED:
                return R.string.e_transfer_autodeposit_registrationStatus_declined;
            case REPORTED:
                return R.string.e_transfer_autodeposit_registrationStatus_reported;
        }
        throw new NoWhenBranchMatchedException();
    }
}
