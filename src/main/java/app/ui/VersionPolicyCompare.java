/*
 * Picks between local and remote module versions by asking for both, with true passed to the
 * remote lookup. Selection is 0 when both are 0, -1 when remote is below local, and otherwise 1.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionPolicyCompare implements DynamiteModule.VersionPolicy {
   @Override
   public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
      DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
      result.localVersion = versions.zza(context, moduleId);
      result.remoteVersion = versions.zzb(context, moduleId, true);
      int selection = 1;
      int localVersion = result.localVersion;
      if (localVersion == 0 && result.remoteVersion == 0) {
         selection = 0;
      } else if (result.remoteVersion < localVersion) {
         selection = -1;
      }

      result.selection = selection;
      return result;
   }
}
