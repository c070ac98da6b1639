/*
 * Binds the recipient row layout: a ConstraintLayout root with a checkbox image and three text
 * views for email, name and phone. inflate builds the hierarchy and passes it to bind. bind
 * resolves the children in a fixed order and either returns a binding with every field set or
 * throws a NullPointerException naming the first missing child. The root is exposed twice, through
 * getRootView and through the recipientRow field.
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
public final class RecipientRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final ConstraintLayout recipientRow;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView phone;

    private RecipientRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout recipientRow,
            @NonNull ImageView checkbox, @NonNull TextView email, @NonNull TextView name,
            @NonNull TextView phone) {
        this.rootView = rootView;
        this.recipientRow = recipientRow;
        this.checkbox = checkbox;
        this.email = email;
        this.name = name;
        this.phone = phone;
    }

    /**
     * Returns the ConstraintLayout from getRootView, widened to View for the interface.
     */
    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static RecipientRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row's root layout params from XML are not applied and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecipientRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; it must be non-null when attachToParent is
        // true, since addView is called on it.
        View root = inflater.inflate(R.layout.row_recipient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecipientRowBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing child can be reported by name
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even if every child is present.
            ConstraintLayout recipientRow = (ConstraintLayout) rootView;
            id = R.id.row_recipient_checkbox;
            ImageView checkbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.row_recipient_email;
            TextView email = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.row_recipient_name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            // Phone is checked last; if both name and phone are missing, the error reports the
            // name id because the lookup stops at the first failure.
            id = R.id.row_recipient_phone;
            TextView phone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            // recipientRow is passed as both the root and the recipientRow field.
            return new RecipientRowBinding(recipientRow, recipientRow, checkbox, email, name, phone);
        }
        // Example: a layout lacking only row_recipient_checkbox stops at the first lookup, so the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
