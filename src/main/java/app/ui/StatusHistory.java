/*
 * Holds one status entry of a transfer's history. Gson maps it from JSON through the serialized
 * names, and CanadianDateAdapter reads the transaction date. The constructor and copy both require
 * the reference number, date and payment status, while the notification status and memo may be
 * null. Equality, hashing and the text form cover all five fields in declaration order.
 * copy$default fills in any copy argument left unset from an existing instance.
 */
package app.ui;

import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.NotificationStatus;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.PaymentStatus;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public final class StatusHistory {
    public static final int $stable = 8;
    /**
     * Read from the JSON key fiReferenceNumber; the constructor rejects a null value.
     */
    @SerializedName(value = "fiReferenceNumber")
    private final String fiReferenceNumber;
    /**
     * Read from the transactionDate key by CanadianDateAdapter instead of by Gson's default date
     * handling.
     */
    @JsonAdapter(value = CanadianDateAdapter.class)
    @SerializedName(value = "transactionDate")
    private final Date date;
    @SerializedName(value = "paymentStatus")
    private final PaymentStatus paymentStatus;
    /**
     * Optional; a null value is allowed and contributes 0 to the hash.
     */
    @SerializedName(value = "notificationStatus")
    private final NotificationStatus notificationStatus;
    /**
     * Read from the statusMemo key; optional, like the notification status.
     */
    @SerializedName(value = "statusMemo")
    private final String memo;

    public StatusHistory(String fiReferenceNumber, Date date, PaymentStatus paymentStatus, NotificationStatus notificationStatus, String memo) {
        // Only the first three arguments are checked; the notification status and memo are stored
        // as given, including null.
        Intrinsics.checkNotNullParameter(fiReferenceNumber, "");
        Intrinsics.checkNotNullParameter(date, "");
        Intrinsics.checkNotNullParameter(paymentStatus, "");
        this.fiReferenceNumber = fiReferenceNumber;
        this.date = date;
        this.paymentStatus = paymentStatus;
        this.notificationStatus = notificationStatus;
        this.memo = memo;
    }

    public final String getFiReferenceNumber() {
        return this.fiReferenceNumber;
    }

    public final Date getDate() {
        return this.date;
    }

    public final PaymentStatus getPaymentStatus() {
        return this.paymentStatus;
    }

    public final NotificationStatus getNotificationStatus() {
        return this.notificationStatus;
    }

    public final String getMemo() {
        return this.memo;
    }

    @Override
    public final String toString() {
        String referenceNumber = this.fiReferenceNumber;
        Date date = this.date;
        PaymentStatus paymentStatus = this.paymentStatus;
        NotificationStatus notificationStatus = this.notificationStatus;
        String memoText = this.memo;
        return "StatusHistory(fiReferenceNumber=" + referenceNumber + ", date=" + date + ", paymentStatus=" + paymentStatus + ", notificationStatus=" + notificationStatus + ", memo=" + memoText + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the five field hashes with the multiplier 31, and each null optional field adds
        // 0. For example, with hashes a, b and c and both optional fields null, the result is
        // ((a*31+b)*31+c)*31*31, with int overflow wrapping around.
        int hashCode = this.fiReferenceNumber.hashCode();
        int hashCode2 = this.date.hashCode();
        int hashCode3 = this.paymentStatus.hashCode();
        NotificationStatus notificationStatus = this.notificationStatus;
        int hashCode4 = notificationStatus == null ? 0 : notificationStatus.hashCode();
        String memoText = this.memo;
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + (memoText != null ? memoText.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true for the same reference. The strings and the date are compared with
        // null-tolerant equality, while the two status fields are compared by reference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusHistory)) {
            return false;
        }
        StatusHistory statusHistory = (StatusHistory) obj;
        if (!Intrinsics.areEqual((Object) this.fiReferenceNumber, (Object) statusHistory.fiReferenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, statusHistory.date)) {
            return false;
        }
        if (this.paymentStatus != statusHistory.paymentStatus) {
            return false;
        }
        if (this.notificationStatus != statusHistory.notificationStatus) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.memo, (Object) statusHistory.memo)) {
            return false;
        }
        return true;
    }

    /**
     * Checks the same three required arguments as the constructor and returns a new instance,
     * leaving this one unchanged.
     */
    public final StatusHistory copy(String referenceNumber, Date date, PaymentStatus paymentStatus, NotificationStatus notificationStatus, String memoText) {
        Intrinsics.checkNotNullParameter(referenceNumber, "");
        Intrinsics.checkNotNullParameter(date, "");
        Intrinsics.checkNotNullParameter(paymentStatus, "");
        return new StatusHistory(referenceNumber, date, paymentStatus, notificationStatus, memoText);
    }

    /**
     * The component accessors return the fields by position, from 1 for the reference number to 5
     * for the memo, for use in destructuring.
     */
    public final String component5() {
        return this.memo;
    }

    public final NotificationStatus component4() {
        return this.notificationStatus;
    }

    public final PaymentStatus component3() {
        return this.paymentStatus;
    }

    public final Date component2() {
        return this.date;
    }

    public final String component1() {
        return this.fiReferenceNumber;
    }

    /**
     * Each set bit in mask takes that field from statusHistory instead of the argument: 1
     * reference number, 2 date, 4 payment status, 8 notification status, 16 memo. For mask 5, the
     * reference number and payment status come from statusHistory and the other three from the
     * arguments.
     */
    public static StatusHistory copy$default(StatusHistory statusHistory, String fiReferenceNumber, Date date, PaymentStatus paymentStatus, NotificationStatus notificationStatus, String memo, int mask, Object marker) {
        if ((mask & 1) != 0) {
            fiReferenceNumber = statusHistory.fiReferenceNumber;
        }
        if ((mask & 2) != 0) {
            date = statusHistory.date;
        }
        if ((mask & 4) != 0) {
            paymentStatus = statusHistory.paymentStatus;
        }
        if ((mask & 8) != 0) {
            notificationStatus = statusHistory.notificationStatus;
        }
        if ((mask & 16) != 0) {
            memo = statusHistory.memo;
        }
        return statusHistory.copy(fiReferenceNumber, date, paymentStatus, notificationStatus, memo);
    }
}
