/*
 * Holds typed references to the views of the fragment_insight_dialog layout, so callers need no ID
 * lookups of their own. The inflate overloads create the layout and hand its root to bind. bind
 * looks up thirteen child views by ID, stops at the first one absent, and otherwise passes them
 * all with the root to the private constructor. A binding object therefore exists only when every
 * view was found, and it keeps the very instances that sit in the view hierarchy. getRoot
 * satisfies ViewBinding by delegating to getRootLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

/**
 * A LayoutBinding implementation for fragment_insight_dialog.xml
 */
public final class InsightDialogBinding implements ViewBinding {
    /**
     * The root is kept private. It is exposed with its ConstraintLayout type through getRootLayout and as
     * a plain View through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is set once in the constructor and is non-null, because bind
     * reaches the constructor only after every lookup returned a view, so callers can use them
     * without null checks.
     */
    @NonNull
    public final TextView bottomButton;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ImageView hiddenTitle;

    @NonNull
    public final NestedScrollView insightScrollView;

    @NonNull
    public final TextView insightTitle;

    @NonNull
    public final ConstraintLayout lowerCard;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressBarText;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ConstraintLayout upperCard;

    @NonNull
    public final TextView value;

    /**
     * Private, so instances come only from bind, which has already found every argument; the
     * constructor just stores references and performs no lookups or checks.
     */
    private InsightDialogBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView bottomButton, @NonNull final ImageView cardIcon,
            @NonNull final ImageView closeButton, @NonNull final FrameLayout contentContainer,
            @NonNull final ImageView hiddenTitle, @NonNull final NestedScrollView insightScrollView,
            @NonNull final TextView insightTitle, @NonNull final ConstraintLayout lowerCard,
            @NonNull final ProgressBar progressBar, @NonNull final TextView progressBarText,
            @NonNull final TextView subtitle, @NonNull final ConstraintLayout upperCard,
            @NonNull final TextView value) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.cardIcon = cardIcon;
        this.closeButton = closeButton;
        this.contentContainer = contentContainer;
        this.hiddenTitle = hiddenTitle;
        this.insightScrollView = insightScrollView;
        this.insightTitle = insightTitle;
        this.lowerCard = lowerCard;
        this.progressBar = progressBar;
        this.progressBarText = progressBarText;
        this.subtitle = subtitle;
        this.upperCard = upperCard;
        this.value = value;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates so the ViewBinding interface returns the same instance as getRootLayout, only
        // typed as View.
        return getRootLayout();
    }

    @NonNull
    public static InsightDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's own layout attributes get no
        // parent to turn them into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsightDialogBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed so it can supply layout params for the root, but attachment is
        // always false here. When attaching is requested, the explicit addView below does it, so
        // bind always receives the layout's own root and never the parent.
        final View root = inflater.inflate(R.layout.fragment_insight_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsightDialogBinding bind(@NonNull final View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found; it must be reassigned before each lookup for the error message to be right.
        int id;
        // This labelled block is the single exit for failures: any missing view breaks out to the
        // throw below, while full success returns from inside the block. Lookups run in the order
        // written, so if several views are absent, only the first in this order is reported.
        missingId: {
            id = R.id.bottom_button;
            // findChildViewById returns null when nothing under rootView has this ID. A view that
            // is found but belongs to another class fails at this typed assignment with
            // ClassCastException rather than taking the missing-view path.
            final TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.card_icon;
            final ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }

            id = R.id.close_button;
            final ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.content_container;
            final FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.hidden_title;
            final ImageView hiddenTitle = ViewBindings.findChildViewById(rootView, id);
            if (hiddenTitle == null) {
                break missingId;
            }

            id = R.id.insight_scroll_view;
            final NestedScrollView insightScrollView = ViewBindings.findChildViewById(rootView, id);
            if (insightScrollView == null) {
                break missingId;
            }

            id = R.id.insight_title;
            final TextView insightTitle = ViewBindings.findChildViewById(rootView, id);
            if (insightTitle == null) {
                break missingId;
            }

            id = R.id.lower_card;
            final ConstraintLayout lowerCard = ViewBindings.findChildViewById(rootView, id);
            if (lowerCard == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_text;
            final TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
            if (progressBarText == null) {
                break missingId;
            }

            id = R.id.subtitle;
            final TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.upper_card;
            final ConstraintLayout upperCard = ViewBindings.findChildViewById(rootView, id);
            if (upperCard == null) {
                break missingId;
            }

            id = R.id.value;
            final TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // This throws ClassCastException if the root view is not a ConstraintLayout, even when every
            // child was found.
            return new InsightDialogBinding((ConstraintLayout) rootView, bottomButton, cardIcon, closeButton,
                    contentContainer, hiddenTitle, insightScrollView, insightTitle, lowerCard, progressBar,
                    progressBarText, subtitle, upperCard, value);
        }
        // Reached only by a break. The integer ID is turned into its full resource name through
        // the root view's resources, so the NullPointerException names the layout entry instead of
        // a raw number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
