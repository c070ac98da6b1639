/*
 * Wraps the deposits layout, a RelativeLayout root with a MaterialButton, a LinearLayout of
 * details and a recycler view. inflate turns the layout resource into a view tree and passes it to
 * bind, which resolves the three children and builds the binding. container is the root itself, so
 * container and getRoot() refer to the same object.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.button.MaterialButton;

public final class DepositsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final MaterialButton depositButton;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private DepositsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
            @NonNull MaterialButton depositButton, @NonNull LinearLayout detailsLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.container = container;
        this.depositButton = depositButton;
        this.detailsLayout = detailsLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DepositsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches through the inflater, so the layout root is returned. A true
        // attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.fragment_deposits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a failed lookup leaves the root attached to parent.
        return bind(root);
    }

    @NonNull
    public static DepositsBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            // container is taken from the root instead of looked up, because findChildViewById
            // searches only descendants. This cast runs before any lookup, so a root that is not a
            // RelativeLayout throws ClassCastException before a missing child can be reported.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.deposit_button;
            // The generic return is cast on assignment, so a view under this id that is not a
            // MaterialButton throws ClassCastException rather than counting as missing.
            MaterialButton depositButton = ViewBindings.findChildViewById(rootView, id);
            if (depositButton == null) {
                break missingId;
            }

            id = R.id.details_layout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This cast repeats the one above on the same object and cannot fail once that one has
            // passed.
            return new DepositsBinding((RelativeLayout) rootView, container, depositButton, detailsLayout,
                    recyclerView);
        }
        // If only recycler_view is missing, the message ends with ":id/recycler_view", the last id
        // assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
