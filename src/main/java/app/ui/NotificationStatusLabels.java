/*
 * Maps the two e-Transfer notification failure statuses to string resources for the history list
 * and the detail screen. Every other status gives null, so callers must fall back to another
 * label.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.NotificationStatus;

public final class NotificationStatusLabels {
   public static final Integer label(NotificationStatus status) {
      Integer label;
      // Switching on a null status throws NullPointerException, and the same holds in detailLabel.
      switch (status) {
         case SEND_FAILURE:
            label = R.string.etransfer_history_notificationStatus_sendFailure;
            break;
         case DELIVERY_FAILURE:
            label = R.string.etransfer_history_notificationStatus_deliveryFailure;
            break;
         default:
            label = null;
      }

      return label;
   }

   /**
    * Same rule as label, but this uses the strings for the detail screen.
    */
   public static final Integer detailLabel(NotificationStatus status) {
      Integer label;
      switch (status) {
         case SEND_FAILURE:
            label = R.string.etransfer_history_detail_notificationStatus_sendFailure;
            break;
         case DELIVERY_FAILURE:
            label = R.string.etransfer_history_detail_notificationStatus_deliveryFailure;
            break;
         default:
            label = null;
      }

      return label;
   }
}
