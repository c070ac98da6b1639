/*
 * Binds the fragment_loading_recycler_dialog layout: inflate creates it, and bind resolves four
 * views under its RelativeLayout root. Three are plain widgets; the view found under
 * toolbar_layout is wrapped in a nested MainToolbarBinding. bind returns a binding only when all
 * four lookups succeed; otherwise it throws NullPointerException naming the first absent ID.
 * getRoot and getRootLayout return the same root instance.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

/**
 * A LayoutBinding implementation for fragment_loading_recycler_dialog.xml
 */
public final class LoadingRecyclerDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds a nested binding, built in bind from the view found under toolbar_layout, rather than
     * that view itself.
     */
    @NonNull
    public final MainToolbarBinding toolbarLayout;

    private LoadingRecyclerDialogBinding(@NonNull final RelativeLayout rootView,
            @NonNull final FrameLayout fragmentContainer,
            @NonNull final FrameLayout loadingContainer, @NonNull final RecyclerView recyclerView,
            @NonNull final MainToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.loadingContainer = loadingContainer;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static LoadingRecyclerDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingRecyclerDialogBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // As in the single-argument path, attachment is left to addView below, so bind always gets
        // the layout root; parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.fragment_loading_recycler_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingRecyclerDialogBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // IDs are checked in this fixed order, with id updated before each lookup, so the
            // error below names the first view that is missing.
            id = R.id.fragment_container;
            final FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.loading_container;
            final FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // Looked up as a plain View and only handed to MainToolbarBinding.bind after the null
            // check, so an absent view is reported here as toolbar_layout.
            final View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            final MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);

            // The root cast throws ClassCastException if the view given to bind is not a
            // RelativeLayout, even after every child was found.
            return new LoadingRecyclerDialogBinding((RelativeLayout) rootView, fragmentContainer,
                    loadingContainer, recyclerView, binding_toolbarLayout);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
