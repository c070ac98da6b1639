package app.ui;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * zza always returns the localVersion given to the constructor. The other lookup always returns
 * 0.
 */
public final class FixedVersionLoader implements DynamiteModule.VersionPolicy.IVersions {
   private final int version;

   public FixedVersionLoader(int localVersion, int remoteVersion) {
      this.version = localVersion;
   }

   @Override
   public final int zza(Context context, String moduleId) {
      return this.version;
   }

   @Override
   public final int zzb(Context context, String moduleId, boolean flag) {
      return 0;
   }
}
