/*
 * Binds the manage-insights layout, whose root is a LinearLayout, to its list view and a toolbar
 * binding. inflate expands R.layout.fragment_manage_insights and calls bind. bind finds the two
 * required children by id and throws a NullPointerException naming the first one missing. The root
 * is exposed through getRoot and, with its concrete type, through getRootLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class FragmentManageInsightsBinding implements ViewBinding {
    /**
     * Not found by id: it is the view given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MainToolbarBinding toolbarLayout;

    private FragmentManageInsightsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull MainToolbarBinding toolbarLayout) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentManageInsightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added with
     * parent.addView after inflating with attachToRoot false.
     */
    @NonNull
    public static FragmentManageInsightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_manage_insights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentManageInsightsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Example: if recycler_view is absent, the block exits with id equal to
        // R.id.recycler_view, and the toolbar is never looked up.
        missingId: {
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
            MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);

            // Throws ClassCastException here if the layout's root is not a LinearLayout.
            return new FragmentManageInsightsBinding((LinearLayout) rootView, recyclerView,
                    binding_toolbarLayout);
        }
        // The numeric id is turned into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
