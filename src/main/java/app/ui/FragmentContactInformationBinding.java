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
 * Binding for fragment_contact_information. It holds the RelativeLayout root, two views, and the
 * included toolbar's own binding.
 */
public
final
class FragmentContactInformationBinding implements ViewBinding
{

        @NonNull
        private final
        RelativeLayout rootView;

    /**
    * Defined in 'fragment_contact_information.xml'
    */
    @NonNull
    public final
    FrameLayout loadingContainer;

    /**
    * Defined in 'fragment_contact_information.xml'
    */
    @NonNull
    public final
    RecyclerView recyclerView;

    /**
    * Defined in 'fragment_contact_information.xml'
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
         * Private, so instances come only from bind, after the null checks.
         */
        private
        FragmentContactInformationBinding(
            @NonNull
            RelativeLayout rootView,
            @NonNull
            FrameLayout loadingContainer,
            @NonNull
            RecyclerView recyclerView,
            @NonNull
            MainToolbarBinding toolbarLayout)
        {
            this.rootView = rootView;
            this.loadingContainer = loadingContainer;
            this.recyclerView = recyclerView;
            this.toolbarLayout = toolbarLayout;
        }

        /**
    * Implementation of the Root View in the associated layout file
    * @return ConstraintLayout
    */
    @NonNull
    public
    RelativeLayout getRootView()
    {
            return rootView;
        }

        /**
    * Inflate the view hierarchy defined in {@code R.layout.fragment_contact_information} and
    * its children
    * @param inflater used to inflate the elements defined in the associated XML file
    */
    @NonNull
    public static
    FragmentContactInformationBinding inflate(
        @NonNull
        LayoutInflater inflater)
    {
            // A null parent drops the root element's layout_* attributes, because no LayoutParams
            // are built for it.
            return inflate(inflater, null, false);
        }

        /**
    * Inflate the view hierarchy defined in {@code R.layout.fragment_contact_information} and
    * its children. Attach the generated views to the root argument provided.
    * @param inflater used to inflate the elements defined in the associated XML file
    * @param root the parent view to attach the inflated view hierarchy to
    * @param attachToRoot true if the inflated view hierarchy should be attached to the parent view.
    *   Cannot be true if root is null, or an exception will be thrown. De facto, if true, root serves
    *   as the parent to whatever layout the results have been inflated in.
    */
    @NonNull
    public static
    FragmentContactInformationBinding inflate(
        @NonNull
        LayoutInflater inflater,
        @Nullable
        ViewGroup root,
        boolean attachToRoot)
    {
            final
            View view;
            // The inflater is never asked to attach, so it returns the inflated layout rather than
            // the parent. The parent still sets the LayoutParams type.
            view = inflater.inflate(R.layout.fragment_contact_information, root, false);
            if (attachToRoot)
            {
                root.addView(view);
            }
            return bind(view);
        }

        /**
    * Setup a structure that will allow convenient access to the elements
    * defined in {@code R.layout.fragment_contact_information}
    * @param rootView ConstraintLayout in the associated layout file
    */
    @NonNull
    public static
    FragmentContactInformationBinding bind(
        @NonNull
        View rootView)
    {
            int id;
            // Lookups stop at the first null, and id still holds that view's id for the error
            // below.
            missingId: {
                id = R.id.loading_container;
                FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
                if (loadingContainer == null)
                {
                    break missingId;
                }

                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView == null)
                {
                    break missingId;
                }

                id = R.id.toolbar_layout;
                // The include is found as a plain View and wrapped by MainToolbarBinding, which
                // resolves the toolbar's own children.
                View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                if (toolbarLayout == null)
                {
                    break missingId;
                }
                MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);
                // The cast throws ClassCastException if rootView is not a RelativeLayout. This can
                // happen only after all lookups succeed.
                return
                        new
                                FragmentContactInformationBinding((RelativeLayout) rootView,
                                loadingContainer, recyclerView, binding_toolbarLayout);
            }
            final
            String missingId1;
            missingId1 = rootView.getResources().getResourceName(id);
            // Example message: "Missing required view with ID: <package>:id/loading_container"
            // when the first lookup fails.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }

  }
