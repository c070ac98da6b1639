/*
 * View model for a phone confirmation step. It checks a typed number's length and records that the
 * user confirmed. On submit, it fills the current auth node's confirmation and name callbacks,
 * then tells the node callback to proceed. The confirmed flag is set only by confirm and is not
 * read by submit.
 */
package app.ui;

import com.teldelor.mobile.sdk.secure.NodeProcessor;

import org.forgerock.android.auth.Node;
import org.forgerock.android.auth.callback.ConfirmationCallback;
import org.forgerock.android.auth.callback.NameCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneConfirmationHandler extends BaseViewModel {
   private boolean confirmed;
   private final NodeCallback callback;

   public PhoneConfirmationHandler(NodeCallback callback) {
      Intrinsics.checkNotNullParameter(callback, "");
      this.callback = callback;
   }

   public final boolean isConfirmed() {
      return this.confirmed;
   }

   private final boolean isValidPhone(String phone) {
      boolean valid;
      // Only the length is checked: exactly ten characters passes. "5551234567" is valid, while
      // "+15551234567" fails, and digits are never verified.
      if (phone.length() == 10) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   public final boolean isValid(String phone) {
      Intrinsics.checkNotNullParameter(phone, "");
      return this.isValidPhone(phone);
   }

   public final void confirm() {
      this.confirmed = true;
   }

   public final void submit() {
      NodeProcessor.Companion.setOtpState(NodeProcessor.OTPState.ERROR);
      NodeCallback nodeCallback = this.callback;
      Node node = nodeCallback.getNode();
      ConfirmationCallback confirmation;
      // getNode may return null, and the node may lack either callback. Each missing piece is
      // skipped, and proceed still runs.
      if (node != null) {
         confirmation = node.getCallback(ConfirmationCallback.class);
      } else {
         confirmation = null;
      }

      if (confirmation != null) {
         // Selects option index 0 of the confirmation callback.
         confirmation.setSelectedIndex(0);
      }

      Node nameNode = nodeCallback.getNode();
      if (nameNode != null) {
         NameCallback nameCallback = nameNode.getCallback(NameCallback.class);
         if (nameCallback != null) {
            // Prefixes the phone stored in AuthNavigator with "+1 ", so 5551234567 is sent as "+1
            // 5551234567".
            nameCallback.setName("+1 " + AuthNavigator.Companion.getPhone());
         }
      }

      this.callback.proceed();
   }
}
