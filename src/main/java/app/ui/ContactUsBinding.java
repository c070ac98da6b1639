/*
 * Gives typed access to every view in the contact-us screen layout. The inflate overloads build
 * the view tree and pass its root to bind, which finds each required view by ID and wraps each
 * included row in its own nested binding. bind then hands all results to the private constructor,
 * which stores them in final fields that callers read directly. If any required view is missing,
 * bind stops at the first one in its lookup order and throws with that view's resource name.
 * Instances hold no other state, and the whole tree is resolved once, at bind time.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

/**
 * The type Contact us binding.
 */
public final class ContactUsBinding implements ViewBinding {
    /**
     * The Root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Address.
     */
    @NonNull
    public final TextView address;

    /**
     * The Address layout.
     */
    @NonNull
    public final GroupHeaderRowBinding addressLayout;

    /**
     * The Call collect number.
     */
    @NonNull
    public final TextView callCollectNumber;

    /**
     * The Collect free number.
     */
    @NonNull
    public final GroupHeaderRowBinding collectFreeNumber;

    /**
     * The Contact us chatbot container.
     */
    @NonNull
    public final LinearLayout contactUsChatbotContainer;

    /**
     * The Contact us chatbot header.
     */
    @NonNull
    public final GroupHeaderRowBinding contactUsChatbotHeader;

    /**
     * The Contact us ic inbox.
     */
    @NonNull
    public final ImageView contactUsIcInbox;

    /**
     * The Contact us launch bot.
     */
    @NonNull
    public final TextView contactUsLaunchBot;

    /**
     * The Root layout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The Email.
     */
    @NonNull
    public final GroupHeaderRowBinding email;

    /**
     * The Email address.
     */
    @NonNull
    public final TextView emailAddress;

    /**
     * The Facebook.
     */
    @NonNull
    public final ImageView facebook;

    /**
     * The Instagram.
     */
    @NonNull
    public final ImageView instagram;

    /**
     * The Linked in.
     */
    @NonNull
    public final ImageView linkedIn;

    /**
     * The Secure inbox.
     */
    @NonNull
    public final LinearLayout secureInbox;

    /**
     * The Secure inbox header.
     */
    @NonNull
    public final GroupHeaderRowBinding secureInboxHeader;

    /**
     * The Toll free.
     */
    @NonNull
    public final GroupHeaderRowBinding tollFree;

    /**
     * The Toll free number.
     */
    @NonNull
    public final TextView tollFreeNumber;

    /**
     * The Toolbar layout.
     */
    @NonNull
    public final MainToolbarBinding toolbarLayout;

    /**
     * The Twitter.
     */
    @NonNull
    public final ImageView twitter;

    /**
     * The Version number.
     */
    @NonNull
    public final TextView versionNumber;

    /**
     * The Visa.
     */
    @NonNull
    public final GroupHeaderRowBinding visa;

    /**
     * The Visa canada number.
     */
    @NonNull
    public final TextView visaCanadaNumber;

    /**
     * The Visa out of canada number.
     */
    @NonNull
    public final TextView visaOutOfCanadaNumber;

