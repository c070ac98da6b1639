package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;

/**
 * Holds one shared content entry, created once at class load.
 */
public final class RegisterAnotherScreens {
  public static final RegisterAnotherScreens INSTANCE = new RegisterAnotherScreens();
  public static igK<dsw, Integer, ibY> registerAnother = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-2133111639, false, RegisterAnotherContent.INSTANCE);

  public final igK<dsw, Integer, ibY> getRegisterAnother() {
    return registerAnother;
  }
}
