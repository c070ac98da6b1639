/*
 * Binds the views of the manage-contacts layout to typed fields. inflate expands
 * R.layout.fragment_manage_contacts and passes the view to bind. bind finds each required child by
 * id, wraps the toolbar include in MainToolbarBinding, and only then calls the private
 * constructor. A missing view stops the lookups and is named in a NullPointerException, so a
 * returned instance never holds null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ca.teldelor.MobileBanking.R;

public final class FragmentManageContactsBinding implements ViewBinding {
    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Same object as rootLayout, because bind passes the cast rootView for both; it is not found
     * by id.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final TextView myContactsLabel;

    @NonNull
    public final RelativeLayout payeeListContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MainToolbarBinding toolbarLayout;

    /**
     * Stores the arguments as given; only bind calls it, after all lookups have succeeded.
     */
    private FragmentManageContactsBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton addButton, @NonNull RelativeLayout root,
            @NonNull FrameLayout fragmentContainer, @NonNull TextView myContactsLabel,
            @NonNull RelativeLayout payeeListContainer, @NonNull RecyclerView recyclerView,
            @NonNull MainToolbarBinding toolbarLayout) {
        this.rootLayout = rootView;
        this.addButton = addButton;
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.myContactsLabel = myContactsLabel;
        this.payeeListContainer = payeeListContainer;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Returns the root typed as RelativeLayout; getRoot returns the same object typed as View.
     */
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
    public static FragmentManageContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for layout params, with attachToRoot false, and adds the
     * view itself when attachToParent is true. A true flag requires a non-null parent, or
     * parent.addView throws.
     */
    @NonNull
    public static FragmentManageContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_manage_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be this layout's RelativeLayout root. Children are looked up below it
     * with ViewBindings.findChildViewById.
     */
    @NonNull
    public static FragmentManageContactsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Example: if my_contacts_label is absent, the add button and fragment container are found
        // first. The block then exits with id equal to R.id.my_contacts_label, which the code
        // after the block reports.
        missingId: {
            id = R.id.add_button;
            FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            // The root comes from a cast of rootView, not from a lookup, and throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.my_contacts_label;
            TextView myContactsLabel = ViewBindings.findChildViewById(rootView, id);
            if (myContactsLabel == null) {
                break missingId;
            }

            id = R.id.payee_list_container;
            RelativeLayout payeeListContainer = ViewBindings.findChildViewById(rootView, id);
            if (payeeListContainer == null) {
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
            // The toolbar view is wrapped only after the null check, so MainToolbarBinding.bind
            // never receives null.
            MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);

            return new FragmentManageContactsBinding((RelativeLayout) rootView, addButton, root,
                    fragmentContainer, myContactsLabel, payeeListContainer, recyclerView,
                    binding_toolbarLayout);
        }
        // Converts the id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
