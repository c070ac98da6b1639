/*
 * Binds a generic single row: a ConstraintLayout root holding a divider, an image and a title.
 * inflate creates the hierarchy and passes it to bind. bind finds the divider, image_view and
 * title children in that order and throws a NullPointerException naming the first one that is
 * missing. The root is stored both as rootView and as singleRow.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for use in a single row.
 */
public final class SingleRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept as a plain View; bind applies no cast, so any widget type under R.id.divider is
     * accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView title;

    /**
     * The same object as rootView; it is not a child lookup.
     */
    @NonNull
    public final ConstraintLayout singleRow;

    private SingleRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView imageView, @NonNull TextView title, @NonNull ConstraintLayout singleRow) {
        this.rootView = rootView;
        this.divider = divider;
        this.imageView = imageView;
        this.title = title;
        this.singleRow = singleRow;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout from getRootView, widened to View for the interface.
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static SingleRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not applied and the row is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives layout params without attaching; attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.row_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleRowBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing child can be reported by name
        int id;
        missingId: {
            id = R.id.divider;
            // No cast is needed here because the field type is View.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            // The title id comes from butterknife.R rather than the app's own R class.
            id = butterknife.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast only after all three children are found, so a non-ConstraintLayout
            // root surfaces as ClassCastException only in that case.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;
            return new SingleRowBinding(rootView_, divider, imageView, title, rootView_);
        }
        // Example: a layout with a divider but no image_view breaks at the second lookup, and the
        // message names image_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