    /**
     * Meets the ViewBinding contract by delegating to getRootView, so both methods return the same
     * LinearLayout; this one only widens the declared type to View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Private so that bind is the only way to create an instance. It receives views that bind has
     * already null-checked and nested bindings that are already bound, and it stores each one in a
     * final field, so the fields never change after construction.
     */
    private ContactUsBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
                             @NonNull GroupHeaderRowBinding addressLayout, @NonNull TextView callCollectNumber,
                             @NonNull GroupHeaderRowBinding collectFreeNumber,
                             @NonNull LinearLayout contactUsChatbotContainer,
                             @NonNull GroupHeaderRowBinding contactUsChatbotHeader,
                             @NonNull ImageView contactUsIcInbox, @NonNull TextView contactUsLaunchBot,
                             @NonNull LinearLayout rootLayout, @NonNull GroupHeaderRowBinding email,
                             @NonNull TextView emailAddress, @NonNull ImageView facebook,
                             @NonNull ImageView instagram, @NonNull ImageView linkedIn, @NonNull LinearLayout secureInbox,
                             @NonNull GroupHeaderRowBinding secureInboxHeader, @NonNull GroupHeaderRowBinding tollFree,
                             @NonNull TextView tollFreeNumber, @NonNull MainToolbarBinding toolbarLayout,
                             @NonNull ImageView twitter, @NonNull TextView versionNumber,
                             @NonNull GroupHeaderRowBinding visa, @NonNull TextView visaCanadaNumber,
                             @NonNull TextView visaOutOfCanadaNumber) {
        // rootView and rootLayout (assigned below) receive the same object from bind, so either
        // reference reaches the layout's root.
        this.rootView = rootView;
        this.address = address;
        this.addressLayout = addressLayout;
        this.callCollectNumber = callCollectNumber;
        this.collectFreeNumber = collectFreeNumber;
        this.contactUsChatbotContainer = contactUsChatbotContainer;
        this.contactUsChatbotHeader = contactUsChatbotHeader;
        this.contactUsIcInbox = contactUsIcInbox;
        this.contactUsLaunchBot = contactUsLaunchBot;
        // rootLayout is the root LinearLayout itself, not a separate child view.
        this.rootLayout = rootLayout;
        this.email = email;
        this.emailAddress = emailAddress;
        this.facebook = facebook;
        this.instagram = instagram;
        this.linkedIn = linkedIn;
        // secureInbox and contactUsChatbotContainer are plain LinearLayout children, while their
        // header fields are nested GroupHeaderRowBinding instances for included rows.
        this.secureInbox = secureInbox;
        this.secureInboxHeader = secureInboxHeader;
        this.tollFree = tollFree;
        this.tollFreeNumber = tollFreeNumber;
        this.toolbarLayout = toolbarLayout;
        this.twitter = twitter;
        this.versionNumber = versionNumber;
        this.visa = visa;
        this.visaCanadaNumber = visaCanadaNumber;
        this.visaOutOfCanadaNumber = visaOutOfCanadaNumber;
    }

    /**
     * Gets root view.
     *
     * @return the root view
     */
    @NonNull
    public LinearLayout getRootView() {
        // Returns the root with its concrete LinearLayout type, so callers need no cast.
        return rootView;
    }

    /**
     * Inflate contact us binding.
     *
     * @param inflater the inflater
     * @return the contact us binding
     */
    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. With no parent, the inflater cannot build layout params
        // for the root, so the root's layout_ attributes in the XML are not applied. Use the
        // three-argument form when the future parent is known.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate contact us binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the contact us binding
     */
    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToParent set to false, so the inflater returns the layout's
        // own root rather than the parent. The parent is still passed so that the root gets layout
        // params that suit it.
        View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
        // Attaching is done here by hand. A true flag needs a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a required view is missing the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    /**
     * Bind contact us binding.
     *
     * @param rootView the root view
     * @return the contact us binding
     */
    @NonNull
    public static ContactUsBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup being attempted, so after a break it names the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, and the block
        // returns only when every lookup succeeds. Lookups run in the order written, so when
        // several views are missing, the first one in this order is the one reported.
        missingId: {
            id = R.id.address;
            // findChildViewById searches the views under rootView, and a null result means the
            // inflated layout has no view with this ID.
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.address_layout;
            // Included rows are fetched as a plain View first, so the null check happens before
            // any binding is built.
            View addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }
            // The row's own binding then resolves the views inside the include and may throw for a
            // view missing from that row.
            GroupHeaderRowBinding binding_addressLayout = GroupHeaderRowBinding.bind(addressLayout);

            id = R.id.call_collect_number;
            TextView callCollectNumber = ViewBindings.findChildViewById(rootView, id);
            if (callCollectNumber == null) {
                break missingId;
            }

            id = R.id.collect_free_number;
            View collectFreeNumber = ViewBindings.findChildViewById(rootView, id);
            if (collectFreeNumber == null) {
                break missingId;
            }
            GroupHeaderRowBinding binding_collectFreeNumber = GroupHeaderRowBinding.bind(collectFreeNumber);

            id = R.id.contact_us_chatbot_container;
            LinearLayout contactUsChatbotContainer = ViewBindings.findChildViewById(rootView, id);
            if (contactUsChatbotContainer == null) {
                break missingId;
            }

            id = R.id.contact_us_chatbot_header;
            View contactUsChatbotHeader = ViewBindings.findChildViewById(rootView, id);
            if (contactUsChatbotHeader == null) {
                break missingId;
            }
            GroupHeaderRowBinding binding_contactUsChatbotHeader = GroupHeaderRowBinding.bind(contactUsChatbotHeader);

            id = R.id.contact_us_ic_inbox;
            ImageView contactUsIcInbox = ViewBindings.findChildViewById(rootView, id);
            if (contactUsIcInbox == null) {
                break missingId;
            }

            id = R.id.contact_us_launch_bot;
            TextView contactUsLaunchBot = ViewBindings.findChildViewById(rootView, id);
            if (contactUsLaunchBot == null) {
                break missingId;
            }

            // The root needs no lookup and no null check because it is the bind argument itself.
            // The cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.email;
            View email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            GroupHeaderRowBinding binding_email = GroupHeaderRowBinding.bind(email);

            id = R.id.email_address;
            TextView emailAddress = ViewBindings.findChildViewById(rootView, id);
            if (emailAddress == null) {
                break missingId;
            }

            id = R.id.facebook;
            ImageView facebook = ViewBindings.findChildViewById(rootView, id);
            if (facebook == null) {
                break missingId;
            }

            id = R.id.instagram;
            ImageView instagram = ViewBindings.findChildViewById(rootView, id);
            if (instagram == null) {
                break missingId;
            }

            id = R.id.linkedIn;
            ImageView linkedIn = ViewBindings.findChildViewById(rootView, id);
            if (linkedIn == null) {
                break missingId;
            }

            id = R.id.secure_inbox;
            LinearLayout secureInbox = ViewBindings.findChildViewById(rootView, id);
            if (secureInbox == null) {
                break missingId;
            }

            id = R.id.secure_inbox_header;
            View secureInboxHeader = ViewBindings.findChildViewById(rootView, id);
            if (secureInboxHeader == null) {
                break missingId;
            }
            GroupHeaderRowBinding binding_secureInboxHeader = GroupHeaderRowBinding.bind(secureInboxHeader);

            id = R.id.toll_free;
            View tollFree = ViewBindings.findChildViewById(rootView, id);
            if (tollFree == null) {
                break missingId;
            }
            GroupHeaderRowBinding binding_tollFree = GroupHeaderRowBinding.bind(tollFree);

            id = R.id.toll_free_number;
            TextView tollFreeNumber = ViewBindings.findChildViewById(rootView, id);
            if (tollFreeNumber == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The toolbar include is wrapped by MainToolbarBinding, the same way the header rows
            // use GroupHeaderRowBinding.
            MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);

            id = R.id.twitter;
            ImageView twitter = ViewBindings.findChildViewById(rootView, id);
            if (twitter == null) {
                break missingId;
            }

            id = R.id.version_number;
            TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
            if (versionNumber == null) {
                break missingId;
            }

            id = R.id.visa;
            View visa = ViewBindings.findChildViewById(rootView, id);
            if (visa == null) {
                break missingId;
            }
            GroupHeaderRowBinding binding_visa = GroupHeaderRowBinding.bind(visa);

            id = R.id.visa_canada_number;
            TextView visaCanadaNumber = ViewBindings.findChildViewById(rootView, id);
            if (visaCanadaNumber == null) {
                break missingId;
            }

            id = R.id.visa_out_of_canada_number;
            TextView visaOutOfCanadaNumber = ViewBindings.findChildViewById(rootView, id);
            if (visaOutOfCanadaNumber == null) {
                break missingId;
            }

            // Reached only once all twenty-four lookups have passed. rootView is cast again for
            // the constructor's first argument, so the same object fills both rootView and
            // rootLayout.
            return new ContactUsBinding((LinearLayout) rootView, address, binding_addressLayout, callCollectNumber,
                    binding_collectFreeNumber, contactUsChatbotContainer, binding_contactUsChatbotHeader,
                    contactUsIcInbox, contactUsLaunchBot, rootLayout, binding_email, emailAddress, facebook,
                    instagram, linkedIn, secureInbox, binding_secureInboxHeader, binding_tollFree, tollFreeNumber,
                    binding_toolbarLayout, twitter, versionNumber, binding_visa, visaCanadaNumber,
                    visaOutOfCanadaNumber);
        }
        // getResourceName turns the numeric ID into a name of the form package:type/entry. For
        // example, if the email row is absent, the block breaks with id = R.id.email, and this
        // yields a name ending in ":id/email".
        String missingId = rootView.getResources().getResourceName(id);
        // That gives the message "Missing required view with ID: " followed by that name. Every
        // missing view, whether a plain child or an included row, ends in this same
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
