/*
 * Immutable value type for the reply to a sent e-transfer, read from JSON by Gson via the
 * SerializedName keys. It carries two reference numbers, a payment status and a fraud action, and
 * none may be null when built through the constructor or copy(). copy$default fills omitted
 * arguments from an existing instance by bit mask, and equals, hashCode and toString cover all
 * four fields.
 */
package app.ui;

import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.PaymentStatus;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SendEtransferResponse {
    public static final int $stable = 0;
    @SerializedName(value = "fiReferenceNumber")
    private final String fiReferenceNumber;
    @SerializedName(value = "fraudAction")
    private final String fraudAction;
    @SerializedName(value = "interacReferenceNumber")
    private final String interacReferenceNumber;
    @SerializedName(value = "paymentStatus")
    private final PaymentStatus paymentStatus;

    /**
     * Bits map in parameter order: 1 interacReferenceNumber, 2 fiReferenceNumber, 4 paymentStatus,
     * 8 fraudAction. For example mask 9 (1+8) keeps the current interacReferenceNumber and
     * fraudAction and takes the other two from the arguments. The final Object argument is not
     * read.
     */
    public static SendEtransferResponse copy$default(SendEtransferResponse response, String interacReferenceNumber, String fiReferenceNumber, PaymentStatus paymentStatus, String fraudAction, int mask, Object obj) {
        if ((mask & 1) != 0) {
            interacReferenceNumber = response.interacReferenceNumber;
        }
        if ((mask & 2) != 0) {
            fiReferenceNumber = response.fiReferenceNumber;
        }
        if ((mask & 4) != 0) {
            paymentStatus = response.paymentStatus;
        }
        if ((mask & 8) != 0) {
            fraudAction = response.fraudAction;
        }
        return response.copy(interacReferenceNumber, fiReferenceNumber, paymentStatus, fraudAction);
    }

    /**
     * Components follow constructor order, so destructuring yields interacReferenceNumber,
     * fiReferenceNumber, paymentStatus, fraudAction.
     */
    public final String component1() {
        return this.interacReferenceNumber;
    }

    public final String component2() {
        return this.fiReferenceNumber;
    }

    public final PaymentStatus component3() {
        return this.paymentStatus;
    }

    public final String component4() {
        return this.fraudAction;
    }

    public final SendEtransferResponse copy(String interacReferenceNumber, String fiReferenceNumber, PaymentStatus paymentStatus, String fraudAction) {
        // All four arguments are checked, so copying through here never yields an instance holding
        // a null field.
        Intrinsics.checkNotNullParameter(interacReferenceNumber, "");
        Intrinsics.checkNotNullParameter(fiReferenceNumber, "");
        Intrinsics.checkNotNullParameter(paymentStatus, "");
        Intrinsics.checkNotNullParameter(fraudAction, "");
        return new SendEtransferResponse(interacReferenceNumber, fiReferenceNumber, paymentStatus, fraudAction);
    }

    @Override
    public String toString() {
        return "SendEtransferResponse(interacReferenceNumber=" + this.interacReferenceNumber + ", fiReferenceNumber=" + this.fiReferenceNumber + ", paymentStatus=" + this.paymentStatus + ", fraudAction=" + this.fraudAction + ')';
    }

    @Override
    public int hashCode() {
        // Fields are folded in constructor order with multiplier 31; unlike ReceivedEtransfer,
        // none is treated as nullable.
        return (((((this.interacReferenceNumber.hashCode() * 31) + this.fiReferenceNumber.hashCode()) * 31) + this.paymentStatus.hashCode()) * 31) + this.fraudAction.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SendEtransferResponse)) {
            return false;
        }
        SendEtransferResponse sendEtransferResponse = (SendEtransferResponse) object;
        // paymentStatus is compared by identity; the three strings are compared by value.
        if (!Intrinsics.areEqual((Object) this.interacReferenceNumber, (Object) sendEtransferResponse.interacReferenceNumber) || !Intrinsics.areEqual((Object) this.fiReferenceNumber, (Object) sendEtransferResponse.fiReferenceNumber) || this.paymentStatus != sendEtransferResponse.paymentStatus || !Intrinsics.areEqual((Object) this.fraudAction, (Object) sendEtransferResponse.fraudAction)) {
            return false;
        }
        return true;
    }

    /**
     * Each argument is checked in turn, and the first null one throws before any field is
     * assigned.
     */
    public SendEtransferResponse(String interacReferenceNumber, String fiReferenceNumber, PaymentStatus paymentStatus, String fraudAction) {
        Intrinsics.checkNotNullParameter(interacReferenceNumber, "");
        Intrinsics.checkNotNullParameter(fiReferenceNumber, "");
        Intrinsics.checkNotNullParameter(paymentStatus, "");
        Intrinsics.checkNotNullParameter(fraudAction, "");
        this.interacReferenceNumber = interacReferenceNumber;
        this.fiReferenceNumber = fiReferenceNumber;
        this.paymentStatus = paymentStatus;
        this.fraudAction = fraudAction;
    }

    public final String getInteracReferenceNumber() {
        return this.interacReferenceNumber;
    }

    public final String getFiReferenceNumber() {
        return this.fiReferenceNumber;
    }

    public final PaymentStatus getPaymentStatus() {
        return this.paymentStatus;
    }

    public final String getFraudAction() {
        return this.fraudAction;
    }
}
