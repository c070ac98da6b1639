package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

/**
 * Binding for fragment_campaign. It holds the root, which is also exposed as the root field, and
 * nine views found in bind.
 */
public
final
class FragmentCampaignBinding implements ViewBinding
{

        @NonNull
        private final
        ConstraintLayout rootView;

    /**
    * Defined in 'fragment_campaign.xml'
    */
    @NonNull
    public final
    Button buttonDelay;

    /**
    * Defined in 'fragment_campaign.xml'
    */
    @NonNull
    public final
    Button buttonNegative;

    /**
    * Defined in 'fragment_campaign.xml'
    */
    @NonNull
    public final
    Button buttonPositive;

    /**
    * Defined in 'fragment_campaign.xml'
    */
    @NonNull
    public final
    TextView contentBody;

    /**
    * Defined in 'fragment_campaign.xml'
    */
    @NonNull
    public final
    TextView contentTitle;

    /**
    * Defined in 'fragment_campaign.xml'
    */
    @NonNull
    public final
    ImageView iconBackground;

    /**
    * Defined in 'fragment_campaign.xml'
    */
    @NonNull
    public final
    ScrollView content;

    /**
    * Defined in 'fragment_campaign.xml'
    */
    @NonNull
    public final
    ConstraintLayout root;

    /**
    * Defined in 'fragment_campaign.xml'
    */
    @NonNull
    public final
    Guideline guideline;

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
         * Private, so instances come only from bind. rootView and root are passed the same object.
         */
        private
        FragmentCampaignBinding(
            @NonNull
            ConstraintLayout rootView,
            @NonNull
            Button buttonDelay,
            @NonNull
            Button buttonNegative,
            @NonNull
            Button buttonPositive,
            @NonNull
            TextView contentBody,
            @NonNull
            TextView contentTitle,
            @NonNull
            ImageView iconBackground,
            @NonNull
            ScrollView content,
            @NonNull
            ConstraintLayout root,
            @NonNull
            Guideline guideline)
        {
            this.rootView = rootView;
            this.buttonDelay = buttonDelay;
            this.buttonNegative = buttonNegative;
            this.buttonPositive = buttonPositive;
            this.contentBody = contentBody;
            this.contentTitle = contentTitle;
            this.iconBackground = iconBackground;
            this.content = content;
            this.root = root;
            this.guideline = guideline;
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
    * Inflate the view hierarchy defined in {@code R.layout.fragment_campaign} and
    * its children
    * @param inflater used to inflate the elements defined in the associated XML file
    */
    @NonNull
    public static
    FragmentCampaignBinding inflate(
        @NonNull
        LayoutInflater inflater)
    {
            // Inflating with no parent drops the root element's layout_* attributes, because no
            // parent LayoutParams exist to hold them.
            return inflate(inflater, null, false);
        }

        /**
    * Inflate the view hierarchy defined in {@code R.layout.fragment_campaign} and
    * its children. Attach the generated views to the root argument provided.
    * @param inflater used to inflate the elements defined in the associated XML file
    * @param root the parent view to attach the inflated view hierarchy to
    * @param attachToRoot true if the inflated view hierarchy should be attached to the parent view.
    *   Cannot be true if root is null, or an exception will be thrown. De facto, if true, root serves
    *   as the parent to whatever layout the results have been inflated in.
    */
    @NonNull
    public static
    FragmentCampaignBinding inflate(
        @NonNull
        LayoutInflater inflater,
        @Nullable
        ViewGroup root,
        boolean attachToRoot)
    {
            final
            View view;
            // Attaching is left to the code below, so the inflater returns the inflated view
            // rather than the parent. Passing the parent still gives correct LayoutParams.
            view = inflater.inflate(R.layout.fragment_campaign, root, false);
            if (attachToRoot)
            {
                root.addView(view);
            }
            return bind(view);
        }

        /**
    * Setup a structure that will allow convenient access to the elements
    * defined in {@code R.layout.fragment_campaign}
    * @param rootView ConstraintLayout in the associated layout file
    */
    @NonNull
    public static
    FragmentCampaignBinding bind(
        @NonNull
        View rootView)
    {
            int id;
            // Lookups run top to bottom, and id is set before each null check. The error names
            // whichever view in this order is missing first.
            missingId: {
                id = R.id.campaign_button_delay;
                Button buttonDelay = ViewBindings.findChildViewById(rootView, id);
                if (buttonDelay == null)
                {
                    break missingId;
                }

                id = R.id.campaign_button_negative;
                Button buttonNegative = ViewBindings.findChildViewById(rootView, id);
                if (buttonNegative == null)
                {
                    break missingId;
                }

                id = R.id.campaign_button_positive;
                Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
                if (buttonPositive == null)
                {
                    break missingId;
                }

                id = R.id.campaign_content_body;
                TextView contentBody = ViewBindings.findChildViewById(rootView, id);
                if (contentBody == null)
                {
                    break missingId;
                }

                id = R.id.campaign_content_title;
                TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
                if (contentTitle == null)
                {
                    break missingId;
                }

                id = R.id.campaign_icon_background;
                ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
                if (iconBackground == null)
                {
                    break missingId;
                }

                // This id comes from androidx.transition.R, not the app's R class. The view is
                // found only if it carries that same id value.
                id = androidx.transition.R.id.content;
                ScrollView content = ViewBindings.findChildViewById(rootView, id);
                if (content == null)
                {
                    break missingId;
                }

                // The root field is rootView itself, with no lookup. This cast runs before the
                // guideline lookup, so a root of the wrong type throws ClassCastException even if
                // guideline is missing too.
                ConstraintLayout root = (ConstraintLayout) rootView;

                id = R.id.guideline;
                // Guideline is looked up like any other child. A null result breaks to the
                // error, and a view of another class fails the generic assignment with
                // ClassCastException.
                Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                if (guideline == null)
                {
                    break missingId;
                }

                // rootView is cast a second time here. Both fields end up referring to the same
                // object.
                return
                        new
                                FragmentCampaignBinding((ConstraintLayout) rootView, buttonDelay,
                                buttonNegative, buttonPositive, contentBody, contentTitle,
                                iconBackground, content, root, guideline);
            }
            final
            String missingId1;
            missingId1 = rootView.getResources().getResourceName(id);
            // Example message: "Missing required view with ID:
            // <package>:id/campaign_button_delay".
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }

  }
