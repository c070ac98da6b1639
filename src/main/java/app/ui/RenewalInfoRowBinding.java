/*
 * Binds the renewal info row layout: a ConstraintLayout root with four text views and two CardView
 * children. inflate creates the hierarchy and passes it to bind. bind looks up content, display,
 * first_card, second_card, subtitle and title in that order, and throws a NullPointerException
 * naming the first one it cannot find. Only when all six are present is the root cast and the
 * binding built.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;

public final class RenewalInfoRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under androidx.transition.R.id.content, an id from another library's R class.
     */
    @NonNull
    public final TextView content;

    @NonNull
    public final TextView display;

    /**
     * bind casts the found view to CardView, as it does for secondCard, so a different widget type
     * under that id throws ClassCastException.
     */
    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final TextView subtitle;

    /**
     * Found under butterknife.R.id.title rather than an app id.
     */
    @NonNull
    public final TextView title;

    private RenewalInfoRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
            @NonNull TextView display, @NonNull CardView firstCard,
            @NonNull CardView secondCard, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.display = display;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout from getRootView, widened to View for the interface.
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static RenewalInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML layout params of the row's root are not applied and the row
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RenewalInfoRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives layout params without attaching; a true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.row_renewal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RenewalInfoRowBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing child can be reported by name
        int id;
        missingId: {
            id = androidx.transition.R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // Each lookup reassigns id before calling findChildViewById, so after a break id names
            // exactly the child that was missing.
            id = R.id.display;
            TextView display = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (display == null) {
                break missingId;
            }
            id = R.id.first_card;
            CardView firstCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }
            id = R.id.second_card;
            CardView secondCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = butterknife.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast only here, after all six lookups, so a wrong root type shows up
            // only once every child has been found.
            return new RenewalInfoRowBinding((ConstraintLayout) rootView, content, display, firstCard, secondCard, subtitle, title);
        }
        // Example: a layout with content, display and first_card but no second_card breaks at the
        // fourth lookup, and the message names second_card.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
