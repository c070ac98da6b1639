package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

/**
 * Binding for fragment_confirmation_success. The root is a ScrollView, and container is a separate
 * RelativeLayout found by id, not the root.
 */
public
final
class FragmentConfirmationSuccessBinding implements ViewBinding
{

        @NonNull
        private final
        ScrollView rootView;

    /**
    * Defined in 'fragment_confirmation_success.xml'
    */
    @NonNull
    public final
    Button confirmationSuccessButton;

    /**
    * Defined in 'fragment_confirmation_success.xml'
    */
    @NonNull
    public final
    TextView confirmationSuccessTitle;

    /**
    * Defined in 'fragment_confirmation_success.xml'
    */
    @NonNull
    public final
    RelativeLayout container;

    /**
    * Defined in 'fragment_confirmation_success.xml'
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
         * Private, so instances come only from bind, after all four views have been found.
         */
        private
        FragmentConfirmationSuccessBinding(
            @NonNull
            ScrollView rootView,
            @NonNull
            Button confirmationSuccessButton,
            @NonNull
            TextView confirmationSuccessTitle,
            @NonNull
            RelativeLayout container,
            @NonNull
            RecyclerView recyclerView)
        {
            this.rootView = rootView;
            this.confirmationSuccessButton = confirmationSuccessButton;
            this.confirmationSuccessTitle = confirmationSuccessTitle;
            this.container = container;
            this.recyclerView = recyclerView;
        }

        /**
    * Implementation of the Root View in the associated layout file
    * @return ConstraintLayout
    */
    @NonNull
    public
    ScrollView getRootView()
    {
            return rootView;
        }

        /**
    * Inflate the view hierarchy defined in {@code R.layout.fragment_confirmation_success} and
    * its children
    * @param inflater used to inflate the elements defined in the associated XML file
    */
    @NonNull
    public static
    FragmentConfirmationSuccessBinding inflate(
        @NonNull
        LayoutInflater inflater)
    {
            // With no parent, the ScrollView's layout_* attributes in the XML are not applied,
            // because no parent LayoutParams are generated.
            return inflate(inflater, null, false);
        }

        /**
    * Inflate the view hierarchy defined in {@code R.layout.fragment_confirmation_success} and
    * its children. Attach the generated views to the root argument provided.
    * @param inflater used to inflate the elements defined in the associated XML file
    * @param root the parent view to attach the inflated view hierarchy to
    * @param attachToRoot true if the inflated view hierarchy should be attached to the parent view.
    *   Cannot be true if root is null, or an exception will be thrown. De facto, if true, root serves
    *   as the parent to whatever layout the results have been inflated in.
    */
    @NonNull
    public static
    FragmentConfirmationSuccessBinding inflate(
        @NonNull
        LayoutInflater inflater,
        @Nullable
        ViewGroup root,
        boolean attachToRoot)
    {
            final
            View view;
            // False is passed so the inflater returns the ScrollView rather than the parent. bind
            // needs the ScrollView for its cast.
            view = inflater.inflate(R.layout.fragment_confirmation_success, root, false);
            if (attachToRoot)
            {
                root.addView(view);
            }
            return bind(view);
        }

        /**
    * Setup a structure that will allow convenient access to the elements
    * defined in {@code R.layout.fragment_confirmation_success}
    * @param rootView ConstraintLayout in the associated layout file
    */
    @NonNull
    public static
    FragmentConfirmationSuccessBinding bind(
        @NonNull
        View rootView)
    {
            int id;
            // id is set before each lookup, so a break leaves it naming the first view in this
            // order that was not found.
            missingId: {
                id = R.id.confirmation_success_button;
                Button confirmationSuccessButton = ViewBindings.findChildViewById(rootView, id);
                if (confirmationSuccessButton == null)
                {
                    break missingId;
                }

                id = R.id.confirmation_success_title;
                TextView confirmationSuccessTitle = ViewBindings.findChildViewById(rootView, id);
                if (confirmationSuccessTitle == null)
                {
                    break missingId;
                }

                // container is looked up under rootView like the other views. It is a distinct
                // view from the root ScrollView.
                id = R.id.container;
                RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
                if (container == null)
                {
                    break missingId;
                }

                // recycler_view is shared with other layouts. The lookup is limited to this
                // rootView.
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView == null)
                {
                    break missingId;
                }

                // The cast runs only after every lookup succeeds. A root that is not a ScrollView
                // throws ClassCastException here.
                return
                        new
                                FragmentConfirmationSuccessBinding((ScrollView) rootView,
                                confirmationSuccessButton, confirmationSuccessTitle, container,
                                recyclerView);
            }
            final
            String missingId1;
            missingId1 = rootView.getResources().getResourceName(id);
            // Example message: "Missing required view with ID:
            // <package>:id/confirmation_success_button".
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }

  }
