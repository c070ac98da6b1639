/*
 * Prefers any nonzero local version and never queries remote in that case. Only a zero local leads
 * to the remote lookup, with true.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionPolicyLocalFirst implements DynamiteModule.VersionPolicy {
   @Override
   public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
      DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
      result.localVersion = versions.zza(context, moduleId);
      int version = result.localVersion;
      if (version != 0) {
         // remoteVersion stays unset on this path.
         result.selection = -1;
      } else {
         version = versions.zzb(context, moduleId, true);
         result.remoteVersion = version;
         // If both are 0, selection is never assigned and keeps the value SelectionResult starts
         // with.
         if (version != 0) {
            result.selection = 1;
         }
      }

      return result;
   }
}
