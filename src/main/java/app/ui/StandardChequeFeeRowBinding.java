/*
 * Binds the standard cheque fee row layout, whose RelativeLayout root holds two containers, an
 * image and three text views. inflate creates the hierarchy and passes it to bind. bind finds the
 * six children in order: content, image view, image view container, subtitle, title and title
 * container. It throws a NullPointerException naming the first that is missing. Only after all six
 * are found is the root cast to RelativeLayout and the binding built.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All six public fields are non-null once construction succeeds, because bind calls the
 * constructor only after every lookup returns a view.
 */
public final class StandardChequeFeeRowBinding implements ViewBinding {
    /**
     * The root is held as a RelativeLayout rather than the ConstraintLayout type used by most rows here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView imageView;

    /**
     * Cast to LinearLayout in bind, so the layout must use that type, or a subclass, under
     * R.id.image_view_container.
     */
    @NonNull
    public final LinearLayout imageViewContainer;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * A child found by id, distinct from the root, unlike rows whose container field is the root
     * itself.
     */
    @NonNull
    public final RelativeLayout titleContainer;

    private StandardChequeFeeRowBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView content, @NonNull ImageView imageView,
            @NonNull LinearLayout imageViewContainer, @NonNull TextView subtitle,
            @NonNull TextView title, @NonNull RelativeLayout titleContainer) {
        this.rootView = rootView;
        this.content = content;
        this.imageView = imageView;
        this.imageViewContainer = imageViewContainer;
        this.subtitle = subtitle;
        this.title = title;
        this.titleContainer = titleContainer;
    }

    @Override
    public View getRoot() {
        // Returns the RelativeLayout from getRootView, widened to View for the interface.
        return getRootView();
    }

    /**
     * The narrowed return type lets callers use RelativeLayout methods without a cast.
     * getRoot returns the same object as a View.
     */
    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static StandardChequeFeeRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied and the row is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StandardChequeFeeRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; when attachToParent is true, it must be
        // non-null for addView below.
        View root = inflater.inflate(R.layout.row_standard_cheque_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StandardChequeFeeRowBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing child can be reported by name
        int id;
        missingId: {
            // The content id comes from androidx.transition.R and the title id from butterknife.R;
            // the other four come from the app's R class.
            id = androidx.transition.R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.image_view_container;
            LinearLayout imageViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageViewContainer == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = butterknife.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.title_container;
            // Looked up among the root's children; if the layout puts this id on the root itself,
            // the lookup does not return it.
            RelativeLayout titleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }
            // The root cast comes last, so a root that is not a RelativeLayout throws
            // ClassCastException only after all six children are present.
            return new StandardChequeFeeRowBinding((RelativeLayout) rootView, content, imageView, imageViewContainer, subtitle, title, titleContainer);
        }
        // Example: if the first four lookups succeed but title is absent, id holds
        // butterknife.R.id.title and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
