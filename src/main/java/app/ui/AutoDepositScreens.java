package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;

/**
 * Each entry pairs one content singleton with its own fixed integer and false.
 */
public final class AutoDepositScreens {
  public static final AutoDepositScreens INSTANCE = new AutoDepositScreens();
  /**
   * Created once at class load, so each getter returns the same shared object on every call.
   */
  public static igK<dsw, Integer, ibY> editAction = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(751935298, false, EditActionContent.INSTANCE);
  public static igK<dsw, Integer, ibY> deleteAction = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(919893625, false, DeleteActionContent.INSTANCE);
  public static igK<dsw, Integer, ibY> deleteTitle = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(195751734, false, DeleteTitleContent.INSTANCE);
  public static igK<dsw, Integer, ibY> preview = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(442141663, false, PreviewContent.INSTANCE);

  /**
   * Getters are reached through INSTANCE.
   */
  public final igK<dsw, Integer, ibY> getPreview() {
    return preview;
  }

  public final igK<dsw, Integer, ibY> getDeleteTitle() {
    return deleteTitle;
  }

  public final igK<dsw, Integer, ibY> getDeleteAction() {
    return deleteAction;
  }

  public final igK<dsw, Integer, ibY> getEditAction() {
    return editAction;
  }
}
