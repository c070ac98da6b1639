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

/**
 * Binding for fragment_calculators. It holds the layout root and each view with an id, all looked
 * up once in bind.
 */
public
final
class FragmentCalculatorsBinding implements ViewBinding
{

        @NonNull
        private final
        RelativeLayout rootView;

    /**
    * Defined in 'fragment_calculators.xml'
    */
    @NonNull
    public final
    FrameLayout fragmentContainer;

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
         * Private, so instances come only from bind, which has already checked that no view is
         * null.
         */
        private
        FragmentCalculatorsBinding(
            @NonNull
            RelativeLayout rootView,
            @NonNull
            FrameLayout fragmentContainer)
        {
            this.rootView = rootView;
            this.fragmentContainer = fragmentContainer;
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
    * Inflate the view hierarchy defined in {@code R.layout.fragment_calculators} and
    * its children
    * @param inflater used to inflate the elements defined in the associated XML file
    */
    @NonNull
    public static
    FragmentCalculatorsBinding inflate(
        @NonNull
        LayoutInflater inflater)
    {
            // With no parent, the inflater builds no LayoutParams for the root element, so the
            // layout_* attributes on that element are not applied.
            return inflate(inflater, null, false);
        }

        /**
    * Inflate the view hierarchy defined in {@code R.layout.fragment_calculators} and
    * its children. Attach the generated views to the root argument provided.
    * @param inflater used to inflate the elements defined in the associated XML file
    * @param root the parent view to attach the inflated view hierarchy to
    * @param attachToRoot true if the inflated view hierarchy should be attached to the parent view.
    *   Cannot be true if root is null, or an exception will be thrown. De facto, if true, root serves
    *   as the parent to whatever layout the results have been inflated in.
    */
    @NonNull
    public static
    FragmentCalculatorsBinding inflate(
        @NonNull
        LayoutInflater inflater,
        @Nullable
        ViewGroup root,
        boolean attachToRoot)
    {
            final
            View view;
            // False is always passed here. With true the inflater would return the parent, while
            // bind needs the layout's own root. The parent is still passed so that LayoutParams
            // are built for it.
            view = inflater.inflate(R.layout.fragment_calculators, root, false);
            if (attachToRoot)
            {
                root.addView(view);
            }
            return bind(view);
        }

        /**
    * Setup a structure that will allow convenient access to the elements
    * defined in {@code R.layout.fragment_calculators}
    * @param rootView ConstraintLayout in the associated layout file
    */
    @NonNull
    public static
    FragmentCalculatorsBinding bind(
        @NonNull
        View rootView)
    {
            int id;
            // Each lookup sets id before its null check. A break then leaves id naming the first
            // missing view, and that is the view the error reports.
            missingId: {
                id = R.id.fragment_container;
                FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
                if (fragmentContainer == null)
                {
                    break missingId;
                }
                // The cast throws ClassCastException if rootView is not a RelativeLayout, for
                // example a view from another layout.
                return
                        new
                                FragmentCalculatorsBinding((RelativeLayout) rootView,
                                fragmentContainer);
            }
            final
            String missingId1;
            missingId1 = rootView.getResources().getResourceName(id);
            // Example message: "Missing required view with ID: <package>:id/fragment_container".
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }

  }
