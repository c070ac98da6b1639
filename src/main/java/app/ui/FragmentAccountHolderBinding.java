/*
 * Binds the account holder screen layout, with add and remove toggles, an info panel, a list, back
 * and next buttons, a loading container and a nested toolbar. inflate builds the views from the
 * layout resource and passes the root to bind. bind looks up each child in a fixed order and, for
 * the toolbar, wraps the found view in a MainToolbarBinding. The root must be a RelativeLayout and
 * is stored twice, as rootView and as the public root field. A missing child makes bind throw
 * NullPointerException with that id's name, so no partial binding is returned.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAccountHolderBinding implements ViewBinding {

    /**
     * Backing field for getRootView and getRoot; it holds the same object as the public root
     * field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ToggleButton accountHolderAdd;
    @NonNull
    public final TextView accountHolderAddRemove;
    @NonNull
    public final ToggleButton accountHolderRemove;
    @NonNull
    public final FrameLayout addRemoveFragment;
    @NonNull
    public final Button backButton;
    @NonNull
    public final LinearLayout buttonLayout;
    /**
     * Not looked up by id: bind fills it with the root view itself, so it can never cause a
     * missing-view error.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final ConstraintLayout infoContainer;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout toggleContainer;
    /**
     * A nested binding for the toolbar, built from the view found under toolbar_layout rather than
     * stored as a plain view reference.
     */
    @NonNull
    public final MainToolbarBinding mainToolbar;

    /**
     * Private; instances come only from bind, once every lookup has passed.
     */
    private FragmentAccountHolderBinding(@NonNull RelativeLayout rootView,
            @NonNull ToggleButton accountHolderAdd, @NonNull TextView accountHolderAddRemove,
            @NonNull ToggleButton accountHolderRemove, @NonNull FrameLayout addRemoveFragment,
            @NonNull Button backButton, @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout root,
            @NonNull RelativeLayout contentContainer, @NonNull ConstraintLayout infoContainer,
            @NonNull ImageView infoIcon, @NonNull TextView infoText, @NonNull FrameLayout loadingContainer,
            @NonNull Button nextButton, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout toggleContainer, @NonNull MainToolbarBinding mainToolbar) {
        this.rootView = rootView;
        this.accountHolderAdd = accountHolderAdd;
        this.accountHolderAddRemove = accountHolderAddRemove;
        this.accountHolderRemove = accountHolderRemove;
        this.addRemoveFragment = addRemoveFragment;
        this.backButton = backButton;
        this.buttonLayout = buttonLayout;
        this.root = root;
        this.contentContainer = contentContainer;
        this.infoContainer = infoContainer;
        this.infoIcon = infoIcon;
        this.infoText = infoText;
        this.loadingContainer = loadingContainer;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.toggleContainer = toggleContainer;
        this.mainToolbar = mainToolbar;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Returns the same object as getRoot and the root field, typed as RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Creates the views without a parent; the caller attaches getRoot where needed.
     */
    @NonNull
    public static FragmentAccountHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_account_holder, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountHolderBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A break leaves this block with id holding the last id tried, which the code after the
        // block names in its exception.
        missingId: {
            // The order of checks decides which id is reported: if both back_button and
            // next_button are missing, back_button is named because it is tried first.
            id = R.id.account_holder_add;
            ToggleButton accountHolderAdd = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
            if (accountHolderAdd == null) {
                break missingId;
            }

            id = R.id.account_holder_add_remove;
            TextView accountHolderAddRemove = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountHolderAddRemove == null) {
                break missingId;
            }

            id = R.id.account_holder_remove;
            ToggleButton accountHolderRemove = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
            if (accountHolderRemove == null) {
                break missingId;
            }

            id = R.id.add_remove_fragment;
            FrameLayout addRemoveFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (addRemoveFragment == null) {
                break missingId;
            }

            id = R.id.back_button;
            Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.button_layout;
            LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            // The root needs no search, unlike the children; this cast throws ClassCastException
            // before any later lookup runs if the root is not a RelativeLayout.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.content_container;
            RelativeLayout contentContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.info_container;
            // info_container must be a ConstraintLayout, unlike the RelativeLayout and FrameLayout
            // containers around it.
            ConstraintLayout infoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.info_icon;
            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.loading_container;
            FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.next_button;
            Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toggle_container;
            LinearLayout toggleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toggleContainer == null) {
                break missingId;
            }

            // The toolbar is searched as a plain View so that its concrete type is left to
            // MainToolbarBinding.
            id = R.id.toolbar_layout;
            View mainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbar == null) {
                break missingId;
            }
            // MainToolbarBinding.bind runs only after the toolbar view was found, so a missing
            // toolbar_layout is reported here by its id before the nested binding examines its own
            // children.
            MainToolbarBinding binding_mainToolbar = MainToolbarBinding.bind(mainToolbar);

            // rootView is cast again for the rootView field, alongside root, which holds the same
            // object.
            return new FragmentAccountHolderBinding((RelativeLayout) rootView, accountHolderAdd,
                    accountHolderAddRemove, accountHolderRemove, addRemoveFragment, backButton,
                    buttonLayout, root, contentContainer, infoContainer, infoIcon, infoText,
                    loadingContainer, nextButton, recyclerView, toggleContainer,
                    binding_mainToolbar);
        }
        // Reached only through a break; getResourceName converts the numeric id into its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
