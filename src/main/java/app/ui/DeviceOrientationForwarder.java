package app.ui;

import com.google.android.gms.location.DeviceOrientation;

/**
 * The device-orientation listener binder that LocationClient registers with the location service,
 * on the library's public listener stub: each orientation goes to the held DeviceOrientationCallback
 * on its holder's executor. A new registration under the same key swaps in its holder; a removal
 * clears it.
 */
final class DeviceOrientationForwarder extends com.google.android.gms.location.zzs {
    private ApiCall<DeviceOrientationCallback> holder;

    DeviceOrientationForwarder(ApiCall<DeviceOrientationCallback> holder) {
        this.holder = holder;
    }

    final synchronized void updateHolder(ApiCall<DeviceOrientationCallback> holder) {
        if (this.holder != holder) {
            this.holder.clear();
            this.holder = holder;
        }
    }

    final synchronized void clear() {
        this.holder.clear();
    }

    @Override
    public final void zzd(final DeviceOrientation deviceOrientation) {
        ApiCall<DeviceOrientationCallback> current;
        synchronized (this) {
            current = this.holder;
        }
        current.run(listener -> listener.onDeviceOrientationChanged(deviceOrientation));
    }
}
