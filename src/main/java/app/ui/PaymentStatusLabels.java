/*
 * Maps each e-Transfer PaymentStatus to a history icon, a list label and a detail label. The icon
 * groups the statuses into three sets: pending ones get a clock, failed or stopped ones get a
 * cancel mark, and successful ones get a checkmark. The methods handle statuses they do not list
 * in different ways: icon throws, label falls back to the empty string, and detailLabel returns
 * null. Because of this, callers of detailLabel must handle null, while label can always be used
 * as a resource id.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.PaymentStatus;

import kotlin.NoWhenBranchMatchedException;

public final class PaymentStatusLabels {
   /**
    * Each status that appears in label or detailLabel also appears here, and
    * AUTHENTICATION_SUCCESSFUL appears only here.
    */
   public static final int icon(PaymentStatus status) {
      int icon;
      switch (status) {
         case INITIATED:
         case AVAILABLE:
         case DIRECT_DEPOSIT_PENDING:
         case REALTIME_INITIATED:
            icon = R.drawable.ic_clock;
            break;
         case AUTHENTICATION_FAILURE:
         case DECLINED:
         case EXPIRED:
         case DIRECT_DEPOSIT_FAILED:
         case CANCELLED:
         case REALTIME_DEPOSIT_FAILED:
            icon = R.drawable.ic_cancel;
            break;
         case AUTHENTICATION_SUCCESSFUL:
         case COMPLETED:
         case REALTIME_DEPOSIT_COMPLETED:
            icon = R.drawable.ic_checkmark;
            break;
         // A status that is not listed throws NoWhenBranchMatchedException. A new PaymentStatus
         // constant must therefore be added here, or every row that shows it will fail.
         default:
            throw new NoWhenBranchMatchedException();
      }

      return icon;
   }

   /**
    * AUTHENTICATION_SUCCESSFUL is not listed here, so it reaches the default case and shows the
    * empty string.
    */
   public static final int label(PaymentStatus status) {
      int label;
      switch (status) {
         case INITIATED:
            label = R.string.etransfer_history_paymentStatus_initiated;
            break;
         case AVAILABLE:
            label = R.string.etransfer_history_paymentStatus_available;
            break;
         case DIRECT_DEPOSIT_PENDING:
            label = R.string.etransfer_history_paymentStatus_directDepositPending;
            break;
         case REALTIME_INITIATED:
            label = R.string.etransfer_history_paymentStatus_realtimeInitiated;
            break;
         case AUTHENTICATION_FAILURE:
            label = R.string.etransfer_history_paymentStatus_authenticationFailure;
            break;
         case DECLINED:
            label = R.string.etransfer_history_paymentStatus_declined;
            break;
         case EXPIRED:
            label = R.string.etransfer_history_paymentStatus_expired;
            break;
         case DIRECT_DEPOSIT_FAILED:
            label = R.string.etransfer_history_paymentStatus_directDepositFailed;
            break;
         case CANCELLED:
            label = R.string.etransfer_history_paymentStatus_cancelled;
            break;
         case REALTIME_DEPOSIT_FAILED:
            label = R.string.etransfer_history_paymentStatus_realtimeDepositFailed;
            break;
         case COMPLETED:
            label = R.string.etransfer_history_paymentStatus_completed;
            break;
         case REALTIME_DEPOSIT_COMPLETED:
            label = R.string.etransfer_history_paymentStatus_realtimeDepositCompleted;
            break;
         // The fallback is a real resource id, not 0 or null, so this method always returns a
         // usable int.
         default:
            label = R.string.empty_string;
      }

      return label;
   }

   /**
    * This has the same cases as label, but any unlisted status, including
    * AUTHENTICATION_SUCCESSFUL, returns null instead of a string.
    */
   public static final Integer detailLabel(PaymentStatus status) {
      Integer label;
      switch (status) {
         case INITIATED:
            label = R.string.etransfer_history_detail_paymentStatus_initiated;
            break;
         case AVAILABLE:
            label = R.string.etransfer_history_detail_paymentStatus_available;
            break;
         case DIRECT_DEPOSIT_PENDING:
            label = R.string.etransfer_history_detail_paymentStatus_directDepositPending;
            break;
         case REALTIME_INITIATED:
            label = R.string.etransfer_history_detail_paymentStatus_realtimeInitiated;
            break;
         case AUTHENTICATION_FAILURE:
            label = R.string.etransfer_history_detail_paymentStatus_authenticationFailure;
            break;
         case DECLINED:
            label = R.string.etransfer_history_detail_paymentStatus_declined;
            break;
         case EXPIRED:
            label = R.string.etransfer_history_detail_paymentStatus_expired;
            break;
         case DIRECT_DEPOSIT_FAILED:
            label = R.string.etransfer_history_detail_paymentStatus_directDepositFailed;
            break;
         case CANCELLED:
            label = R.string.etransfer_history_detail_paymentStatus_cancelled;
            break;
         case REALTIME_DEPOSIT_FAILED:
            label = R.string.etransfer_history_detail_paymentStatus_realtimeDepositFailed;
            break;
         case COMPLETED:
            label = R.string.etransfer_history_detail_paymentStatus_completed;
            break;
         case REALTIME_DEPOSIT_COMPLETED:
            label = R.string.etransfer_history_detail_paymentStatus_realtimeDepositCompleted;
            break;
         // Returning null tells the caller that this status has no detail text.
         default:
            label = null;
      }

      return label;
   }
}
