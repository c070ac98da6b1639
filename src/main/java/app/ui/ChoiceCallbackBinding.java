/*
 * Gives typed access to the fragment_choice_callback layout: a Spinner inside a LinearLayout root.
 * The inflate overloads produce the detached root, optionally add it to a parent, and pass it to
 * bind. bind requires the spinner and exposes the root twice, as container and through getRoot.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChoiceCallbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Spinner choice;

    /**
     * Refers to the same LinearLayout as rootView; bind assigns both from one cast of the root.
     */
    @NonNull
    public final LinearLayout container;

    private ChoiceCallbackBinding(@NonNull LinearLayout rootView, @NonNull Spinner choice,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.choice = choice;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoiceCallbackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoiceCallbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so bind always receives the layout root itself.
        View root = inflater.inflate(org.forgerock.android.auth.ui.R.layout.fragment_choice_callback, parent, false);
        // Requires a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoiceCallbackBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its resource name.
        int id;
        missingId: {
            // The spinner is the only looked-up child, so a missing-view error always names
            // choice.
            id = org.forgerock.android.auth.ui.R.id.choice;
            Spinner choice = ViewBindings.findChildViewById(rootView, id);
            if (choice == null) {
                break missingId;
            }

            // The cast runs only once the spinner is found; a root of another type then fails with
            // ClassCastException.
            LinearLayout container = (LinearLayout) rootView;

            return new ChoiceCallbackBinding((LinearLayout) rootView, choice, container);
        }
        // Only the break above reaches here, with id still holding the spinner's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
