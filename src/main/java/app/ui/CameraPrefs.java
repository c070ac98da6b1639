/*
 * Persists camera capability flags, preview and picture sizes, and several "calculation done"
 * flags through a PreferenceStore, under fixed string keys. Each setter writes one key and its
 * matching getter reads the same key back. Every read and write passes the application context
 * held in mContext. Preview sizes go in as int but come back as String, so callers have to parse
 * them.
 */
package app.ui;

import android.content.Context;

/**
 * An abstraction of miSnap's shared preferences used for camera calculations.
 */

public class CameraPrefs {
  /**
   * Created once in the constructor with the caller's mode, and used for every read and write in
   * this class.
   */
  private PreferenceStore mStore;
  /**
   * Holds the application context rather than the context passed in, so a long-lived instance does
   * not keep an Activity or other short-lived context reachable.
   */
  private Context mContext;

  /**
   * Constructor
   *
   * @param context Context
   * @param mode passed on to the preference store
   */
  public CameraPrefs(Context context, int mode) {
    mContext = context.getApplicationContext();
    // The mode is passed straight to the store and never read here, so its meaning is set entirely
    // by PreferenceStore.
    mStore = new PreferenceStore(mode);
  }

  ////////////////
  // Setters
  ////////////////

  public void setAutoFocusSupported(boolean value) {
    // Boolean values use setBooleanPreference and getBooleanPreference with the same literal key,
    // so a key changed in a setter must also be changed in its getter, or reads will miss the
    // stored value.
    mStore.setBooleanPreference(mContext, "PREF_AUTO_FOCUS_SUPPORTED_KEY", value);
  }

  public void setFixedFocusSupported(boolean value) {
    mStore.setBooleanPreference(mContext, "PREF_FIXED_FOCUS_SUPPORTED_KEY", value);
  }

  public void setFocusCalculationDone(boolean value) {
    mStore.setBooleanPreference(mContext, "PREF_FOCUS_CALCULATION_DONE_KEY", value);
  }

  public void setHighResSupported(boolean value) {
    // isHighResSupported reads this exact string. Renaming it to match the other keys would leave
    // any value already stored under the old key unread.
    mStore.setBooleanPreference(mContext, "PREF_HIGH_RES_SUPPORTED", value);
  }

  public void setInfinityFocusSupported(boolean value) {
    mStore.setBooleanPreference(mContext, "PREF_INFINITY_FOCUS_SUPPORTED_KEY", value);
  }

  public void setLowResSupported(boolean value) {
    mStore.setBooleanPreference(mContext, "PREF_LOW_RES_SUPPORTED_KEY", value);
  }

  public void setPictureFocusSupported(boolean value) {
    mStore.setBooleanPreference(mContext, "PREF_PICTURE_FOCUS_SUPPORTED_KEY", value);
  }

  public void setPictureHeight(String value) {
    // Picture dimensions are stored and returned as String with no conversion, so the stored text
    // is whatever the caller passed, numeric or not.
    mStore.setStringPreference(mContext, "PREF_PICTURE_HEIGHT_KEY", value);
  }

  public void setPictureSizeCalculationDone(boolean value) {
    mStore.setBooleanPreference(mContext, "PREF_PICTURE_SIZE_CALCULATION_DONE_KEY", value);
  }

  public void setPictureWidth(String value) {
    mStore.setStringPreference(mContext, "PREF_PICTURE_WIDTH_KEY", value);
  }

  public void setPreviewHeight(int value) {
    // The int is stored as its decimal text, for example 1280 becomes "1280", and getPreviewHeight
    // returns that String.
    mStore.setStringPreference(mContext, "PREF_PREVIEW_HEIGHT_KEY", String.valueOf(value));
  }

  public void setPreviewSizeCalculationDone(boolean value) {
    mStore.setBooleanPreference(mContext, "PREF_PREVIEW_SIZE_CALCULATION_DONE_KEY", value);
  }

