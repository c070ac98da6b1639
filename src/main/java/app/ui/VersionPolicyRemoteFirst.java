/*
 * Mirror of VersionPolicyLocalFirst: any nonzero remote version, asked for with true, gives 1
 * without a local lookup. Only a zero remote leads to the local lookup.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionPolicyRemoteFirst implements DynamiteModule.VersionPolicy {
   @Override
   public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
      DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
      result.remoteVersion = versions.zzb(context, moduleId, true);
      int version = result.remoteVersion;
      if (version != 0) {
         result.selection = 1;
      } else {
         version = versions.zza(context, moduleId);
         result.localVersion = version;
         // When both are 0 neither branch sets selection, so it keeps its initial value.
         if (version != 0) {
            result.selection = -1;
         }
      }

      return result;
   }
}
