/*
 * Value type holding one transfer history item, an optional account name and an optional list of
 * status history entries, with equality over all three fields. The transfer item is required and
 * is checked for null in both the constructor and copy. accountName and history may be null, and
 * equals and hashCode treat null as an ordinary value. copyWithDefaults makes partial copies by
 * choosing, per mask bit, whether each field comes from the source object or from the argument.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TransferDetails {
    public static final int ITEM_COUNT = 8;
    private final String accountName;
    private final List<StatusHistory> history;
    private final HistoryRow.HistoryItem transfer;

    /**
     * Bits in mask select which fields are kept from transferDetails: 1 for transfer, 2 for
     * accountName, 4 for history. For example, mask = 6 keeps accountName and history and takes only
     * historyItem from the arguments.
     */
    public static TransferDetails copyWithDefaults(TransferDetails transferDetails, HistoryRow.HistoryItem historyItem, String accountName, List history, int mask, Object marker) {
        if ((mask & 1) != 0) {
            historyItem = transferDetails.transfer;
        }
        if ((mask & 2) != 0) {
            accountName = transferDetails.accountName;
        }
        if ((mask & 4) != 0) {
            history = transferDetails.history;
        }
        // copy checks the transfer item again, so a mask without bit 1 combined with a null
        // historyItem fails here.
        return transferDetails.copy(historyItem, accountName, history);
    }

    public final HistoryRow.HistoryItem component1() {
        return this.transfer;
    }

    public final String component2() {
        return this.accountName;
    }

    public final List<StatusHistory> component3() {
        return this.history;
    }

    public final TransferDetails copy(HistoryRow.HistoryItem historyItem, String newAccountName, List<StatusHistory> newHistory) {
        Intrinsics.checkNotNullParameter(historyItem, "");
        return new TransferDetails(historyItem, newAccountName, newHistory);
    }

    @Override
    public String toString() {
        HistoryRow.HistoryItem historyItem = this.transfer;
        String name = this.accountName;
        List<StatusHistory> statuses = this.history;
        return "TransferDetails(transfer=" + historyItem + ", accountName=" + name + ", history=" + statuses + ")";
    }

    @Override
    public int hashCode() {
        // Fields are combined with factor 31 in field order, and nulls contribute 0. For example,
        // with a null accountName and null history the result is transfer.hashCode() * 961.
        int result = this.transfer.hashCode();
        String name = this.accountName;
        int hashCode = (result * 31) + (name == null ? 0 : name.hashCode());
        List<StatusHistory> statuses = this.history;
        return (hashCode * 31) + (statuses != null ? statuses.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferDetails)) {
            return false;
        }
        TransferDetails transferDetails = (TransferDetails) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with null account names
        // still compare equal. History lists are compared with their own equals.
        if (!Intrinsics.areEqual((Object) this.transfer, (Object) transferDetails.transfer)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.accountName, (Object) transferDetails.accountName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.history, (Object) transferDetails.history)) {
            return false;
        }
        return true;
    }

    public TransferDetails(HistoryRow.HistoryItem historyItem, String accountName, List<StatusHistory> list) {
        Intrinsics.checkNotNullParameter(historyItem, "");
        this.transfer = historyItem;
        this.accountName = accountName;
        // The list reference is stored as given, so later changes made through that list are
        // visible through this object.
        this.history = list;
    }

    public final List<StatusHistory> getHistoryItems() {
        return this.history;
    }

    public final String getAccountLabel() {
        return this.accountName;
    }

    public final HistoryRow.HistoryItem getTransferItem() {
        return this.transfer;
    }
}
