/*
 * Turns circle clicks from the stub into calls on a MapWrapper.OnCircleClickListener, wrapping the
 * delegate in a public Circle built from its binder via zzk.zzb.
 */
package app.ui;

import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.model.Circle;

final class RemoteCircleAdapter extends CircleClickListenerStub {
    final MapWrapper.OnCircleClickListener listener;

    RemoteCircleAdapter(MapWrapper mapWrapper, MapWrapper.OnCircleClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onCircleClick(CircleDelegate circle) {
        Circle wrapper = new Circle(zzk.zzb(circle.asBinder()));
        listener.onCircleClick(wrapper);
    }
}
