/*
 * Holds typed references to the payee selection row's three child views, an image and two text
 * views, under a ConstraintLayout root. Either inflate overload builds the view hierarchy and
 * hands it to bind. bind looks up each child by id and throws a NullPointerException naming the
 * first one it cannot find. A binding that is returned therefore has every field set.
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
public final class PayeeSelectRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView person;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView name;

    private PayeeSelectRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView person,
            @NonNull TextView email, @NonNull TextView name) {
        this.rootView = rootView;
        this.person = person;
        this.email = email;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PayeeSelectRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the layout params on the row's root element and the
        // row is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayeeSelectRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching; attaching happens separately below. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.row_payee_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayeeSelectRowBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing child can be reported by name
        int id;
        missingId: {
            id = R.id.person;
            ImageView person = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (person == null) {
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
            // Reached only when all three lookups succeed; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new PayeeSelectRowBinding((ConstraintLayout) rootView, person, email, name);
        }
        // Example: if person and email are found but name is not, id still holds
        // R.id.row_recipient_name, so the message names that entry in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
