/*
 * Publishes a map of string keys to booleans through LiveData. initFlags installs a new map with
 * every given key set to false, and setFlag marks one key true and republishes the same map.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class FlagMapLiveData extends BaseViewModel {
  private MutableLiveData<Map<String, Boolean>> flagsLiveData = new MutableLiveData<>();

  public LiveData<Map<String, Boolean>> getFlags() {
    return this.flagsLiveData;
  }

  public void setFlags(Map<String, Boolean> flags) {
    this.flagsLiveData.setValue(flags);
  }

  public void initFlags(String[] keys) {
    // Replacing the holder means observers of a LiveData returned earlier by getFlags stop getting
    // updates.
    this.flagsLiveData = new MutableLiveData<>();
    if (this.flagsLiveData.getValue() == null) {
      this.flagsLiveData.setValue(new HashMap<>());
    }

    for (String key : keys) {
      this.flagsLiveData.getValue().put(key, false);
    }

  }

  public void setFlag(String key) {

    // Needs a map to be present already, from initFlags or setFlags; otherwise getValue returns
    // null.
    this.flagsLiveData.getValue().put(key, true);
    // Publish the same map again so observers see the change
    this.flagsLiveData.setValue(this.flagsLiveData.getValue());

  }
}
