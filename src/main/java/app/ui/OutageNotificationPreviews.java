package app.ui;

/**
 * Holds the composable lambdas of the outage notification preview.
 */
public final class OutageNotificationPreviews {

    /**
     * Holder for the outage card pieces. The two buttons take an extra scope argument, so they are
     * igO, while the card is igK.
     */
    public static final OutageNotificationPreviews INSTANCE = new OutageNotificationPreviews();

    /**
     * Each field wraps its class's INSTANCE, so each getter always returns the same lambda.
     */
    public static igO<u248u458, dsw, Integer, ibY> dismissButton = (igO) dxz.MediaBrowserCompatCustomActionResultReceiver(-1272373129, false, DismissButton.INSTANCE);

    public static igO<u248u458, dsw, Integer, ibY> detailsButton = (igO) dxz.MediaBrowserCompatCustomActionResultReceiver(-873114002, false, DetailsButton.INSTANCE);

    public static igK<dsw, Integer, ibY> outageNotification = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-299488507, false, OutageNotification.INSTANCE);

    public final igO<u248u458, dsw, Integer, ibY> getDetailsButton() {
        return detailsButton;
    }

    public final igO<u248u458, dsw, Integer, ibY> getDismissButton() {
        return dismissButton;
    }

    public final igK<dsw, Integer, ibY> getOutageNotification() {
        return outageNotification;
    }

}
