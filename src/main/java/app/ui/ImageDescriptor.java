package app.ui;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Represents an image, such as a ground overlay image.
 */
public final class ImageDescriptor {

    /**
     * Opaque remote reference that is passed on to delegates, as in GroundOverlay.setImage. It is
     * never null after construction.
     */
    private final IObjectWrapper wrapper;

    public ImageDescriptor(IObjectWrapper wrapper) {
        this.wrapper = Preconditions.checkNotNull(wrapper);
    }

    /**
     * Returns the wrapped remote image reference.
     */
    public final IObjectWrapper getWrapper() {
        return wrapper;
    }
}
