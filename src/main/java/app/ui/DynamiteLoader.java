package app.ui;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** A loader that delegates to the local and remote versioning logic in {@link DynamiteModule}. */
public final class DynamiteLoader implements DynamiteModule.VersionPolicy {

  @Override
  public final DynamiteModule.VersionPolicy.SelectionResult selectModule(
      Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions)
      throws DynamiteModule.LoadingException {
    DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
    int localVersion = versions.zza(context, moduleId);
    result.localVersion = localVersion;
    // The remote version is always queried with true as the third argument.
    int remoteVersion = versions.zzb(context, moduleId, true);
    result.remoteVersion = remoteVersion;
    int selection = -1;
    int noSelection = 1;
    // When both versions are 0, selection is 0. Otherwise it is 1 if remote is newer and -1 if not. For
    // example, local 3 and remote 5 give 1, while 5 and 5 give -1.
    if (localVersion != 0 || remoteVersion != 0) {
      if (localVersion < remoteVersion) {
        selection = 1;
      }
      result.selection = selection;
    } else {
      noSelection = 0;
      result.selection = noSelection;
    }
    return result;
  }
}
