/*
 * Declares a Task-based client that starts device orientation updates, delivered to a callback
 * through an Executor, and stops them by that same callback.
 */
package app.ui;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.location.DeviceOrientationRequest;

import java.util.concurrent.Executor;

public interface DeviceOrientationClient2 extends ApiOwner<Api.ApiOptions.NoOptions> {
  Task<Void> removeDeviceOrientationUpdates(DeviceOrientationCallback callback);
  
  Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, Executor executor, DeviceOrientationCallback callback);
}
