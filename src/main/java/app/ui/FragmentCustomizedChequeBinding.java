package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

/**
 * Binding for fragment_customized_cheque. It holds a LinearLayout root, two views, and the nested
 * binding of the included toolbar.
 */
public
final
class FragmentCustomizedChequeBinding implements ViewBinding
{

        @NonNull
        private final
        LinearLayout rootView;

    /**
    * Defined in 'fragment_customized_cheque.xml'
    */
    @NonNull
    public final
    TextView chequeSubTitle;

    /**
    * Defined in 'fragment_customized_cheque.xml'
    */
    @NonNull
    public final
    Button orderButton;

    /**
    * Defined in 'fragment_customized_cheque.xml'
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
         * Private, so instances come only from bind, with every argument already checked for null.
         */
        private
        FragmentCustomizedChequeBinding(
            @NonNull
            LinearLayout rootView,
            @NonNull
            TextView chequeSubTitle,
            @NonNull
            Button orderButton,
            @NonNull
            MainToolbarBinding toolbarLayout)
        {
            this.rootView = rootView;
            this.chequeSubTitle = chequeSubTitle;
            this.orderButton = orderButton;
            this.toolbarLayout = toolbarLayout;
        }

        /**
    * Implementation of the Root View in the associated layout file
    * @return ConstraintLayout
    */
    @NonNull
    public
    LinearLayout getRootView()
    {
            return rootView;
        }

        /**
    * Inflate the view hierarchy defined in {@code R.layout.fragment_customized_cheque} and
    * its children
    * @param inflater used to inflate the elements defined in the associated XML file
    */
    @NonNull
    public static
    FragmentCustomizedChequeBinding inflate(
        @NonNull
        LayoutInflater inflater)
    {
            // A null parent means the root element gets no LayoutParams, and its layout_*
            // attributes in the XML are not applied.
            return inflate(inflater, null, false);
        }

        /**
    * Inflate the view hierarchy defined in {@code R.layout.fragment_customized_cheque} and
    * its children. Attach the generated views to the root argument provided.
    * @param inflater used to inflate the elements defined in the associated XML file
    * @param root the parent view to attach the inflated view hierarchy to
    * @param attachToRoot true if the inflated view hierarchy should be attached to the parent view.
    *   Cannot be true if root is null, or an exception will be thrown. De facto, if true, root serves
    *   as the parent to whatever layout the results have been inflated in.
    */
    @NonNull
    public static
    FragmentCustomizedChequeBinding inflate(
        @NonNull
        LayoutInflater inflater,
        @Nullable
        ViewGroup root,
        boolean attachToRoot)
    {
            final
            View view;
            // The inflater is told not to attach, so it returns the inflated view itself. The
            // parent is given only so that LayoutParams of its type are built.
            view = inflater.inflate(R.layout.fragment_customized_cheque, root, false);
            if (attachToRoot)
            {
                root.addView(view);
            }
            return bind(view);
        }

        /**
    * Setup a structure that will allow convenient access to the elements
    * defined in {@code R.layout.fragment_customized_cheque}
    * @param rootView ConstraintLayout in the associated layout file
    */
    @NonNull
    public static
    FragmentCustomizedChequeBinding bind(
        @NonNull
        View rootView)
    {
            int id;
            // The three lookups run in this order, with id set before each null check. The error
            // below names the first missing one.
            missingId: {
                id = R.id.cheque_sub_title;
                TextView chequeSubTitle = ViewBindings.findChildViewById(rootView, id);
                if (chequeSubTitle == null)
                {
                    break missingId;
                }

                id = R.id.order_button;
                Button orderButton = ViewBindings.findChildViewById(rootView, id);
                if (orderButton == null)
                {
                    break missingId;
                }

                id = R.id.toolbar_layout;
                // The include is found as a plain View because its children are resolved by
                // MainToolbarBinding, not here.
                View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                if (toolbarLayout == null)
                {
                    break missingId;
                }
                // Runs only after the include view is known to be non-null.
                MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);
                // The cast throws ClassCastException if rootView is not a LinearLayout. This can
                // happen only after all three lookups succeed.
                return
                        new
                                FragmentCustomizedChequeBinding((LinearLayout) rootView,
                                chequeSubTitle, orderButton, binding_toolbarLayout);
            }
            final
            String missingId1;
            missingId1 = rootView.getResources().getResourceName(id);
            // Example message: "Missing required view with ID: <package>:id/order_button" when the
            // order button is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }

  }
