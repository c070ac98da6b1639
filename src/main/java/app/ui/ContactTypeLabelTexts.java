package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;

public final class ContactTypeLabelTexts {
    public static final ContactTypeLabelTexts INSTANCE = new ContactTypeLabelTexts();

    /**
     * Both label lambdas are built once when the class loads and are shared by every caller.
     */
    public static igK<dsw, Integer, ibY> mobileLabel = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-710370229, false, MobileLabelText.INSTANCE);

    public static igK<dsw, Integer, ibY> emailLabel = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-357721242, false, EmailLabelText.INSTANCE);


    public final igK<dsw, Integer, ibY> getMobileLabel() {
        return mobileLabel;
    }

    public final igK<dsw, Integer, ibY> getEmailLabel() {
        return emailLabel;
    }
}
