package app.ui;

import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.ReceivedETransfer;
import androidx.lifecycle.LifecycleOwner;

/**
 * Loads received e-transfers.
 */
public interface ETransferService {

    /**
     * Clear the stored data
     */
    void clear();

    /**
     * Fetch a received e-transfer
     * @param id Id to look up
     * @param lifecycleOwner Lifecycle owner
     * @param resultCallback Handler when successfully retrieve the e-transfer
     * @param errorCallback Handler when encounter an error
     */
    void fetch(String id, LifecycleOwner lifecycleOwner, SuccessCallback<ReceivedETransfer> resultCallback, ErrorCallback errorCallback);
}
