/*
 * Maps an MFA channel index to a display name, and wraps that name in a selected-channel Action
 * for event tracking.
 */
package app.ui;

import com.teldelor.mobile.sdk.secure.events.Action;

public final class MfaChannels {
   public static final Action toAction(int channel) {
      Action.Mfa.SelectedChannel selectedChannel = new Action.Mfa.SelectedChannel(channelName(channel));
      return (Action)selectedChannel;
   }

   public static final String channelName(int channel) {
      String name;
      switch(channel) {
      case 0:
         name = "Mobile";
         break;
      case 1:
         name = "Primary Email";
         break;
      case 2:
         name = "Secondary Email";
         break;
      // Any other index maps to an empty name instead of throwing.
      default:
         name = "";
      }

      return name;
   }
}
