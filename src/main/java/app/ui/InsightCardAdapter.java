/*
 * Binds a list of insight cards into CardView items and reports taps on cards that have an action
 * to the CardClickListener. onBindViewHolder fills each card through bindCard, then adjusts side
 * margins by position and sets the click handler. bindCard hides every optional view first and
 * shows only those the card has data for, since holders are reused. DIFF_CALLBACK matches items by
 * card type alone and never reports equal contents.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard;

public class InsightCardAdapter extends ListAdapter<InsightCard, InsightCardAdapter.CardViewHolder> {
    private static int VIEW_TYPE = 2;

    private final CardClickListener clickListener;

    public InsightCardAdapter(CardClickListener clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // The insight_card layout root must be a CardView; this cast and the one in
        // CardViewHolder fail otherwise.
        CardView cardView = (CardView) layoutInflater.inflate(R.layout.insight_card, parent, false);
        return new InsightCardAdapter.CardViewHolder(cardView);
    }

    /**
     * Shows the HTML-parsed text in the given color resource, or hides the view when the text is
     * null; a null view is skipped.
     */
    private static void bindHtmlText(String textString, TextView textView, int color) {
        if (textString != null && textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(textString));
            textView.setTextColor(textView.getResources().getColor(color));
        } else if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        InsightCard card = getItem(position);
        CardView cardView = (CardView)holder.itemView;
        // Binding runs before the margin step, so a card with no color theme still gets its
        // margins and click handler.
        InsightCardAdapter.bindCard(card, holder, cardView, position);

        Context context = holder.itemView.getContext();
        int horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.spacing_sm);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Position 0 gets spacing_sm on its left and the last position gets it on its right; a
        // single-item list takes only the first branch, so only its left margin is set.
        if (position == 0) {
            layoutParams.setMargins(horizontalMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        } else if (position == getItemCount() - 1) {
            layoutParams.setMargins(layoutParams.rightMargin, layoutParams.topMargin, horizontalMargin, layoutParams.bottomMargin);
        } else {
            // Recovers the inner margin from a reused view: with spacing_sm at 16px, a view that
            // had left 16 and right 4, or left 4 and right 16, gets 4 on both sides.
            int edgeMargin = layoutParams.rightMargin == horizontalMargin ? layoutParams.leftMargin : layoutParams.rightMargin;
            layoutParams.setMargins(edgeMargin, layoutParams.topMargin, edgeMargin, layoutParams.bottomMargin);
        }

        // Tags the item view with its adapter position; the tag is rewritten on every bind.
        holder.itemView.setTag(position);

        // Cards without an action have their click listener cleared here.
        if (card.getAction() != null) {
            // The lambda captures this bind's card and holder, so a tap reports the card that was
            // shown at bind time.
            holder.itemView.setOnClickListener(view -> onCardClicked(card, holder, view));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    private void onCardClicked(InsightCard card, CardViewHolder holder, View view) {
        this.clickListener.onCardClicked(card, holder);
    }

    private static void bindCard(InsightCard card, RecyclerView.ViewHolder holder, CardView cardView, int index) {
        // Without a color theme none of the views are touched, so a reused holder keeps the
        // previous card's content.
        if (card.getColorTheme() == null) {
            return;
        }

        Resources resources = cardView.getResources();
        TextView textTitle = cardView.findViewById(R.id.insight_title);
        TextView textValue = cardView.findViewById(R.id.value);
        TextView textSubtitle = cardView.findViewById(R.id.subtitle);
        ImageView imgIcon = cardView.findViewById(R.id.card_icon);
        ConstraintLayout viewBackground = cardView.findViewById(R.id.upper_card);
        ProgressBar progressBar = cardView.findViewById(R.id.progress_bar);
        TextView textProgress = cardView.findViewById(R.id.progress_bar_text);
        TextView textButton = cardView.findViewById(R.id.bottom_button);

        ProgressBar indicator = cardView.findViewById(R.id.loading_indicator);

        // Theme colors are resource ids, resolved through Resources before use.
        int textColor = card.getColorTheme().getTextColor();

        bindHtmlText(card.getTitle(), textTitle, textColor);
        bindHtmlText(card.getBalanceSubtitle(), textSubtitle, R.color.black_800);

        viewBackground.setBackgroundColor(resources.getColor(card.getColorTheme().getBackgroundColor()));
        FormImageBinder.bindImage(imgIcon, card.getIcon());

        // The position is appended to each transition name, e.g. position 2 gives insight_title2,
        // so each card's names differ from its neighbours'.
        textValue.setTransitionName("insight_value" + index);
        textTitle.setTransitionName("insight_title" + index);
        textSubtitle.setTransitionName("insight_subtitle" + index);
        imgIcon.setTransitionName("insight_icon" + index);
        viewBackground.setTransitionName("insight_background" + index);
        progressBar.setTransitionName("progress_bar" + index);
        textProgress.setTransitionName("progress_bar_text" + index);
        textButton.setTransitionName("bottom_button" + index);

        // All optional views are hidden first so a reused holder never shows leftovers; each block
        // below turns one back on only when its field is non-null.
        textValue.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        textProgress.setVisibility(View.GONE);
        textButton.setVisibility(View.GONE);
        indicator.setVisibility(View.GONE);

        if (card.getBalance() != null) {
            textValue.setVisibility(View.VISIBLE);
            // The value text takes the theme's background color, not its text color.
            textValue.setTextColor(resources.getColor(card.getColorTheme().getBackgroundColor()));
            textValue.setText(card.getBalance());
        }

        if (card.getProgress() != null) {
            progressBar.setVisibility(View.VISIBLE);
            // getProgress is unboxed here; the null check above guards it.
            progressBar.setProgress(card.getProgress());

            progressBar.setProgressTintList(resources.getColorStateList(card.getColorTheme().getBackgroundColor()));
        }

        if (card.getProgressString() != null) {
            textProgress.setVisibility(View.VISIBLE);
            textProgress.setText(Html.fromHtml(card.getProgressString()));
            textProgress.setTextColor(resources.getColor(R.color.black_800));
        }

        if (card.getButtonText() != null) {
            textButton.setVisibility(View.VISIBLE);
            textButton.setText(card.getButtonText());
            textButton.setTextColor(resources.getColor(textColor));

            textButton.setBackgroundTintList(resources.getColorStateList(card.getColorTheme().getBackgroundColor()));
        }

        // While loading, the indeterminate spinner is shown, tinted with SRC_IN in the background
        // color, and the subtitle is hidden even if bindHtmlText showed it.
        if (card.getLoading()) {
            indicator.setVisibility(View.VISIBLE);
            textSubtitle.setVisibility(View.GONE);
            indicator.setIndeterminate(true);
            indicator.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(cardView.getContext(),
                    card.getColorTheme().getBackgroundColor()), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public int getItemViewType(int position) { return VIEW_TYPE; }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        private CardView cardView;

        public CardViewHolder(View cardView) {
            super(cardView);

            this.cardView = (CardView) cardView;
        }
    }

    /**
     * Items match on card type alone, so two cards of one type count as the same item; contents
     * never compare equal, so each matched item is rebound whenever a new list is submitted.
     */
    private static final DiffUtil.ItemCallback<InsightCard> DIFF_CALLBACK = new DiffUtil.ItemCallback<InsightCard>() {
        @Override
        public boolean areItemsTheSame(InsightCard oldItem, InsightCard newItem) {
            return sameCardType(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(InsightCard oldItem, InsightCard newItem) {
            return sameContents(oldItem, newItem);
        }

        public boolean sameCardType(InsightCard oldItem, InsightCard newItem) {
            return oldItem.getCardType() == newItem.getCardType();
        }

        public boolean sameContents(InsightCard oldItem, InsightCard newItem) {
            return false;
        }
    };

    @FunctionalInterface
    public interface CardClickListener {
        void onCardClicked(InsightCard card, CardViewHolder holder);
    }
}
