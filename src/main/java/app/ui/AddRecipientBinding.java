/*
 * Binds the fragment_add_recipient layout: a contacts text view, back and next buttons in a
 * LinearLayout row, a loading container, a RecyclerView and an included toolbar wrapped as a
 * MainToolbarBinding. Either inflate overload produces a detached root, optionally adds it to the
 * parent, and calls bind. bind looks up six children in a fixed order, binds the toolbar's own
 * views, and returns an immutable instance; the first missing ID aborts with a
 * NullPointerException naming it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class AddRecipientBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addViaContactsText;

    @NonNull
    public final Button backButton;

    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * The root view under a second name; it is cast from rootView, not looked up.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Populated by MainToolbarBinding.bind on the view found under toolbar_layout.
     */
    @NonNull
    public final MainToolbarBinding toolbarLayout;

    /**
     * Private, so only bind creates instances, and only after every required lookup has succeeded.
     */
    private AddRecipientBinding(@NonNull RelativeLayout rootView, @NonNull TextView addViaContactsText,
                                @NonNull Button backButton, @NonNull LinearLayout buttonLayout,
                                @NonNull RelativeLayout rootLayout, @NonNull FrameLayout loadingContainer,
                                @NonNull Button nextButton, @NonNull RecyclerView recyclerView,
                                @NonNull MainToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.addViaContactsText = addViaContactsText;
        this.backButton = backButton;
        this.buttonLayout = buttonLayout;
        this.rootLayout = rootLayout;
        this.loadingContainer = loadingContainer;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddRecipientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_recipient, parent, false);
        // With attachToParent true, parent must be non-null, or this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddRecipientBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress, so the error after the block names the view
        // that broke out.
        int id;
        missingId:
        {
            id = R.id.add_via_contacts_text;
            TextView addViaContactsText = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.add_via_contacts_text);
            if (addViaContactsText == null) {
                break missingId;
            }

            id = R.id.back_button;
            Button backButton = (Button) ViewBindings.findChildViewById(rootView, R.id.back_button);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.button_layout;
            LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.button_layout);
            if (buttonLayout == null) {
                break missingId;
            }

            // Cast only after three lookups succeed, so a root that is not a RelativeLayout fails
            // with ClassCastException at this point, not earlier.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.loading_container;
            FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_container);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.next_button;
            Button nextButton = (Button) ViewBindings.findChildViewById(rootView, R.id.next_button);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // Looked up untyped because the included layout is handed whole to its own binding
            // class.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Runs after the null check, so only the included view's presence is verified here;
            // any exception from the nested bind is not turned into the missing-ID message.
            MainToolbarBinding binding = MainToolbarBinding.bind(toolbarLayout);

            // The root appears twice, as the private root and as rootLayout, so both refer to one
            // view.
            return new AddRecipientBinding((RelativeLayout) rootView, addViaContactsText, backButton,
                    buttonLayout, rootLayout, loadingContainer, nextButton, recyclerView, binding);
        }
        // Builds the message from the full resource name of the failed ID, for example naming
        // recycler_view if that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
