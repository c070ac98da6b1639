/*
 * Builds HistoryRow.HistoryItem rows from sent payments and from received transfers, and chooses
 * the label and icon for each row. A notification failure (send or delivery) takes priority over
 * the payment status for both the label and the icon. For sent payments, the contact comes from
 * the alias registration details when they are present, and otherwise from the recipient's
 * notification preference.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.NotificationStatus;
import ca.teldelor.MobileBanking.models.NotificationType;
import ca.teldelor.MobileBanking.models.Recipient;

public final class TransferItemMapper {
   public static final Integer statusLabel(HistoryRow.HistoryItem item) {
      NotificationStatus status = item.getNotificationStatus();
      Integer label;
      // Only the two failure statuses take priority, and NotificationStatusLabels returns a
      // non-null label for both of them. Any other notification status, including null, uses the
      // payment-status label.
      if (status == NotificationStatus.DELIVERY_FAILURE || status == NotificationStatus.SEND_FAILURE) {
         label = NotificationStatusLabels.label(item.getNotificationStatus());
      } else {
         label = PaymentStatusLabels.label(item.getPaymentStatus());
      }

      return label;
   }

   public static final int statusIcon(HistoryRow.HistoryItem item) {
      NotificationStatus status = item.getNotificationStatus();
      int icon;
      if (status == NotificationStatus.DELIVERY_FAILURE || status == NotificationStatus.SEND_FAILURE) {
         // Both failure kinds share one error icon, and the payment status is not consulted.
         icon = R.drawable.ic_error_outline_info;
      } else {
         icon = PaymentStatusLabels.icon(item.getPaymentStatus());
      }

      return icon;
   }

   public static final HistoryRow.HistoryItem fromPayment(EtransferPayment payment) {
      String name = payment.getContact().getName();
      // The leading true marks a sent payment, where fromReceived passes false. A null contact
      // name becomes an empty string.
      return new HistoryRow.HistoryItem(true, payment.getPaymentReferenceNumber(), name == null ? "" : name, payment.getAmount(), payment.getRequestDate(), payment.getPaymentStatus(), payment.getNotificationStatus(), payment.getAccount(), payment.getMemo(), contactOf(payment), null);
   }

   public static final ContactValue contactOf(EtransferPayment payment) {
      AccountAliasRegistrationDetails details = payment.getAccountAliasRegistrationDetails();
      ContactValue contact;
      // Registration details take priority, and their handle and type are used as given.
      if (details != null) {
         ContactType type = details.getType();
         contact = new ContactValue(details.getHandle(), type);
      } else {
         contact = contactValueOf(payment.getContact());
      }

      return contact;
   }

   /**
    * Returns null when there is no preference, when the preference is not listed, or when the
    * matching address is missing.
    */
   public static final ContactValue contactValueOf(Recipient recipient) {
      NotificationType preference = recipient.getNotificationPreference();
      if (preference == null) {
         return null;
      }
      switch (preference) {
         case EMAIL:
         // BOTH uses only the email address. It does not fall back to the phone number when the
         // email is null.
         case BOTH:
            String emailAddress = recipient.getEmailAddress();
            if (emailAddress != null) {
               return new ContactValue(emailAddress, ContactType.EMAIL);
            }

            return null;
         case MOBILE:
            String phoneNumber = recipient.getPhoneNumber();
            if (phoneNumber != null) {
               return new ContactValue(phoneNumber, ContactType.PHONE);
            }

            return null;
         default:
            return null;
      }
   }

   public static final HistoryRow.HistoryItem fromReceived(ReceivedEtransfer received) {
      // Received transfers have no notification status and no contact, so both are passed as null,
      // and the sender name is passed on without a null check.
      return new HistoryRow.HistoryItem(false, received.getPaymentReferenceNumber(), received.getSenderName(), received.getAmount(), received.getReceivedDate(), received.getPaymentStatus(), (NotificationStatus)null, received.getAccount(), received.getMemo(), (ContactValue)null, null);
   }
}
