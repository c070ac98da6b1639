/*
 * Immutable value type describing one received e-transfer, filled from JSON by Gson through the
 * SerializedName keys or built through the constructor. The constructor and copy() reject null for
 * every field except memo, the only optional one. copy$default fills unspecified arguments from an
 * existing instance using a bit mask, then hands off to copy(). equals, hashCode and toString all
 * cover the same eight fields in the same order.
 */
package app.ui;

import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.PaymentStatus;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Date;
import com.google.gson.annotations.SerializedName;

public final class ReceivedEtransfer {
    public static final int $stable = 8;
    @SerializedName(value = "account")
    private final AccountReference account;
    @SerializedName(value = "amount")
    private final BigDecimal amount;
    /**
     * The JSON key is senderMemo even though the field is memo, and this value may be null.
     */
    @SerializedName(value = "senderMemo")
    private final String memo;
    @SerializedName(value = "paymentReferenceNumber")
    private final String paymentReferenceNumber;
    @SerializedName(value = "paymentStatus")
    private final PaymentStatus paymentStatus;
    @SerializedName(value = "receivedDate")
    private final Date receivedDate;
    @SerializedName(value = "requestDate")
    private final Date requestDate;
    /**
     * Read from the JSON key senderRegistrationName.
     */
    @SerializedName(value = "senderRegistrationName")
    private final String senderName;

    /**
     * Each mask bit replaces one argument with this instance's value, in parameter order: 1
     * reference number, 2 request date, 4 status, 8 memo, 16 account, 32 amount, 64 received date,
     * 128 sender name. For example mask 36 (4+32) keeps the current status and amount and takes
     * the other six from the arguments. The trailing Object is not read.
     */
    public static ReceivedEtransfer copy$default(ReceivedEtransfer receivedEtransfer, String paymentReferenceNumber, Date requestDate, PaymentStatus paymentStatus, String memo, AccountReference account, BigDecimal amount, Date receivedDate, String senderName, int mask, Object obj) {
        if ((mask & 1) != 0) {
            paymentReferenceNumber = receivedEtransfer.paymentReferenceNumber;
        }
        if ((mask & 2) != 0) {
            requestDate = receivedEtransfer.requestDate;
        }
        if ((mask & 4) != 0) {
            paymentStatus = receivedEtransfer.paymentStatus;
        }
        if ((mask & 8) != 0) {
            memo = receivedEtransfer.memo;
        }
        if ((mask & 16) != 0) {
            account = receivedEtransfer.account;
        }
        if ((mask & 32) != 0) {
            amount = receivedEtransfer.amount;
        }
        if ((mask & 64) != 0) {
            receivedDate = receivedEtransfer.receivedDate;
        }
        if ((mask & 128) != 0) {
            senderName = receivedEtransfer.senderName;
        }
        // Because the result goes through copy(), a null passed for a non-memo field whose bit is
        // clear still throws.
        return receivedEtransfer.copy(paymentReferenceNumber, requestDate, paymentStatus, memo, account, amount, receivedDate, senderName);
    }

    /**
     * The componentN accessors return fields in constructor order, which positional destructuring
     * relies on.
     */
    public final String component1() {
        return this.paymentReferenceNumber;
    }

    public final Date component2() {
        return this.requestDate;
    }

    public final PaymentStatus component3() {
        return this.paymentStatus;
    }

    public final String component4() {
        return this.memo;
    }

    public final AccountReference component5() {
        return this.account;
    }

    public final BigDecimal component6() {
        return this.amount;
    }

    public final Date component7() {
        return this.receivedDate;
    }

    public final String component8() {
        return this.senderName;
    }

    public final ReceivedEtransfer copy(String paymentReferenceNumber, Date requestDate, PaymentStatus paymentStatus, String memo, AccountReference account, BigDecimal amount, Date receivedDate, String senderName) {
        // Same null rules as the constructor: every argument except memo must be non-null,
        // otherwise the check throws.
        Intrinsics.checkNotNullParameter(paymentReferenceNumber, "");
        Intrinsics.checkNotNullParameter(requestDate, "");
        Intrinsics.checkNotNullParameter(paymentStatus, "");
        Intrinsics.checkNotNullParameter(account, "");
        Intrinsics.checkNotNullParameter(amount, "");
        Intrinsics.checkNotNullParameter(receivedDate, "");
        Intrinsics.checkNotNullParameter(senderName, "");
        return new ReceivedEtransfer(paymentReferenceNumber, requestDate, paymentStatus, memo, account, amount, receivedDate, senderName);
    }

