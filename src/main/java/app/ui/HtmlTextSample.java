package app.ui;

public final class HtmlTextSample {
    public static final HtmlTextSample INSTANCE = new HtmlTextSample();
    /**
     * Key 87659031 differs from every other key passed to dxz in these files; keep it unique.
     */
    public static igK<dsw, Integer, ibY> lambda = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(87659031, false, Content.INSTANCE);

    public final igK<dsw, Integer, ibY> getLambda() {
        return lambda;
    }
}
