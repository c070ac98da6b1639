/*
 * View model that records which delivery channel the user picked for a one-time code. It sets the
 * shared OTP state, passes the channel index to the node callback, then tracks a page event.
 */
package app.ui;

import com.teldelor.mobile.sdk.secure.MobileSecureSdk;
import com.teldelor.mobile.sdk.secure.NodeProcessor;
import com.teldelor.mobile.sdk.secure.events.Page;
import kotlin.jvm.internal.Intrinsics;

public final class MfaChannelSelector extends BaseViewModel {
   private final NodeCallback callback;

   public MfaChannelSelector(NodeCallback callback) {
      Intrinsics.checkNotNullParameter(callback, "");
      this.callback = callback;
   }

   public final void selectChannel(int channel) {
      // The state is set before the channel is submitted, so it is already in place when the
      // callback runs.
      NodeProcessor.Companion.setOtpState(NodeProcessor.OTPState.ERROR);
      this.callback.submitChannel(channel);
      // An index other than 0, 1 or 2 is still submitted, but the tracked action carries an empty
      // channel name.
      MobileSecureSdk.Companion.getPageEvents().track(ActionEvents.create(MfaChannels.toAction(channel), Page.MFA_CHANNEL_SELECT));
   }
}
