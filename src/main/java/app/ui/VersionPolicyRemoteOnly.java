package app.ui;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Consults only the remote lookup, called with false; localVersion is never assigned.
 */
public final class VersionPolicyRemoteOnly implements DynamiteModule.VersionPolicy {
   @Override
   public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
      DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
      result.remoteVersion = versions.zzb(context, moduleId, false);
      int selection;
      // Remote 4 gives selection 1; remote 0 gives 0.
      if (result.remoteVersion != 0) {
         selection = 1;
      } else {
         selection = 0;
      }

      result.selection = selection;
      return result;
   }
}
