package app.ui;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** A loader that delegates to the local and remote versioning logic in {@link DynamiteModule}. */
public final class DynamiteLoaderImpl implements DynamiteModule.VersionPolicy.IVersions {

  @Override
  public final int zza(Context context, String moduleId) {
    // Forwards both arguments unchanged to DynamiteModule.getLocalVersion.
    return DynamiteModule.getLocalVersion(context, moduleId);
  }

  @Override
  public final int zzb(
      Context context, String moduleId, boolean hasDeletedModules)
      throws DynamiteModule.LoadingException {
    // Forwards all three arguments to the three-argument overload; its LoadingException
    // propagates.
    return DynamiteModule.zza(context, moduleId, hasDeletedModules);
  }
}
