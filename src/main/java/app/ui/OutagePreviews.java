package app.ui;

/**
 * Holds the composable lambdas of the outage previews.
 */
public final class OutagePreviews {

    /**
     * Single shared holder. The preview lambdas are static fields, so every getter returns the
     * same objects whatever instance it is called on.
     */
    public static final OutagePreviews INSTANCE = new OutagePreviews();

    /**
     * Each field wraps the shared INSTANCE of its preview class, so all callers of a getter get
     * the same lambda object.
     */
    public static igK<dsw, Integer, ibY> emptyStatePreview = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(2075064220, false, EmptyStatePreview.INSTANCE);

    public static igK<dsw, Integer, ibY> errorStatesPreview = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(2073281672, false, ErrorStatesPreview.INSTANCE);

    public static igK<dsw, Integer, ibY> contentPreview = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-2067040807, false, ContentPreview.INSTANCE);

    public static igK<dsw, Integer, ibY> negativeAmountPreview = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(1301117772, false, NegativeAmountPreview.INSTANCE);

    public final igK<dsw, Integer, ibY> getEmptyStatePreview() {
        return emptyStatePreview;
    }

    public final igK<dsw, Integer, ibY> getContentPreview() {
        return contentPreview;
    }

    public final igK<dsw, Integer, ibY> getErrorStatesPreview() {
        return errorStatesPreview;
    }

    public final igK<dsw, Integer, ibY> getNegativeAmountPreview() {
        return negativeAmountPreview;
    }

}
