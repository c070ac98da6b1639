/*
 * Forwards indoor state callbacks from IndoorStateChangeListenerStub to a
 * MapWrapper.InfoWindowClickSource: building focus passes straight through, while an activated
 * building is first wrapped in a new IndoorBuilding.
 */
package app.ui;

final class RemoteTileAdapter extends IndoorStateChangeListenerStub {
    final MapWrapper.InfoWindowClickSource listener;
    
    RemoteTileAdapter(MapWrapper mapWrapper, MapWrapper.InfoWindowClickSource listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onIndoorBuildingFocused() {
        listener.onIndoorBuildingFocused();
    }

    @Override
    public final void onIndoorBuildingActivated(IndoorBuildingDelegate indoorBuilding) {
        IndoorBuilding wrapper = new IndoorBuilding(indoorBuilding);
        listener.onIndoorBuildingActivated(wrapper);
    }
}
