/*
 * Gives typed access to the views of the fragment_account_holder_mortgage layout: two buttons,
 * their LinearLayout row, a FrameLayout loading container and a RecyclerView. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child in a fixed order and
 * either returns a fully populated instance or throws, naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class AccountHolderMortgageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button backButton;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so bind is the only way to get an instance, and every field comes from one
     * successfully searched tree.
     */
    private AccountHolderMortgageBinding(@NonNull RelativeLayout rootView, @NonNull Button backButton,
                                         @NonNull LinearLayout buttonLayout, @NonNull FrameLayout loadingContainer,
                                         @NonNull Button nextButton, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.buttonLayout = buttonLayout;
        this.loadingContainer = loadingContainer;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountHolderMortgageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountHolderMortgageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. If it were true, inflate would return parent instead
        // of the layout's own top view, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_account_holder_mortgage, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountHolderMortgageBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it holds the ID that failed. For
        // example, if back_button is found but button_layout is not, the message names
        // button_layout.
        int id;
        missingId:
        {
            id = R.id.back_button;
            Button backButton = (Button) ViewBindings.findChildViewById(rootView, R.id.back_button);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.button_layout;
            LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.button_layout);
            if (buttonLayout == null) {
                break missingId;
            }
            id = R.id.loading_container;
            FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_container);
            if (loadingContainer == null) {
                break missingId;
            }
            id = R.id.next_button;
            Button nextButton = (Button) ViewBindings.findChildViewById(rootView, R.id.next_button);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }
            // The root is cast only here, after all five lookups, so a root that is not a
            // RelativeLayout fails with ClassCastException rather than the missing-view message.
            return new AccountHolderMortgageBinding((RelativeLayout) rootView, backButton, buttonLayout,
                    loadingContainer, nextButton, recyclerView);
        }
        // getResourceName turns the integer ID into its full package:id/entry name, so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
