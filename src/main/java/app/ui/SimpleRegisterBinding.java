/*
 * Gives typed access to the content_simple_register layout: one ImageView under a LinearLayout
 * root. The inflate overloads inflate the layout detached, optionally add it to a parent, and call
 * bind. bind looks up the image by ID, casts the root and builds the instance.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimpleRegisterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    private SimpleRegisterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place the returned
        // LinearLayout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater, so bind always receives the layout root
        // itself.
        View root = inflater.inflate(org.forgerock.android.auth.ui.R.layout.content_simple_register, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleRegisterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its resource name.
        int id;
        missingId: {
            // The lookup uses the ID imageView2, though the field is named imageView. A failure
            // therefore reports imageView2.
            id = org.forgerock.android.auth.ui.R.id.imageView2;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root is cast only after the image is found, so a non-LinearLayout root fails
            // here with ClassCastException only when imageView2 exists.
            return new SimpleRegisterBinding((LinearLayout) rootView, imageView);
        }
        // id can only hold imageView2's ID here, so every missing-view error from bind names that
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
