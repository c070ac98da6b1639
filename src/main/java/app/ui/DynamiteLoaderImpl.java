package app.ui;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** A loader that delegates to the local and remote versioning logic in {@link DynamiteModule}. */
public final class DynamiteLoaderImpl implements DynamiteModule.u269.if_ {

  @Override
  public final int read(Context context, String moduleId) {
    // Forwards both arguments unchanged to DynamiteModule.RemoteActionCompatParcelizer.
    return DynamiteModule.RemoteActionCompatParcelizer(context, moduleId);
  }

  @Override
  public final int MediaBrowserCompatCustomActionResultReceiver(
      Context context, String moduleId, boolean hasDeletedModules)
      throws DynamiteModule.LoadingException {
    // Forwards all three arguments to the three-argument overload; its LoadingException
    // propagates.
    return DynamiteModule.RemoteActionCompatParcelizer(context, moduleId, hasDeletedModules);
  }
}
