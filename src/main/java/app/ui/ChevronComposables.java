package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;

/**
 * Seven holders built once at class load. Three draw ic_chevron_right_dim and four delegate to the
 * placeholder contents in AccessCardScreensKt.
 */
public final class ChevronComposables {
    public static final ChevronComposables INSTANCE = new ChevronComposables();
    /**
     * Each holder passes its own integer key with false; no key repeats within this class.
     */
    public static igK<dsw, Integer, ibY> chevronDimIconPreview = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(1897961073, false, ChevronDimIconPreview.INSTANCE);
    public static igK<dsw, Integer, ibY> chevronDimIcon = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-790293273, false, ChevronDimIcon.INSTANCE);
    public static igK<dsw, Integer, ibY> chevronRightDimIcon = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-500728667, false, ChevronRightDimIcon.INSTANCE);
    public static igK<dsw, Integer, ibY> textPlaceholderPreview = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-2048910564, false, TextPlaceholderPreview.INSTANCE);
    public static igK<dsw, Integer, ibY> iconPlaceholder = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(1208940155, false, IconPlaceholder.INSTANCE);
    public static igK<dsw, Integer, ibY> textPlaceholder = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-899779819, false, TextPlaceholder.INSTANCE);
    public static igK<dsw, Integer, ibY> iconPlaceholderPreview = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(1123719732, false, IconPlaceholderPreview.INSTANCE);

    /**
     * Returns the current static field, which is not final and can be reassigned.
     */
    public final igK<dsw, Integer, ibY> getChevronDimIconPreview() {
        return chevronDimIconPreview;
    }

    public final igK<dsw, Integer, ibY> getChevronDimIcon() {
        return chevronDimIcon;
    }

    public final igK<dsw, Integer, ibY> getChevronRightDimIcon() {
        return chevronRightDimIcon;
    }

    public final igK<dsw, Integer, ibY> getTextPlaceholderPreview() {
        return textPlaceholderPreview;
    }

    public final igK<dsw, Integer, ibY> getIconPlaceholder() {
        return iconPlaceholder;
    }

    public final igK<dsw, Integer, ibY> getTextPlaceholder() {
        return textPlaceholder;
    }

    public final igK<dsw, Integer, ibY> getIconPlaceholderPreview() {
        return iconPlaceholderPreview;
    }
}
