package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;

/**
 * Holds the four card icon and preview renderers. Each is built once at class load from a distinct
 * integer key and its renderer's INSTANCE.
 */
public final class CardComposables {
    public static final CardComposables INSTANCE = new CardComposables();
    public static igK<dsw, Integer, ibY> manageCardsIcon = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(1747797258, false, ManageCardsIcon.INSTANCE);
    public static igK<dsw, Integer, ibY> payTimeIcon = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-928006591, false, PayTimeIcon.INSTANCE);
    public static igK<dsw, Integer, ibY> envelopeIcon = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-664309566, false, EnvelopeIcon.INSTANCE);
    public static igK<dsw, Integer, ibY> openCardPreview = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-431080602, false, OpenCardPreview.INSTANCE);

    /**
     * The field is not final, so this returns whatever was last assigned to it.
     */
    public final igK<dsw, Integer, ibY> getManageCardsIcon() {
        return manageCardsIcon;
    }

    public final igK<dsw, Integer, ibY> getPayTimeIcon() {
        return payTimeIcon;
    }

    public final igK<dsw, Integer, ibY> getEnvelopeIcon() {
        return envelopeIcon;
    }

    public final igK<dsw, Integer, ibY> getOpenCardPreview() {
        return openCardPreview;
    }
}
