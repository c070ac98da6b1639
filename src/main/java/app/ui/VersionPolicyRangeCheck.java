/*
 * Queries like VersionPolicyFallback, passing false to the remote lookup when local is nonzero and
 * true when it is zero. It differs in comparison: only a remote strictly below local gives -1.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionPolicyRangeCheck implements DynamiteModule.VersionPolicy {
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

      int selection = 1;
      int localVersion = result.localVersion;
      if (localVersion == 0 && version == 0) {
         selection = 0;
      } else if (version < localVersion) {
         selection = -1;
      }

      result.selection = selection;
      return result;
   }
}
