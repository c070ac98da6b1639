package app.ui;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.maps.model.PinConfig;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Static entry point that builds every ImageDescriptor through one shared delegate. Every creation
 * method fails until initialize has run.
 */
public final class BitmapDescriptorFactory {

    /**
     * A marker hue of red(0).
     */
    public static final float HUE_RED = 0.0f;
    /**
     * A marker hue of orange (30).
     */
    public static final float HUE_ORANGE = 30.0f;
    /**
     * A marker hue of yellow(60).
     */
    public static final float HUE_YELLOW = 60.0f;
    /**
     * A marker hue of green(120).
     */
    public static final float HUE_GREEN = 120.f;
    /**
     * A marker hue of cyan (180).
     */
    public static final float HUE_CYAN = 180.0f;
    /**
     * A marker hue of azure(210).
     */
    public static final float HUE_AZURE = 210.0f;
    /**
     * A marker hue of blue(240).
     */
    public static final float HUE_BLUE = 240.0f;
    /**
     * A marker hue of violet(270).
     */
    public static final float HUE_VIOLET = 270.0f;
    /**
     * A marker hue of magenta(300).
     */
    public static final float HUE_MAGENTA = 300.0f;
    /**
     * A marker hue of rose(330).
     */
    public static final float HUE_ROSE = 330.0f;

    /**
     * Stays null until initialize succeeds, and after that it is never replaced.
     */
    private static BitmapDescriptorFactoryDelegate factory = null;

    private BitmapDescriptorFactory() {
    }

    /**
     * Creates an ImageDescriptor that references to a file in assets folder of the app.
     */
    public static ImageDescriptor fromAsset(String assetName) {
        // A null name is rejected before the delegate is reached.
        Preconditions.checkNotNull(assetName, "assetName must not be null");
        try {
            // Each call asks the delegate for a new wrapper. Nothing is cached here.
            return new ImageDescriptor(getFactory().fromAsset(assetName));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Creates an ImageDescriptor that describes the style attributes of the Pin.
     */
    public static ImageDescriptor fromPinConfig(PinConfig pinConfig) {
        try {
            return new ImageDescriptor(getFactory().fromPinConfig(pinConfig));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Creates an ImageDescriptor linking to image file under the specified absolutePath.
     */
    public static ImageDescriptor fromPath(String absolutePath) {
        Preconditions.checkNotNull(absolutePath, "absolutePath must not be null");
        try {
            return new ImageDescriptor(getFactory().fromPath(absolutePath));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Creates the default marker image.
     */
    public static ImageDescriptor defaultMarker() {
        try {
            return new ImageDescriptor(getFactory().defaultMarker());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Creates an ImageDescriptor that refers to an arbitrary bitmap image.
     */
    public static ImageDescriptor fromBitmap(Bitmap image) {
        Preconditions.checkNotNull(image, "image must not be null");
        try {
            return new ImageDescriptor(getFactory().fromBitmap(image));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    private static BitmapDescriptorFactoryDelegate getFactory() {
        // Fails with this message if initialize has not run, so callers see why creation is
        // impossible.
        return Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
    }

    /**
     * Creates an ImageDescriptor using a resource of an image.
     */
    public static ImageDescriptor fromResource(int resourceId) {
        try {
            return new ImageDescriptor(getFactory().fromResource(resourceId));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Creates an ImageDescriptor linking to an image file with the given name.
     */
    public static ImageDescriptor fromFile(String fileName) {
        Preconditions.checkNotNull(fileName, "fileName must not be null");
        try {
            return new ImageDescriptor(getFactory().fromFile(fileName));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the factory delegate; calls after the first one are ignored.
     */
    public static void initialize(BitmapDescriptorFactoryDelegate bitmapDescriptorFactoryDelegate) {
        // The first non-null delegate wins, and later calls change nothing even when they pass a
        // different delegate. If the first call passes null, it throws and leaves factory null, so
        // a later call can still set it.
        if (factory != null) {
            return;
        }
        factory = Preconditions.checkNotNull(bitmapDescriptorFactoryDelegate, "delegate must not be null");
    }

    /**
     * Creates a default marker with the given hue.
     */
    public static ImageDescriptor defaultMarker(float hue) {
        // Any float is passed through unchanged. The HUE_ constants give named values from 0 to
        // 330.
        try {
            return new ImageDescriptor(getFactory().defaultMarker(hue));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

}
