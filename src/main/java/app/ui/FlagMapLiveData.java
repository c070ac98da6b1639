package app.ui;

import java.util.HashMap;
import java.util.Map;

import app.ui.epn;
import app.ui.epv;

public class FlagMapLiveData extends BaseViewModel {
  private epv<Map<String, Boolean>> flagsLiveData = new epv<>();

  public epn<Map<String, Boolean>> getFlags() {
    return this.flagsLiveData;
  }

  public void setFlags(Map<String, Boolean> flags) {
    this.flagsLiveData.MediaBrowserCompatCustomActionResultReceiver(flags);
  }

  /**
   * Replaces the holder, so observers taken from getFlags before this call keep the old one; every
   * key starts false.
   */
  public void initFlags(String[] keys) {
    this.flagsLiveData = new epv<>();
    if (this.flagsLiveData.read() == null) {
      this.flagsLiveData.MediaBrowserCompatCustomActionResultReceiver(new HashMap<>());
    }

    for (String key : keys) {
      this.flagsLiveData.read().put(key, false);
    }

  }

  /**
   * Requires a map to be present already, from initFlags or setFlags.
   */
  public void setFlag(String key) {

    this.flagsLiveData.read().put(key, true);
    // Publish the same map again so observers see the change
    this.flagsLiveData.MediaBrowserCompatCustomActionResultReceiver(this.flagsLiveData.read());

  }
}
