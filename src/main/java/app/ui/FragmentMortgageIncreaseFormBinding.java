/*
 * Binds the views of the mortgage-increase form layout to typed fields. inflate expands
 * R.layout.fragment_mortgage_increase_form and hands the view to bind. bind looks up each required
 * child by id, wraps the toolbar include in MainToolbarBinding, and calls the private constructor
 * only when all lookups succeed. The first missing id is reported by resource name in a
 * NullPointerException. The root is reached through getRoot or getRootLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class FragmentMortgageIncreaseFormBinding implements ViewBinding {
    @NonNull
    public final Button backButton;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Same object as rootLayout: bind passes the cast rootView for both parameters, and this field
     * is not looked up by id.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MainToolbarBinding toolbarLayout;

    /**
     * Stores the arguments unchanged; only bind calls it, after every lookup succeeds.
     */
    private FragmentMortgageIncreaseFormBinding(@NonNull RelativeLayout rootView,
            @NonNull Button backButton, @NonNull LinearLayout buttonLayout,
            @NonNull RelativeLayout root, @NonNull FrameLayout loadingContainer,
            @NonNull Button nextButton, @NonNull RecyclerView recyclerView,
            @NonNull MainToolbarBinding toolbarLayout) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.buttonLayout = buttonLayout;
        this.root = root;
        this.loadingContainer = loadingContainer;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMortgageIncreaseFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, using parent only for layout params, then adds the view by
     * hand if attachToParent is true. That case requires a non-null parent.
     */
    @NonNull
    public static FragmentMortgageIncreaseFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mortgage_increase_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be this layout's RelativeLayout root. Children are found below it by
     * id.
     */
    @NonNull
    public static FragmentMortgageIncreaseFormBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Example: if loading_container is absent, the back button and button layout are found,
        // and the cast for the root also succeeds. The block then exits with id equal to
        // R.id.loading_container.
        missingId: {
            id = R.id.back_button;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.button_layout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            // The root is not looked up; it is rootView cast to RelativeLayout, which throws
            // ClassCastException for any other root type.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.loading_container;
            FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The toolbar view is wrapped only after its null check has passed.
            MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);

            return new FragmentMortgageIncreaseFormBinding((RelativeLayout) rootView, backButton,
                    buttonLayout, root, loadingContainer, nextButton, recyclerView,
                    binding_toolbarLayout);
        }
        // Turns the id left by the break into its resource name so the message names the view that
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
