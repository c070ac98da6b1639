package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;

/**
 * Holds one lambda built once when the class loads. getLambda1 returns the current lambda1.
 */
public final class ComposableSingletons3 {
   public static final ComposableSingletons3 INSTANCE = new ComposableSingletons3();
   public static igK<dsw, Integer, ibY> lambda1 = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(618343719, false, ComposableSingletons3$1.INSTANCE);

   public final igK<dsw, Integer, ibY> getLambda1() {
      return lambda1;
   }
}
