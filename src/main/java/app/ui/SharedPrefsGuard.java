package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A set of functions to prevent users from creating world-readable {@link SharedPreferences}.
 */
public class SharedPrefsGuard {

  /** World-readable preferences are not allowed. This method always throws an exception. */
  @Deprecated
  public static void throwWorldReadable(
      Context context, SharedPreferences.Editor editor, String name) {
        // Always throws, and none of the arguments are read.
        throw new IllegalStateException("world-readable shared preferences should only be used by apk");
  }

  private SharedPrefsGuard() {}
}