    @Override
    public String toString() {
        // A missing memo prints as "null", since string concatenation renders a null reference
        // that way.
        return "ReceivedEtransfer(paymentReferenceNumber=" + this.paymentReferenceNumber + ", requestDate=" + this.requestDate + ", paymentStatus=" + this.paymentStatus + ", memo=" + this.memo + ", account=" + this.account + ", amount=" + this.amount + ", receivedDate=" + this.receivedDate + ", senderName=" + this.senderName + ')';
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the fields in constructor order; the first three are folded
        // in here before the nullable memo.
        int result = ((((this.paymentReferenceNumber.hashCode() * 31) + this.requestDate.hashCode()) * 31) + this.paymentStatus.hashCode()) * 31;
        String str = this.memo;
        // A null memo contributes 0 instead of calling hashCode on it; the remaining four fields
        // follow in order.
        return ((((((((result + (str == null ? 0 : str.hashCode())) * 31) + this.account.hashCode()) * 31) + this.amount.hashCode()) * 31) + this.receivedDate.hashCode()) * 31) + this.senderName.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReceivedEtransfer)) {
            return false;
        }
        ReceivedEtransfer receivedEtransfer = (ReceivedEtransfer) object;
        // paymentStatus is compared by identity with != while the rest go through
        // Intrinsics.areEqual, which treats two nulls as equal, the case that matters for memo.
        if (!Intrinsics.areEqual((Object) this.paymentReferenceNumber, (Object) receivedEtransfer.paymentReferenceNumber) || !Intrinsics.areEqual(this.requestDate, receivedEtransfer.requestDate) || this.paymentStatus != receivedEtransfer.paymentStatus || !Intrinsics.areEqual((Object) this.memo, (Object) receivedEtransfer.memo) || !Intrinsics.areEqual(this.account, receivedEtransfer.account) || !Intrinsics.areEqual(this.amount, receivedEtransfer.amount) || !Intrinsics.areEqual(this.receivedDate, receivedEtransfer.receivedDate) || !Intrinsics.areEqual((Object) this.senderName, (Object) receivedEtransfer.senderName)) {
            return false;
        }
        return true;
    }

    /**
     * memo is the one parameter left unchecked; any other null argument throws before a single
     * field is set.
     */
    public ReceivedEtransfer(String paymentReferenceNumber, Date requestDate, PaymentStatus paymentStatus, String memo, AccountReference account, BigDecimal amount, Date receivedDate, String senderName) {
        Intrinsics.checkNotNullParameter(paymentReferenceNumber, "");
        Intrinsics.checkNotNullParameter(requestDate, "");
        Intrinsics.checkNotNullParameter(paymentStatus, "");
        Intrinsics.checkNotNullParameter(account, "");
        Intrinsics.checkNotNullParameter(amount, "");
        Intrinsics.checkNotNullParameter(receivedDate, "");
        Intrinsics.checkNotNullParameter(senderName, "");
        this.paymentReferenceNumber = paymentReferenceNumber;
        this.requestDate = requestDate;
        this.paymentStatus = paymentStatus;
        this.memo = memo;
        this.account = account;
        this.amount = amount;
        this.receivedDate = receivedDate;
        this.senderName = senderName;
    }

    public final String getPaymentReferenceNumber() {
        return this.paymentReferenceNumber;
    }

    public final Date getRequestDate() {
        return this.requestDate;
    }

    public final PaymentStatus getPaymentStatus() {
        return this.paymentStatus;
    }

    public final String getMemo() {
        return this.memo;
    }

    public final AccountReference getAccount() {
        return this.account;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final Date getReceivedDate() {
        return this.receivedDate;
    }

    public final String getSenderName() {
        return this.senderName;
    }
}
