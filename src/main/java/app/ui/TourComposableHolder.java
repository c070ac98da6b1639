package app.ui;

/**
 * Singleton holding one composable of tour content with inert buttons.
 */
public final class TourComposableHolder {
    public static final TourComposableHolder INSTANCE = new TourComposableHolder();
    /**
     * Built once at class load and shared by every caller.
     */
    public static igK<dsw, Integer, ibY> placeholder = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-1784342822,
            false, TourPlaceholderContent.INSTANCE);

    public final igK<dsw, Integer, ibY> getPlaceholder() {
        return placeholder;
    }
}
