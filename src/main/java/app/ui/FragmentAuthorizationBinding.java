package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

/**
 * Binding for fragment_authorization. It holds the layout root, the views with ids, and a nested
 * binding for the included toolbar.
 */
public
final
class FragmentAuthorizationBinding implements ViewBinding
{

        @NonNull
        private final
        RelativeLayout rootView;

    /**
    * Defined in 'fragment_authorization.xml'
    */
    @NonNull
    public final
    Button agreeButton;

    /**
    * Defined in 'fragment_authorization.xml'
    */
    @NonNull
    public final
    TextView authorizationText;

    /**
    * Defined in 'fragment_authorization.xml'
    */
    @NonNull
    public final
    RelativeLayout bottomNav;

    /**
    * Defined in 'fragment_authorization.xml'
    */
    @NonNull
    public final
    RelativeLayout root;

    /**
    * Defined in 'fragment_authorization.xml'
    */
    @NonNull
    public final
    Button disagreeButton;

    /**
    * Defined in 'fragment_authorization.xml'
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
         * Private, so instances come only from bind, after every required view has been found.
         */
        private
        FragmentAuthorizationBinding(
            @NonNull
            RelativeLayout rootView,
            @NonNull
            Button agreeButton,
            @NonNull
            TextView authorizationText,
            @NonNull
            RelativeLayout bottomNav,
            @NonNull
            RelativeLayout root,
            @NonNull
            Button disagreeButton,
            @NonNull
            MainToolbarBinding toolbarLayout)
        {
            this.rootView = rootView;
            this.agreeButton = agreeButton;
            this.authorizationText = authorizationText;
            this.bottomNav = bottomNav;
            this.root = root;
            this.disagreeButton = disagreeButton;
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
    * Inflate the view hierarchy defined in {@code R.layout.fragment_authorization} and
    * its children
    * @param inflater used to inflate the elements defined in the associated XML file
    */
    @NonNull
    public static
    FragmentAuthorizationBinding inflate(
        @NonNull
        LayoutInflater inflater)
    {
            // With no parent, the layout_* attributes on the root element of the XML get no
            // LayoutParams and are not applied.
            return inflate(inflater, null, false);
        }

        /**
    * Inflate the view hierarchy defined in {@code R.layout.fragment_authorization} and
    * its children. Attach the generated views to the root argument provided.
    * @param inflater used to inflate the elements defined in the associated XML file
    * @param root the parent view to attach the inflated view hierarchy to
    * @param attachToRoot true if the inflated view hierarchy should be attached to the parent view.
    *   Cannot be true if root is null, or an exception will be thrown. De facto, if true, root serves
    *   as the parent to whatever layout the results have been inflated in.
    */
    @NonNull
    public static
    FragmentAuthorizationBinding inflate(
        @NonNull
        LayoutInflater inflater,
        @Nullable
        ViewGroup root,
        boolean attachToRoot)
    {
            final
            View view;
            // False is passed so the inflater returns the inflated view and not the parent. The
            // parent still supplies the LayoutParams type, and attaching is done by hand below.
            view = inflater.inflate(R.layout.fragment_authorization, root, false);
            if (attachToRoot)
            {
                root.addView(view);
            }
            return bind(view);
        }

        /**
    * Setup a structure that will allow convenient access to the elements
    * defined in {@code R.layout.fragment_authorization}
    * @param rootView ConstraintLayout in the associated layout file
    */
    @NonNull
    public static
    FragmentAuthorizationBinding bind(
        @NonNull
        View rootView)
    {
            int id;
            // Lookups run in this order, and id is set before each check. The error below
            // therefore names the first missing view in this order.
            missingId: {
                id = R.id.agree_button;
                Button agreeButton = ViewBindings.findChildViewById(rootView, id);
                if (agreeButton == null)
                {
                    break missingId;
                }

                id = R.id.authorization_text;
                TextView authorizationText = ViewBindings.findChildViewById(rootView, id);
                if (authorizationText == null)
                {
                    break missingId;
                }

                id = R.id.bottom_nav;
                RelativeLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
                if (bottomNav == null)
                {
                    break missingId;
                }

                // The root field is the same object as rootView, with no lookup, so it can never
                // be the missing view. This cast runs before the later lookups. A root of the
                // wrong type therefore throws ClassCastException even when disagree_button is also
                // missing.
                RelativeLayout root = (RelativeLayout) rootView;

                id = R.id.disagree_button;
                Button disagreeButton = ViewBindings.findChildViewById(rootView, id);
                if (disagreeButton == null)
                {
                    break missingId;
                }

                id = R.id.toolbar_layout;
                // The included toolbar is found as a plain View because its own binding, not this
                // class, resolves its children.
                View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                if (toolbarLayout == null)
                {
                    break missingId;
                }
                // The nested binding is built only after the toolbar view is known to be non-null.
                MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);
                return
                        new
                                FragmentAuthorizationBinding((RelativeLayout) rootView, agreeButton,
                                authorizationText, bottomNav, root, disagreeButton,
                                binding_toolbarLayout);
            }
            final
            String missingId1;
            missingId1 = rootView.getResources().getResourceName(id);
            // The resource name has the form "<package>:id/agree_button". It is added to the
            // message so a failure names the exact id.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }

  }
