package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;

/**
 * Holds one shared preview screen entry, created once at class load.
 */
public final class AutoDepositPreviewScreens {
  public static final AutoDepositPreviewScreens INSTANCE = new AutoDepositPreviewScreens();
  public static igK<dsw, Integer, ibY> previewScreen = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-310953444, false, PreviewScreenContent.INSTANCE);

  public final igK<dsw, Integer, ibY> getPreviewScreen() {
    return previewScreen;
  }
}
