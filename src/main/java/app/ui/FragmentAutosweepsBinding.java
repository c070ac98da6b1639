package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

/**
 * Binding for fragment_autosweeps. The root is typed ConstraintLayout, and the included toolbar is wrapped
 * in its own MainToolbarBinding.
 */
public
final
class FragmentAutosweepsBinding implements ViewBinding
{

        @NonNull
        private final
        ConstraintLayout rootView;

    /**
    * Defined in 'fragment_autosweeps.xml'
    */
    @NonNull
    public final
    Button backButton;

    /**
    * Defined in 'fragment_autosweeps.xml'
    */
    @NonNull
    public final
    FrameLayout loadingContainer;

    /**
    * Defined in 'fragment_autosweeps.xml'
    */
    @NonNull
    public final
    Button nextButton;

    /**
    * Defined in 'fragment_autosweeps.xml'
    */
    @NonNull
    public final
    RecyclerView recyclerView;

    /**
    * Defined in 'fragment_autosweeps.xml'
    */
    @NonNull
    public final
    MainToolbarBinding toolbarLayout;

    /**
    * Implementation of the Root View in the associated layout file
    * @return ConstraintLayout
    */
    @NonNull
    @Override
    public
    View getRoot()
    {
        
        return getRootView();
    }

        /**
         * Private, so every instance has passed the null checks in bind.
         */
        private
        FragmentAutosweepsBinding(
            @NonNull
            ConstraintLayout rootView,
            @NonNull
            Button backButton,
            @NonNull
            FrameLayout loadingContainer,
            @NonNull
            Button nextButton,
            @NonNull
            RecyclerView recyclerView,
            @NonNull
            MainToolbarBinding toolbarLayout)
        {
            this.rootView = rootView;
            this.backButton = backButton;
            this.loadingContainer = loadingContainer;
            this.nextButton = nextButton;
            this.recyclerView = recyclerView;
            this.toolbarLayout = toolbarLayout;
        }

        /**
    * Implementation of the Root View in the associated layout file
    * @return ConstraintLayout
    */
    @NonNull
    public
    ConstraintLayout getRootView()
    {
            return rootView;
        }

        /**
    * Inflate the view hierarchy defined in {@code R.layout.fragment_autosweeps} and
    * its children
    * @param inflater used to inflate the elements defined in the associated XML file
    */
    @NonNull
    public static
    FragmentAutosweepsBinding inflate(
        @NonNull
        LayoutInflater inflater)
    {
            // A null parent means the root element's layout_* attributes are dropped, because
            // there are no parent LayoutParams to build.
            return inflate(inflater, null, false);
        }

        /**
    * Inflate the view hierarchy defined in {@code R.layout.fragment_autosweeps} and
    * its children. Attach the generated views to the root argument provided.
    * @param inflater used to inflate the elements defined in the associated XML file
    * @param root the parent view to attach the inflated view hierarchy to
    * @param attachToRoot true if the inflated view hierarchy should be attached to the parent view.
    *   Cannot be true if root is null, or an exception will be thrown. De facto, if true, root serves
    *   as the parent to whatever layout the results have been inflated in.
    */
    @NonNull
    public static
    FragmentAutosweepsBinding inflate(
        @NonNull
        LayoutInflater inflater,
        @Nullable
        ViewGroup root,
        boolean attachToRoot)
    {
            final
            View view;
            // The inflater is never asked to attach. With attachToRoot true it would return the
            // parent, and bind would search the wrong view.
            view = inflater.inflate(R.layout.fragment_autosweeps, root, false);
            if (attachToRoot)
            {
                root.addView(view);
            }
            return bind(view);
        }

        /**
    * Setup a structure that will allow convenient access to the elements
    * defined in {@code R.layout.fragment_autosweeps}
    * @param rootView ConstraintLayout in the associated layout file
    */
    @NonNull
    public static
    FragmentAutosweepsBinding bind(
        @NonNull
        View rootView)
    {
            int id;
            // Views are looked up in this fixed order, and id is set before each null check. On a
            // break, id holds the first missing one.
            missingId: {
                id = R.id.back_button;
                Button backButton = ViewBindings.findChildViewById(rootView, id);
                if (backButton == null)
                {
                    break missingId;
                }

                id = R.id.loading_container;
                FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
                if (loadingContainer == null)
                {
                    break missingId;
                }

                id = R.id.next_button;
                Button nextButton = ViewBindings.findChildViewById(rootView, id);
                if (nextButton == null)
                {
                    break missingId;
                }

                // recycler_view and loading_container are app-wide ids shared with other layouts.
                // The lookup is scoped to this rootView, so only this layout's copies are found.
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView == null)
                {
                    break missingId;
                }

                id = R.id.toolbar_layout;
                // The included layout's root is found by its include id and then handed to
                // MainToolbarBinding.bind.
                View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                if (toolbarLayout == null)
                {
                    break missingId;
                }
                MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);
                // The cast runs only after every lookup succeeds. If rootView is not a ConstraintLayout,
                // it throws ClassCastException instead of the NullPointerException below.
                return
                        new
                                FragmentAutosweepsBinding((ConstraintLayout) rootView, backButton,
                                loadingContainer, nextButton, recyclerView,
                                binding_toolbarLayout);
            }
            final
            String missingId1;
            missingId1 = rootView.getResources().getResourceName(id);
            // Example message: "Missing required view with ID: <package>:id/back_button" when the
            // first lookup fails.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }

  }
