/*
 * Wraps a layout whose root is a single ImageView, with no child views to look up. inflate builds
 * the view and passes it to bind. bind casts it to ImageView and stores it as both rootView and
 * imageView, so the two fields always refer to the same object.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for use in a single row.
 */
public final class SingleImageRowBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    private SingleImageRowBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    /**
     * getRoot narrows its return type to ImageView, and no separate getRootView is provided.
     */
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleImageRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleImageRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached by the inflater; when attachToParent is true, addView needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.row_single_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleImageRowBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a binding holding null fields could
        // be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not an ImageView.
        ImageView imageView = (ImageView) rootView;
        return new SingleImageRowBinding(imageView, imageView);
    }
}
