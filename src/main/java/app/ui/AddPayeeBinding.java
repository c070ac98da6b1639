/*
 * Binds the fragment_add_payee layout: a FrameLayout content area, a FrameLayout loading container
 * and an included toolbar, all under a RelativeLayout root. bind finds the three children in
 * order, then wraps the toolbar view in its own MainToolbarBinding, and only then builds the
 * instance. Any missing ID ends in a NullPointerException naming it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class AddPayeeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout addPayeeView;

    /**
     * Same object as the private root, exposed under a public name.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout loadingContainer;

    /**
     * A nested binding rather than a single view, so callers reach the toolbar's children through
     * this object.
     */
    @NonNull
    public final MainToolbarBinding toolbarLayout;

    private AddPayeeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout addPayeeView,
                            @NonNull RelativeLayout rootLayout, @NonNull FrameLayout loadingContainer,
                            @NonNull MainToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.addPayeeView = addPayeeView;
        this.rootLayout = rootLayout;
        this.loadingContainer = loadingContainer;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddPayeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddPayeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // parent only supplies layout parameters because attachToRoot is false. Attachment happens
        // below, if requested.
        View root = inflater.inflate(R.layout.fragment_add_payee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddPayeeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.add_payee_view;
            FrameLayout addPayeeView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.add_payee_view);
            if (addPayeeView == null) {
                break missingId;
            }

            // Cast straight after the first lookup, so a root of another type throws
            // ClassCastException before loading_container is searched.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.loading_container;
            FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_container);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // Kept as a plain View because only MainToolbarBinding.bind needs to know its inner
            // structure.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The null check above covers only the included view itself. Any failure inside this
            // nested bind propagates from here unchanged.
            MainToolbarBinding binding = MainToolbarBinding.bind(toolbarLayout);

            return new AddPayeeBinding((RelativeLayout) rootView, addPayeeView, rootLayout, loadingContainer, binding);
        }
        // id holds the first ID that was not found, for example toolbar_layout if only that view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
