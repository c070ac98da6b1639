/*
 * Reads the local version first. A nonzero local means the remote lookup is made with false, and a
 * zero local means true. Selection is 0 when both are 0, -1 when local is at least remote, else 1.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionPolicyFallback implements DynamiteModule.VersionPolicy {
   @Override
   public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
      DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
      result.localVersion = versions.zza(context, moduleId);
      int version = result.localVersion;
      if (version != 0) {
         version = versions.zzb(context, moduleId, false);
         result.remoteVersion = version;
      } else {
         version = versions.zzb(context, moduleId, true);
         result.remoteVersion = version;
      }

      int localVersion = result.localVersion;
      int selection = 1;
      if (localVersion == 0 && version == 0) {
         selection = 0;
      } else if (localVersion >= version) {
         selection = -1;
      }

      result.selection = selection;
      return result;
   }
}
