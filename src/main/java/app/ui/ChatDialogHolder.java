package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the Compose content shown when live chat fails to connect.
 */
public final class ChatDialogHolder {

  public static final ChatDialogHolder INSTANCE = new ChatDialogHolder();

  /**
   * With changed = 2, 2 & 0xb is 2, so the group may be skipped. With changed = 3 the result is 3,
   * and the error view is always drawn.
   */
  public static Function2<Composer, Integer, Unit> chatDialogContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1189380922, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
    // Skip the group when allowed, otherwise show the error view
    if ((changed & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ErrorViewKt.ErrorView(null, null, 0L, false,
          (CharSequence) "We're unable to connect you\n\nSome more text on another line",
          (CharSequence) "Live Chat Failed",
          (CharSequence) "Send us a secure message", null,
          (CharSequence) "Contact us another way", null, composer, 102432768, 655);
    }
    // Both branches end by returning Unit.INSTANCE.
    return Unit.INSTANCE;
  });

  public final Function2<Composer, Integer, Unit> getChatDialogContent() {
    return chatDialogContent;
  }
}
