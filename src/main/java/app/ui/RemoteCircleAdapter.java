package app.ui;

final class RemoteCircleAdapter extends CircleClickListenerStub {
    final MapWrapper.OnCircleClickListener listener;

    RemoteCircleAdapter(MapWrapper mapWrapper, MapWrapper.OnCircleClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onCircleClick(CircleDelegate circle) {
        // Each click wraps the CircleDelegate in a new Circle before the listener sees it.
        Circle wrapper = new Circle(circle);
        listener.onCircleClick(wrapper);
    }
}
