package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the data for one transfer's detail view. transfer is required; accountName and history may
 * be null.
 */
public final class TransferDetails {
    public static final int ITEM_COUNT = 8;
    private final String accountName;
    private final List<StatusHistory> history;
    private final HistoryRow.HistoryItem transfer;

    /**
     * Bits in i select which fields are kept from transferDetails: 1 for transfer, 2 for
     * accountName, 4 for history. For example, i = 6 keeps accountName and history and takes only
     * historyItem from the arguments.
     */
    public static TransferDetails copyWithDefaults(TransferDetails transferDetails, HistoryRow.HistoryItem historyItem, String str, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            historyItem = transferDetails.transfer;
        }
        if ((i & 2) != 0) {
            str = transferDetails.accountName;
        }
        if ((i & 4) != 0) {
            list = transferDetails.history;
        }
        return transferDetails.copy(historyItem, str, list);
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

    public final TransferDetails copy(HistoryRow.HistoryItem historyItem, String str, List<StatusHistory> list) {
        Intrinsics.checkNotNullParameter(historyItem, "");
        return new TransferDetails(historyItem, str, list);
    }

    @Override
    public String toString() {
        HistoryRow.HistoryItem historyItem = this.transfer;
        String str = this.accountName;
        List<StatusHistory> list = this.history;
        return "TransferDetails(transfer=" + historyItem + ", accountName=" + str + ", history=" + list + ")";
    }

    @Override
    public int hashCode() {
        // Fields are combined with factor 31, and a null field adds 0. This matches equals, so
        // equal objects always hash alike.
        int result = this.transfer.hashCode();
        String str = this.accountName;
        int hashCode = (result * 31) + (str == null ? 0 : str.hashCode());
        List<StatusHistory> list = this.history;
        return (hashCode * 31) + (list != null ? list.hashCode() : 0);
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
