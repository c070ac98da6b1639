package app.ui;

import android.os.Build;

/** This utility class exists merely to detect if a SDK-specific API is usable or not. */
public final class ApiLevels {

  /**
   * Every is...Enabled check returns true unconditionally, so any branch gated on one always runs.
   */
  public static boolean isReadEnabled() {
    return true;
  }

  public static boolean isWriteEnabled() {
    return true;
  }

  public static boolean isSearchResultEnabled() {
    return true;
  }

  public static boolean isRemoteActionEnabled() {
    return true;
  }

  public static boolean isCustomActionEnabled() {
    return true;
  }

  public static boolean isPlaybackCustomActionEnabled() {
    return true;
  }

  public static boolean isDescriptionEnabled() {
    return true;
  }

  public static boolean isResultWrapperEnabled() {
    return true;
  }

  public static boolean isMetadataEnabled() {
    return true;
  }

  public static boolean isExtraBinderEnabled() {
    return true;
  }

  public static boolean isResultReceiverEnabled() {
    return true;
  }

  public static boolean isRatingEnabled() {
    return true;
  }

  public static boolean isItemReceiverEnabled() {
    return true;
  }

  public static boolean isQueueItemEnabled() {
    return true;
  }

  public static boolean isTokenEnabled() {
    return true;
  }

  public static boolean isMediaItemEnabled() {
    return true;
  }

  public static boolean isAtLeastR() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
  }

  public static boolean isAtLeastS() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
  }

  public static boolean isAtLeastS2() {
    // S_V2 is API level 32.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2;
  }

  public static boolean isAtLeastT() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }

  
  /**
   * True only on API 33 or later and when BuildCompat.isAtLeastU() is also true.
   */
  public static boolean isAtLeastU() {
    if (!isAtLeastT()) {
      return false;
    }
    return androidx.core.os.BuildCompat.isAtLeastU();
  }

  /**
   * Implies isAtLeastU as well, so the T level and both BuildCompat checks must all be true.
   */
  public static boolean isAtLeastV() {
    if (!isAtLeastU()) {
      return false;
    }
    return androidx.core.os.BuildCompat.isAtLeastV();
  }

  private ApiLevels() {}
}
