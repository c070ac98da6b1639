/*
 * Gives typed access to the views of the mortgage renewal confirmation screen: back and next
 * buttons, a list, a terms checkbox, a loading container and an included toolbar. inflate builds
 * the view tree and passes the root to bind. bind finds each required child by ID, wraps the
 * toolbar include in MainToolbarBinding, and either returns an instance holding them all in final
 * fields or throws naming the first missing ID.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The type Mortgage renewal confirm binding.
 */
public final class MortgageRenewalConfirmBinding implements ViewBinding {
    /**
     * The Root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The Back button.
     */
    @NonNull
    public final Button backButton;

    /**
     * The Button layout.
     */
    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * The Root layout.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The Loading container.
     */
    @NonNull
    public final FrameLayout loadingContainer;

    /**
     * The Next button.
     */
    @NonNull
    public final Button nextButton;

    /**
     * The Recycler view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The Terms.
     */
    @NonNull
    public final ConstraintLayout terms;

    /**
     * The Terms check box.
     */
    @NonNull
    public final MaterialCheckBox termsCheckBox;

    /**
     * The Toolbar layout.
     */
    @NonNull
    public final MainToolbarBinding toolbarLayout;

    /**
     * Delegates to getRootView, so the interface method and the typed getter return the same root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Private, so instances come only from bind, where every argument has been null-checked and
     * the toolbar include is already bound.
     */
    private MortgageRenewalConfirmBinding(@NonNull RelativeLayout rootView, @NonNull Button backButton,
                                          @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout rootLayout,
                                          @NonNull FrameLayout loadingContainer, @NonNull Button nextButton,
                                          @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout terms,
                                          @NonNull MaterialCheckBox termsCheckBox,
                                          @NonNull MainToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.buttonLayout = buttonLayout;
        // rootLayout holds the same RelativeLayout object as rootView.
        this.rootLayout = rootLayout;
        this.loadingContainer = loadingContainer;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.terms = terms;
        this.termsCheckBox = termsCheckBox;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Gets root view.
     *
     * @return the root view
     */
    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Inflate mortgage renewal confirm binding.
     *
     * @param inflater the inflater
     * @return the mortgage renewal confirm binding
     */
    @NonNull
    public static MortgageRenewalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate mortgage renewal confirm binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the mortgage renewal confirm binding
     */
    @NonNull
    public static MortgageRenewalConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so that the returned view is this layout's root, while the parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_confirm_mortgage_renewal, parent, false);
        // Attaching by hand means a true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind mortgage renewal confirm binding.
     *
     * @param rootView the root view
     * @return the mortgage renewal confirm binding
     */
    @NonNull
    public static MortgageRenewalConfirmBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it identifies the view that was not
        // found.
        int id;
        // Any failed lookup breaks to the throw after the block, and only a full pass reaches the
        // return. When several views are missing, the first in this order is reported.
        missingId: {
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

            // Taken from the root directly, with no lookup. The cast fails with ClassCastException
            // if the root is not a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.loading_container;
            FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.terms;
            ConstraintLayout terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.terms_check_box;
            MaterialCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (termsCheckBox == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // The include is fetched as a plain View and null-checked before its nested binding is
            // built.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // MainToolbarBinding.bind resolves the toolbar's own inner views and can throw for
            // views missing from the include.
            MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);

            // Reached only when all eight lookups have passed. The root fills both rootView and
            // rootLayout.
            return new MortgageRenewalConfirmBinding((RelativeLayout) rootView, backButton, buttonLayout, rootLayout,
                    loadingContainer, nextButton, recyclerView, terms, termsCheckBox, binding_toolbarLayout);
        }
        // For example, if the terms checkbox is missing, id = R.id.terms_check_box, and the thrown
        // message ends in ":id/terms_check_box".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
