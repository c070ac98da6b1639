/*
 * Binds the frag_choicecallback layout. The inflate methods create it, and bind resolves every
 * required child, including two nested components that are wrapped by their own binding classes.
 * Lookups run in a fixed order and stop at the first missing ID, which is named in a
 * NullPointerException. A nested binding's own bind runs as soon as its container is found, so its
 * failures surface before later siblings are checked. rootView and root are the same
 * ConstraintLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.teldelor.mobile.sdk.secure.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragChoiceBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Same view object as rootView, exposed publicly.
     */
    public final ConstraintLayout root;
    public final MaterialButton emailChannel;
    public final TextView header1;
    public final TextView header2;
    public final LockComponentBinding lockHolder;
    public final MaterialButton mobileChannel;
    public final TextView mobileFooter;
    public final NeedHelpBinding needHelp;
    public final MaterialButton secondaryEmailChannel;

    /**
     * Private: only bind constructs instances, after every lookup has succeeded.
     */
    private FragChoiceBinding(ConstraintLayout rootView, ConstraintLayout root,
                              MaterialButton emailChannel, TextView header1, TextView header2,
                              LockComponentBinding lockHolder,
                              MaterialButton mobileChannel, TextView mobileFooter,
                              NeedHelpBinding needHelp, MaterialButton secondaryEmailChannel) {
        this.rootView = rootView;
        this.root = root;
        this.emailChannel = emailChannel;
        this.header1 = header1;
        this.header2 = header2;
        this.lockHolder = lockHolder;
        this.mobileChannel = mobileChannel;
        this.mobileFooter = mobileFooter;
        this.needHelp = needHelp;
        this.secondaryEmailChannel = secondaryEmailChannel;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static FragChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragChoiceBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true, addView afterwards needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.frag_choicecallback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragChoiceBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException rather than the missing-view error.
            ConstraintLayout root = (ConstraintLayout) rootView;
            // id is reassigned before each lookup, so a break leaves it naming the view that was
            // not found.
            id = R.id.email_channel;
            MaterialButton emailChannel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (emailChannel == null) {
                break missingId;
            }

            id = R.id.header1;
            TextView header1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (header1 == null) {
                break missingId;
            }

            id = R.id.header2;
            TextView header2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (header2 == null) {
                break missingId;
            }

            id = R.id.lock_holder;
            // Found only as a plain View. LockComponentBinding.bind then checks the views inside
            // it, and any exception it throws propagates from this call.
            View lockHolder = ViewBindings.findChildViewById(rootView, id);
            if (lockHolder == null) {
                break missingId;
            }
            LockComponentBinding lockHolder1 = LockComponentBinding.bind(lockHolder);

            id = R.id.mobile_channel;
            MaterialButton mobileChannel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (mobileChannel == null) {
                break missingId;
            }

            id = R.id.mobile_footer;
            TextView mobileFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mobileFooter == null) {
                break missingId;
            }

            id = R.id.need_help_component;
            // Same pattern as lock_holder: the container is handed to NeedHelpBinding.bind, which
            // throws its own error naming a missing inner view.
            View needHelp = ViewBindings.findChildViewById(rootView, id);
            if (needHelp == null) {
                break missingId;
            }
            NeedHelpBinding needHelp1 = NeedHelpBinding.bind(needHelp);

            id = R.id.secondary_email_channel;
            MaterialButton secondaryEmailChannel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryEmailChannel == null) {
                break missingId;
            }

            return new FragChoiceBinding((ConstraintLayout) rootView, root, emailChannel,
                    header1, header2, lockHolder1, mobileChannel, mobileFooter, needHelp1,
                    secondaryEmailChannel);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