  public void setPreviewWidth(int value) {
    mStore.setStringPreference(mContext, "PREF_PREVIEW_WIDTH_KEY", String.valueOf(value));
  }

  public void setResoCalculationDone(boolean value) {
    mStore.setBooleanPreference(mContext, "PREF_RESO_CALCULATION_DONE_KEY", value);
  }

  public void setTorchCalculationDone(boolean value) {
    mStore.setBooleanPreference(mContext, "PREF_TORCH_CALCULATION_DONE_KEY", value);
  }

  public void setTorchSupported(boolean value) {
    mStore.setBooleanPreference(mContext, "PREF_TORCH_SUPPORTED_KEY", value);
  }

  public void setVideoFocusSupported(boolean value) {
    mStore.setBooleanPreference(mContext, "PREF_VIDEO_FOCUS_SUPPORTED_KEY", value);
  }

  ////////////////
  // Getters
  ////////////////

  public boolean isAutoFocusSupported() {
    return mStore.getBooleanPreference(mContext, "PREF_AUTO_FOCUS_SUPPORTED_KEY");
  }

  public boolean isFixedFocusSupported() {
    return mStore.getBooleanPreference(mContext, "PREF_FIXED_FOCUS_SUPPORTED_KEY");
  }

  public boolean isFocusCalculationDone()  {
    // Completion flags live under their own keys, separate from the size and support values.
    // Nothing here sets or clears them together with those values.
    return mStore.getBooleanPreference(mContext, "PREF_FOCUS_CALCULATION_DONE_KEY");
  }

  public boolean isHighResSupported() {
    return mStore.getBooleanPreference(mContext, "PREF_HIGH_RES_SUPPORTED");
  }

  public boolean isInfinityFocusSupported() {
    return mStore.getBooleanPreference(mContext, "PREF_INFINITY_FOCUS_SUPPORTED_KEY");
  }

  public boolean isLowResSupported() {
    return mStore.getBooleanPreference(mContext, "PREF_LOW_RES_SUPPORTED_KEY");
  }

  public boolean isPictureFocusSupported() {
    return mStore.getBooleanPreference(mContext, "PREF_PICTURE_FOCUS_SUPPORTED_KEY");
  }

  public boolean isPictureSizeCalculationDone() {
    return mStore.getBooleanPreference(mContext, "PREF_PICTURE_SIZE_CALCULATION_DONE_KEY");
  }

  public boolean isPreviewSizeCalculationDone()  {
    return mStore.getBooleanPreference(mContext, "PREF_PREVIEW_SIZE_CALCULATION_DONE_KEY");
  }

  public boolean isResoCalculationDone()  {
    return mStore.getBooleanPreference(mContext, "PREF_RESO_CALCULATION_DONE_KEY");
  }

  public boolean isTorchCalculationDone()  {
    return mStore.getBooleanPreference(mContext, "PREF_TORCH_CALCULATION_DONE_KEY");
  }

  public boolean isTorchSupported() {
    return mStore.getBooleanPreference(mContext, "PREF_TORCH_SUPPORTED_KEY");
  }

  public boolean isVideoFocusSupported() {
    return mStore.getBooleanPreference(mContext, "PREF_VIDEO_FOCUS_SUPPORTED_KEY");
  }

  public String getPictureHeight() {
    // String getters return the stored text unchanged. The result for a key that was never written
    // is decided by PreferenceStore.
    return mStore.getStringPreference(mContext, "PREF_PICTURE_HEIGHT_KEY");
  }

  public String getPictureWidth() {
    return mStore.getStringPreference(mContext, "PREF_PICTURE_WIDTH_KEY");
  }

  public String getPreviewHeight() {
    // Text written by setPreviewHeight is the int's decimal form, so Integer.parseInt on it gets
    // back the original value.
    return mStore.getStringPreference(mContext, "PREF_PREVIEW_HEIGHT_KEY");
  }

  public String getPreviewWidth() {
    return mStore.getStringPreference(mContext, "PREF_PREVIEW_WIDTH_KEY");
  }
}
