/*
 * Builds a card-shaped form row that shows an amount label, an amount value and a progress bar
 * that animates up to a target value. The Builder stores the card colour, both texts and the
 * progress target. create inflates the layout and lets the base builder bind the common fields,
 * then fills the card-specific views through the holder's static accessors. The layout's root must
 * be a CardView and must contain amount_label, amount_value and progress_bar, because create uses
 * them without null checks.
 */
package ca.teldelor.MobileBanking.viewmodels.forms;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;

import androidx.cardview.widget.CardView;

public class ProgressBarViewHolder extends FormViewHolder {

    private CardView cardView;
    private ProgressBar progressBar;
    private TextView amountLabelView, amountValueView;

    public ProgressBarViewHolder(View itemView) {
        super(itemView);

        this.amountLabelView = itemView.findViewById(R.id.amount_label);
        this.amountValueView = itemView.findViewById(R.id.amount_value);
        // The item view itself must be a CardView, otherwise this cast throws ClassCastException.
        this.cardView = (CardView) itemView;
        this.progressBar = itemView.findViewById(R.id.progress_bar);
    }

    static CardView getCardView(ProgressBarViewHolder vh) {
        return vh.cardView;
    }

    static ProgressBar getProgressBar(ProgressBarViewHolder vh) {
        return vh.progressBar;
    }

    static TextView getAmountValueView(ProgressBarViewHolder vh) {
        return vh.amountValueView;
    }

    static TextView getAmountLabelView(ProgressBarViewHolder vh) {
        return vh.amountLabelView;
    }


    /**
     * Builder used to initialize progressbar Form.
     */
    public static class Builder extends FormViewHolder.Builder {

        /**
         * Left at 0 unless setBackgroundColour is called, and colour int 0 is fully transparent.
         */
        private int backgroundColor;
        /**
         * Left at 0 unless set, in which case the animation runs from 0 to 0 and the bar stays
         * empty.
         */
        private int progressValue;
        private String amountValue;
        private String amountLabel;

        /**
         * Initializes progressbar form with the given layout
         *
         * @param layoutRes the layout for the container
         */
        public Builder(int layoutRes) {
            super(layoutRes);
        }

        public Builder setBackgroundColour(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setAmountValue(String amountValue) {
            this.amountValue = amountValue;
            return this;
        }

        public Builder setProgressValue(int progressValue) {
            this.progressValue = progressValue;
            return this;
        }

        public Builder setAmountLabel(String amountLabel) {
            this.amountLabel = amountLabel;
            return this;
        }


        @Override
        public ProgressBarViewHolder create(ViewGroup parent) {

            ProgressBarViewHolder holder = new ProgressBarViewHolder(createView(parent));
            // Common fields such as title, content and hint are bound first; the card-specific
            // values below are applied after them.
            buildViewHolder(holder, parent.getContext());

            //Bind progressbar values
            getAmountValueView(holder).setText(amountValue);
            getAmountLabelView(holder).setText(this.amountLabel);

            // Takes a colour int, not a colour resource id.
            getCardView(holder).setCardBackgroundColor(this.backgroundColor);

            //Animate the progress bar from 0 to the progress value
            ValueAnimator animator = ValueAnimator.ofInt(0, this.progressValue);
            animator.addUpdateListener(animation ->
                    getProgressBar(holder).setProgress((int) animation.getAnimatedValue())
            );
            // Starts as soon as the holder is created, not when the row is bound or first shown.
            animator.start();

            return holder;
        }
    }
}
