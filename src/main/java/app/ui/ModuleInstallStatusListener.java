package app.ui;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/** A listener which receives module install status updates. */
public interface ModuleInstallStatusListener {
  /** Called with a module install status update. */
  void onStatusUpdate(ModuleInstallStatusUpdate installStatus);
}
