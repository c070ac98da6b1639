package app.ui;

public final class PlaceholderSample {
    public static final PlaceholderSample INSTANCE = new PlaceholderSample();
    /**
     * Both fields wrap contents that emit nothing and differ only in key, so keep the two keys
     * distinct.
     */
    public static igK<dsw, Integer, ibY> emptyContentFirst = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-606991853, false, EmptyContentFirst.INSTANCE);
    public static igK<dsw, Integer, ibY> emptyContentSecond = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-2124877217, false, EmptyContentSecond.INSTANCE);

    public final igK<dsw, Integer, ibY> getEmptyContentSecond() {
        return emptyContentSecond;
    }

    public final igK<dsw, Integer, ibY> getEmptyContentFirst() {
        return emptyContentFirst;
    }
}
