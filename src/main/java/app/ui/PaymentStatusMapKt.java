/*
 * Maps one status history entry to an Integer label. For an AVAILABLE payment, the notification
 * status's label is used first when that status exists and has a label; otherwise the payment
 * status's label is used.
 */
package app.ui;

import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.NotificationStatus;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.PaymentStatus;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentStatusMapKt {

    public static final Integer getStatusLabel(StatusHistory statusHistory) {
        Intrinsics.checkNotNullParameter(statusHistory, "");
        Integer num;
        if (statusHistory.getPaymentStatus() == PaymentStatus.AVAILABLE) {
            NotificationStatus notificationStatus = statusHistory.getNotificationStatus();
            if (notificationStatus != null) {
                num = NotificationStatusLabels.detailLabel(notificationStatus);
                if (num != null) {
                    return num;
                }
            }
            // Reached for AVAILABLE when the notification status is null or has no label. For
            // example, AVAILABLE with a null notification status gets the generic AVAILABLE
            // payment label.
            num = PaymentStatusLabels.detailLabel(PaymentStatus.AVAILABLE);
        } else {
            num = PaymentStatusLabels.detailLabel(statusHistory.getPaymentStatus());
        }
        return num;
    }
}
