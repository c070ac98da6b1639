package app.ui;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** A loader that delegates to the local and remote versioning logic in {@link DynamiteModule}. */
public final class DynamiteLoader implements DynamiteModule.u269 {

  @Override
  public final DynamiteModule.u269.u269_2 write(
      Context context, String moduleId, DynamiteModule.u269.if_ versions)
      throws DynamiteModule.LoadingException {
    DynamiteModule.u269.u269_2 result = new DynamiteModule.u269.u269_2();
    int localVersion = versions.read(context, moduleId);
    result.write = localVersion;
    // The remote version is always queried with true as the third argument.
    int remoteVersion = versions.MediaBrowserCompatCustomActionResultReceiver(context, moduleId, true);
    result.MediaBrowserCompatCustomActionResultReceiver = remoteVersion;
    int selection = -1;
    int noSelection = 1;
    // When both versions are 0, read is 0. Otherwise it is 1 if remote is newer and -1 if not. For
    // example, local 3 and remote 5 give 1, while 5 and 5 give -1.
    if (localVersion != 0 || remoteVersion != 0) {
      if (localVersion < remoteVersion) {
        selection = 1;
      }
      result.read = selection;
    } else {
      noSelection = 0;
      result.read = noSelection;
    }
    return result;
  }
}
