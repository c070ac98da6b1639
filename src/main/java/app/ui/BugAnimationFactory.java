/*
 * Reads an array resource of drawable ids and wraps it, with the given ImageView, in a
 * ResourceFrameAnimator: the bug animation array with 25 as the animator's last argument, and the
 * still array with 1.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.ImageView;

import com.lanlazo.misnap.misnapworkflow_UX2.R;

public class BugAnimationFactory {

    public int frameDuration = 30;

    public static ResourceFrameAnimator createBugAnimation(ImageView view, Context context) {
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.bug_animation_ux2);
        int[] images = new int[typedArray.length()];

        for (int i = 0; i < typedArray.length(); i++) {
            try {
                // Entries that are not resources fall back to -1 instead of failing the whole
                // array.
                images[i] = typedArray.getResourceId(i, -1);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // Recycled only after every id is copied into images, since a recycled TypedArray must not
        // be read again.
        typedArray.recycle();
        ResourceFrameAnimator resourceFrameAnimator = new ResourceFrameAnimator(view,images,25);
        return  resourceFrameAnimator;
    }

    public static ResourceFrameAnimator createBugStill(ImageView view, Context context) {
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.bug_still);
        int[] images = new int[typedArray.length()];

        for (int i = 0; i < typedArray.length(); i++) {
            try {
                // Same -1 fallback as in the animation array.
                images[i] = typedArray.getResourceId(i, -1);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        typedArray.recycle();
        ResourceFrameAnimator resourceFrameAnimator = new ResourceFrameAnimator(view,images,1);
        return  resourceFrameAnimator;
    }
}
