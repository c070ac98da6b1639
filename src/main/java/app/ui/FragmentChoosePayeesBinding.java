package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ca.teldelor.MobileBanking.R;

/**
 * Binding for fragment_choose_payees. It holds the RelativeLayout root and three views looked up
 * by id.
 */
public
final
class FragmentChoosePayeesBinding implements ViewBinding
{

        @NonNull
        private final
        RelativeLayout rootView;

    /**
    * Defined in 'fragment_choose_payees.xml'
    */
    @NonNull
    public final
    FloatingActionButton addPayeeButton;

    /**
    * Defined in 'fragment_choose_payees.xml'
    */
    @NonNull
    public final
    TextView detailsLayout;

    /**
    * Defined in 'fragment_choose_payees.xml'
    */
    @NonNull
    public final
    RecyclerView recyclerView;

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
        FragmentChoosePayeesBinding(
            @NonNull
            RelativeLayout rootView,
            @NonNull
            FloatingActionButton addPayeeButton,
            @NonNull
            TextView detailsLayout,
            @NonNull
            RecyclerView recyclerView)
        {
            this.rootView = rootView;
            this.addPayeeButton = addPayeeButton;
            this.detailsLayout = detailsLayout;
            this.recyclerView = recyclerView;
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
    * Inflate the view hierarchy defined in {@code R.layout.fragment_choose_payees} and
    * its children
    * @param inflater used to inflate the elements defined in the associated XML file
    */
    @NonNull
    public static
    FragmentChoosePayeesBinding inflate(
        @NonNull
        LayoutInflater inflater)
    {
            // With a null parent, the root element's layout_* attributes are ignored, because no
            // LayoutParams can be generated for it.
            return inflate(inflater, null, false);
        }

        /**
    * Inflate the view hierarchy defined in {@code R.layout.fragment_choose_payees} and
    * its children. Attach the generated views to the root argument provided.
    * @param inflater used to inflate the elements defined in the associated XML file
    * @param root the parent view to attach the inflated view hierarchy to
    * @param attachToRoot true if the inflated view hierarchy should be attached to the parent view.
    *   Cannot be true if root is null, or an exception will be thrown. De facto, if true, root serves
    *   as the parent to whatever layout the results have been inflated in.
    */
    @NonNull
    public static
    FragmentChoosePayeesBinding inflate(
        @NonNull
        LayoutInflater inflater,
        @Nullable
        ViewGroup root,
        boolean attachToRoot)
    {
            final
            View view;
            // False keeps the return value as the inflated view. Passing true would return the
            // parent, and bind would then search and cast the wrong view.
            view = inflater.inflate(R.layout.fragment_choose_payees, root, false);
            if (attachToRoot)
            {
                root.addView(view);
            }
            return bind(view);
        }

        /**
    * Setup a structure that will allow convenient access to the elements
    * defined in {@code R.layout.fragment_choose_payees}
    * @param rootView ConstraintLayout in the associated layout file
    */
    @NonNull
    public static
    FragmentChoosePayeesBinding bind(
        @NonNull
        View rootView)
    {
            int id;
            // id is set before each lookup, so after a break it still names the view that was not
            // found. Lookups stop at the first missing view.
            missingId: {
                id = R.id.add_payee_button;
                FloatingActionButton addPayeeButton = ViewBindings.findChildViewById(rootView, id);
                if (addPayeeButton == null)
                {
                    break missingId;
                }

                id = R.id.details_layout;
                TextView detailsLayout = ViewBindings.findChildViewById(rootView, id);
                if (detailsLayout == null)
                {
                    break missingId;
                }

                // recycler_view is an app-wide id. Only a view with that id under this rootView is
                // returned.
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView == null)
                {
                    break missingId;
                }

                // The cast runs only once all three views are found. A root that is not a
                // RelativeLayout throws ClassCastException here.
                return
                        new
                                FragmentChoosePayeesBinding((RelativeLayout) rootView, addPayeeButton,
                                detailsLayout, recyclerView);
            }
            final
            String missingId1;
            missingId1 = rootView.getResources().getResourceName(id);
            // Example message: "Missing required view with ID: <package>:id/add_payee_button" when
            // the first lookup returns null.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }

  }
