/*
 * Holds typed references to the views of the frag_blocer_ui layout. The inflate methods create the
 * layout and pass its root to bind. Bind looks up each required child by ID and builds the binding
 * only when all four are found. A missing child raises a NullPointerException that names its
 * resource, instead of leaving a null field to fail later.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.teldelor.mobile.sdk.secure.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlockerUiBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imgError;
    public final MaterialButton startTree;
    public final TextView tvMessage;
    public final TextView tvMessage2;

    /**
     * Private, so instances come only from bind, which ensures every field is non-null.
     */
    private BlockerUiBinding(ConstraintLayout rootView,
                             ImageView imgError, MaterialButton startTree, TextView tvMessage,
                             TextView tvMessage2) {
        this.rootView = rootView;
        this.imgError = imgError;
        this.startTree = startTree;
        this.tvMessage = tvMessage;
        this.tvMessage2 = tvMessage2;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * With no parent, layout parameters from the root's XML are not resolved against any
     * container.
     */
    public static BlockerUiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BlockerUiBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand afterwards; parent must be non-null
        // whenever attachToParent is true, or addView fails.
        View root = inflater.inflate(R.layout.frag_blocer_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlockerUiBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id first, so breaking out of the labeled block leaves id
        // holding the first missing view, which is reported below.
        missingId: {
            id = R.id.img_error;
            ImageView imgError = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgError == null) {
                break missingId;
            }

            id = R.id.start_tree;
            MaterialButton startTree = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (startTree == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_message2;
            TextView tvMessage2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessage2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout,
            // even when all four children were found.
            return new BlockerUiBinding((ConstraintLayout) rootView, imgError, startTree, tvMessage,
                    tvMessage2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
