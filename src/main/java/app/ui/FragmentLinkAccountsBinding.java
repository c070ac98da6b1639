/*
 * Binds the views of the link-accounts layout to typed fields. inflate expands
 * R.layout.fragment_link_accounts and hands the view to bind. bind looks up each required child by
 * id and wraps the toolbar include and the three row includes in their own binding classes. It
 * calls the private constructor only after every lookup has succeeded, so a returned instance
 * holds no null fields. The first id that finds no view stops the lookups and is named in a
 * NullPointerException. getRoot and getRootLayout both return the RelativeLayout that bind
 * received.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

/**
 * Instances come only from inflate or bind, because the constructor is private; every field is
 * final and set once.
 */
public final class FragmentLinkAccountsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout attachImageLayout;

    @NonNull
    public final LinearLayout attachImageOptions;

    @NonNull
    public final Button backButton;

    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * Typed as plain View, so the overlay is found by id without any narrower type.
     */
    @NonNull
    public final View cancelOverlay;

    @NonNull
    public final LinearLayout collapsingDetails;

    @NonNull
    public final ImageView detailBannerChevron;

    @NonNull
    public final TextView detailBannerText;

    @NonNull
    public final ImageView externalAccountDetails;

    @NonNull
    public final RelativeLayout externalDetailBanner;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView infoText;

    /**
     * The view passed to bind; it backs both getRoot and getRootLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Same object as rootLayout: bind passes the cast rootView for both parameters, and this one
     * is not looked up by id.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final Button nextButton;

    /**
     * Holds the binding of an included row, built by RowTextViewBinding.bind on the view found
     * under R.id.photo_row, not the raw view.
     */
    @NonNull
    public final RowTextViewBinding photoRow;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout scrollView;

    /**
     * Binding of the included toolbar, built from the view found under R.id.toolbar_layout.
     */
    @NonNull
    public final MainToolbarBinding toolbarLayout;

    @NonNull
    public final RowTextViewBinding uploadFileRow;

    @NonNull
    public final RowTextViewBinding uploadImageRow;

    /**
     * Stores the arguments unchanged. bind is its only caller and passes rootView twice, once as
     * rootView and once as root.
     */
    private FragmentLinkAccountsBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout attachImageLayout, @NonNull LinearLayout attachImageOptions,
            @NonNull Button backButton, @NonNull LinearLayout buttonLayout,
            @NonNull View cancelOverlay, @NonNull LinearLayout collapsingDetails,
            @NonNull ImageView detailBannerChevron, @NonNull TextView detailBannerText,
            @NonNull ImageView externalAccountDetails, @NonNull RelativeLayout externalDetailBanner,
            @NonNull ConstraintLayout infoContainer, @NonNull ImageView infoIcon, @NonNull TextView infoText,
            @NonNull RelativeLayout root, @NonNull Button nextButton, @NonNull RowTextViewBinding photoRow,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout scrollView,
            @NonNull MainToolbarBinding toolbarLayout, @NonNull RowTextViewBinding uploadFileRow,
            @NonNull RowTextViewBinding uploadImageRow) {
        this.rootLayout = rootView;
        this.attachImageLayout = attachImageLayout;
        this.attachImageOptions = attachImageOptions;
        this.backButton = backButton;
        this.buttonLayout = buttonLayout;
        this.cancelOverlay = cancelOverlay;
        this.collapsingDetails = collapsingDetails;
        this.detailBannerChevron = detailBannerChevron;
        this.detailBannerText = detailBannerText;
        this.externalAccountDetails = externalAccountDetails;
        this.externalDetailBanner = externalDetailBanner;
        this.infoContainer = infoContainer;
        this.infoIcon = infoIcon;
        this.infoText = infoText;
        this.root = root;
        this.nextButton = nextButton;
        this.photoRow = photoRow;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbarLayout = toolbarLayout;
        this.uploadFileRow = uploadFileRow;
        this.uploadImageRow = uploadImageRow;
    }

    /**
     * Gives callers the root with its RelativeLayout type, so they need no cast; getRoot returns
     * the same object typed as View.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and is attached to
     * nothing.
     */
    @NonNull
    public static FragmentLinkAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, but it still uses parent to create layout
     * params for the root. The view is then added by hand only when attachToParent is true. A true
     * flag with a null parent fails at parent.addView with a NullPointerException.
     */
    @NonNull
    public static FragmentLinkAccountsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_link_accounts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the RelativeLayout root of this layout. Each child is found through
     * ViewBindings.findChildViewById below rootView.
     */
    @NonNull
    public static FragmentLinkAccountsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so a break leaves the block with id still naming the view
        // that was not found. For example, if back_button is absent, the first two lookups
        // succeed, id holds R.id.back_button, and no later lookup runs.
        missingId: {
            id = R.id.attach_image_layout;
            FrameLayout attachImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (attachImageLayout == null) {
                break missingId;
            }

            id = R.id.attach_image_options;
            LinearLayout attachImageOptions = ViewBindings.findChildViewById(rootView, id);
            if (attachImageOptions == null) {
                break missingId;
            }

            id = R.id.back_button;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.button_layout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.cancel_overlay;
            View cancelOverlay = ViewBindings.findChildViewById(rootView, id);
            if (cancelOverlay == null) {
                break missingId;
            }

            id = R.id.collapsing_details;
            LinearLayout collapsingDetails = ViewBindings.findChildViewById(rootView, id);
            if (collapsingDetails == null) {
                break missingId;
            }

            id = R.id.detail_banner_chevron;
            ImageView detailBannerChevron = ViewBindings.findChildViewById(rootView, id);
            if (detailBannerChevron == null) {
                break missingId;
            }

            id = R.id.detail_banner_text;
            TextView detailBannerText = ViewBindings.findChildViewById(rootView, id);
            if (detailBannerText == null) {
                break missingId;
            }

            id = R.id.external_account_details;
            ImageView externalAccountDetails = ViewBindings.findChildViewById(rootView, id);
            if (externalAccountDetails == null) {
                break missingId;
            }

            id = R.id.external_detail_banner;
            RelativeLayout externalDetailBanner = ViewBindings.findChildViewById(rootView, id);
            if (externalDetailBanner == null) {
                break missingId;
            }

            id = R.id.info_container;
            ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.info_icon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            // The root is not searched for by id; it is rootView itself, and this cast throws
            // ClassCastException if the layout's root has another type.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.photo_row;
            View photoRow = ViewBindings.findChildViewById(rootView, id);
            if (photoRow == null) {
                break missingId;
            }
            // The row is wrapped only after its view was found, so RowTextViewBinding.bind never
            // receives null.
            RowTextViewBinding binding_photoRow = RowTextViewBinding.bind(photoRow);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            RelativeLayout scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Same pattern for the toolbar include: it is wrapped only after its view was found.
            MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);

            id = R.id.upload_file_row;
            View uploadFileRow = ViewBindings.findChildViewById(rootView, id);
            if (uploadFileRow == null) {
                break missingId;
            }
            // Both upload rows reuse the row binding class that photoRow uses, each applied to its
            // own included view.
            RowTextViewBinding binding_uploadFileRow = RowTextViewBinding.bind(uploadFileRow);

            id = R.id.upload_image_row;
            View uploadImageRow = ViewBindings.findChildViewById(rootView, id);
            if (uploadImageRow == null) {
                break missingId;
            }
            RowTextViewBinding binding_uploadImageRow = RowTextViewBinding.bind(uploadImageRow);

            // Reached only when every required view was found. rootView is cast again here and
            // also passed as root, so the two fields end up holding one object.
            return new FragmentLinkAccountsBinding((RelativeLayout) rootView, attachImageLayout,
                    attachImageOptions, backButton, buttonLayout, cancelOverlay, collapsingDetails,
                    detailBannerChevron, detailBannerText, externalAccountDetails,
                    externalDetailBanner, infoContainer, infoIcon, infoText, root, nextButton,
                    binding_photoRow, recyclerView, scrollView,
                    binding_toolbarLayout, binding_uploadFileRow, binding_uploadImageRow);
        }
        // Turns the numeric id left by the break into its resource name, which getResourceName
        // gives in package:type/entry form. The exception then reads "Missing required view with
        // ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
