package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;

/**
 * Two holders: a bare chevron drawing ic_chevron_right_dim, and a preview that draws nothing.
 */
public final class ChevronVariants {
    public static final ChevronVariants INSTANCE = new ChevronVariants();
    /**
     * Uses keys that differ from those in ChevronComposables, though the chevron drawn is the
     * same.
     */
    public static igK<dsw, Integer, ibY> chevronRightDimBare = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-411010269, false, ChevronRightDimBare.INSTANCE);
    public static igK<dsw, Integer, ibY> emptyChevronPreview = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-513937315, false, EmptyChevronPreview.INSTANCE);

    public final igK<dsw, Integer, ibY> getChevronRightDimBare() {
        return chevronRightDimBare;
    }

    public final igK<dsw, Integer, ibY> getEmptyChevronPreview() {
        return emptyChevronPreview;
    }
}
