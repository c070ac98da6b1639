/*
 * Binds the toggle row layout: a ConstraintLayout root with an image, a switch and a title.
 * inflate creates the hierarchy and passes it to bind. bind finds the image, casts the root, then
 * finds the switch and the title. It throws a NullPointerException naming the first missing child.
 * The root is stored both as rootView and as toggleRow.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToggleRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * The same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout toggleRow;

    @NonNull
    public final SwitchCompat switchButton;

    @NonNull
    public final TextView title;

    private ToggleRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull ConstraintLayout toggleRow, @NonNull SwitchCompat switchButton,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.toggleRow = toggleRow;
        this.switchButton = switchButton;
        this.title = title;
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
    public static ToggleRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row's root layout params from XML are dropped and the row is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToggleRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives layout params only; attaching, if asked, happens through
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.row_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToggleRowBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing child can be reported by name
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            // The root cast comes after the image lookup, so a wrong root type throws
            // ClassCastException only when image_view exists.
            ConstraintLayout toggleRow = (ConstraintLayout) rootView;
            id = R.id.switch_button;
            // The switch must be of the exact SwitchCompat type, or the cast fails before the null
            // check.
            SwitchCompat switchButton = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }
            // The title id comes from butterknife.R rather than the app's own R class.
            id = butterknife.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // toggleRow fills both the rootView and toggleRow parameters.
            return new ToggleRowBinding(toggleRow, imageView, toggleRow, switchButton, title);
        }
        // Example: a layout with image_view but no switch_button breaks at the second lookup, and
        // the message names switch_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
