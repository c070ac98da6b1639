package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;

/**
 * Holds the Compose content shown when live chat fails to connect.
 */
public final class ChatDialogHolder {

  public static final ChatDialogHolder INSTANCE = new ChatDialogHolder();

  /**
   * With changed = 2, 2 & 0xb is 2, so the group may be skipped. With changed = 3 the result is 3,
   * and the error view is always drawn.
   */
  public static igK<dsw, Integer, ibY> chatDialogContent = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(1189380922, false, (igK<dsw, Integer, ibY>) (composer, changed) -> {
    // Skip the group when allowed, otherwise show the error view
    if ((changed & 0xb) == 2 && composer.addOnConfigurationChangedListener()) {
      composer.ensureViewModelStore();
    } else {
      ErrorViewKt.ErrorView(null, null, 0L, false,
          (CharSequence) "We're unable to connect you\n\nSome more text on another line",
          (CharSequence) "Live Chat Failed",
          (CharSequence) "Send us a secure message", null,
          (CharSequence) "Contact us another way", null, composer, 102432768, 655);
    }
    // Both branches end by returning ibY.INSTANCE.
    return ibY.INSTANCE;
  });

  public final igK<dsw, Integer, ibY> getChatDialogContent() {
    return chatDialogContent;
  }
}
