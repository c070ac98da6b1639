/*
 * Holds typed references to the nine required views of the dashboard layout, whose root is a
 * NestedScrollView. Callers get an instance only through inflate or bind. inflate turns the layout
 * resource into a view tree and hands it to bind, which looks up each child by id in a fixed order
 * and passes the results to the private constructor. The class keeps no state beyond these final
 * references, so a binding stays tied to the one tree it was built from.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class DashboardBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AccountListView accountList;

    @NonNull
    public final AccountCardView accountRecyclerViewCard;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView insightButton;

    @NonNull
    public final RecyclerView insightRecyclerView;

    @NonNull
    public final TextView insightsTitle;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RecyclerView parallaxRecycler;

    @NonNull
    public final View scrim;

    /**
     * Private, so every instance comes from bind and every field is non-null once built.
     */
    private DashboardBinding(@NonNull NestedScrollView rootView, @NonNull AccountListView accountList,
            @NonNull AccountCardView accountRecyclerViewCard, @NonNull Barrier barrier,
            @NonNull ImageView insightButton, @NonNull RecyclerView insightRecyclerView,
            @NonNull TextView insightsTitle, @NonNull ImageView logo,
            @NonNull RecyclerView parallaxRecycler, @NonNull View scrim) {
        this.rootView = rootView;
        this.accountList = accountList;
        this.accountRecyclerViewCard = accountRecyclerViewCard;
        this.barrier = barrier;
        this.insightButton = insightButton;
        this.insightRecyclerView = insightRecyclerView;
        this.insightsTitle = insightsTitle;
        this.logo = logo;
        this.parallaxRecycler = parallaxRecycler;
        this.scrim = scrim;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the layout_ attributes on the root element and leaves
        // the view detached, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root rather than the
        // parent. The parent is used only to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after addView, so a layout with a missing view is already attached to parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static DashboardBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        // Each break leaves this block with id still holding the id just searched, skipping the
        // return and falling through to the throw below.
        missingId: {
            id = R.id.account_list;
            // The generic return of findChildViewById is cast to the declared type on assignment.
            // A view of another class under this id throws ClassCastException here instead of
            // counting as missing.
            AccountListView accountList = ViewBindings.findChildViewById(rootView, id);
            if (accountList == null) {
                break missingId;
            }

            id = R.id.account_recycler_view_card;
            AccountCardView accountRecyclerViewCard = ViewBindings.findChildViewById(rootView, id);
            if (accountRecyclerViewCard == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.insight_button;
            ImageView insightButton = ViewBindings.findChildViewById(rootView, id);
            if (insightButton == null) {
                break missingId;
            }

            id = R.id.insight_recycler_view;
            RecyclerView insightRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (insightRecyclerView == null) {
                break missingId;
            }

            id = R.id.insights_title;
            TextView insightsTitle = ViewBindings.findChildViewById(rootView, id);
            if (insightsTitle == null) {
                break missingId;
            }

            id = R.id.teldelor_logo;
            // The field name differs from the id name, so search the layout for the id used on
            // this line, not for the field name.
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.parallax_recycler;
            RecyclerView parallaxRecycler = ViewBindings.findChildViewById(rootView, id);
            if (parallaxRecycler == null) {
                break missingId;
            }

            id = R.id.scrim;
            View scrim = ViewBindings.findChildViewById(rootView, id);
            if (scrim == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeed. A root of the wrong type that
            // also lacks a child reports the missing id, not a ClassCastException.
            return new DashboardBinding((NestedScrollView) rootView, accountList, accountRecyclerViewCard,
                    barrier, insightButton, insightRecyclerView, insightsTitle, logo, parallaxRecycler, scrim);
        }
        // getResourceName gives the "package:type/entry" form. If only account_list is absent, the
        // message ends with the package name followed by ":id/account_list".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
