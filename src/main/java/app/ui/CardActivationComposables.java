package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;
import app.ui.igO;
import app.ui.u248u458;

/**
 * Mixes arities: cardActivationScreen is an igO taking a u248u458 before the composer, while
 * cardActivationDialog is an igK.
 */
public final class CardActivationComposables {
    public static final CardActivationComposables INSTANCE = new CardActivationComposables();
    public static igO<u248u458, dsw, Integer, ibY> cardActivationScreen = (igO) dxz.MediaBrowserCompatCustomActionResultReceiver(-945197168, false, CardActivationScreen.INSTANCE);
    public static igK<dsw, Integer, ibY> cardActivationDialog = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-1970804884, false, CardActivationDialog.INSTANCE);

    /**
     * Callers must invoke this with three arguments.
     */
    public final igO<u248u458, dsw, Integer, ibY> getCardActivationScreen() {
        return cardActivationScreen;
    }

    public final igK<dsw, Integer, ibY> getCardActivationDialog() {
        return cardActivationDialog;
    }
}
