/*
 * Provides a FrameLayout that hosts a Street View panorama by forwarding each lifecycle call and
 * the panorama request to a StreetViewPanoramaViewBuilder that it owns. Nothing in this class
 * calls the lifecycle methods, so they run only when the host invokes them. If the builder has no
 * delegate after onCreate, the view adds a Google Play error view instead. Options reach the
 * builder only through the constructor that takes StreetViewPanoramaOptions.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.common.internal.Preconditions;

public class StreetViewPanoramaView extends FrameLayout {

    /**
     * Every constructor creates this builder with this view and the context; only the options
     * constructor passes non-null options.
     */
    private final StreetViewPanoramaViewBuilder builder;

    public StreetViewPanoramaView(Context context, AttributeSet attrs) {
        // The null check sits inside the super call because super must be the first statement, so
        // a null context fails before the FrameLayout is built.
        super(Preconditions.checkNotNull(context, "context must not be null"), attrs);
        this.builder = new StreetViewPanoramaViewBuilder(this, context, null);
    }

    public StreetViewPanoramaView(Context context, AttributeSet attrs, int defStyle) {
        super(Preconditions.checkNotNull(context, "context must not be null"), attrs, defStyle);
        this.builder = new StreetViewPanoramaViewBuilder(this, context, null);
    }

    public StreetViewPanoramaView(Context context, StreetViewPanoramaOptions streetViewPanoramaOptions) {
        super(Preconditions.checkNotNull(context, "context must not be null"));
        this.builder = new StreetViewPanoramaViewBuilder(this, context, streetViewPanoramaOptions);
    }

    public StreetViewPanoramaView(Context context) {
        super(Preconditions.checkNotNull(context, "context must not be null"));
        this.builder = new StreetViewPanoramaViewBuilder(this, context, null);
    }

    public void onResume() {
        this.builder.onResume();
    }

    public final void onLowMemory() {
        this.builder.onLowMemory();
    }

    public void onPause() {
        this.builder.onPause();
    }

    public void onDestroy() {
        this.builder.onDestroy();
    }

    public final void onCreate(Bundle savedInstanceState) {
        // Relax the thread policy while the delegate is being created, then restore it.
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        // The new policy is built from the current one and only adds permitAll, so the saved
        // policy can be restored exactly.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitAll().build());
        try {
            this.builder.onCreate(savedInstanceState);
            if (this.builder.getDelegate() == null) {
                // When the builder still has no delegate after onCreate, the error view is added
                // to this layout in place of a panorama.
                LifecycleDelegateHost.addGooglePlayErrorView(this);
            }
        } finally {
            // This runs in finally so the caller's policy is restored even if onCreate or adding
            // the error view throws.
            StrictMode.setThreadPolicy(policy);
        }
    }

    public final void onInstanceStateSave(Bundle outState) {
        this.builder.onSaveInstanceState(outState);
    }

    public void onStart() {
        this.builder.onStart();
    }

    public final void onStop() {
        this.builder.onStop();
    }

    public void getStreetViewPanoramaAsync(MapReadyRegistrar callback) {
        Preconditions.checkNotNull(callback, "callback must not be null");
        // Both checks throw before the builder sees the callback: one for a null callback and one
        // for a call made off the main thread.
        Preconditions.checkMainThread("getStreetViewPanoramaAsync() must be called on the main thread");
        this.builder.getStreetViewPanoramaAsync(callback);
    }
}
