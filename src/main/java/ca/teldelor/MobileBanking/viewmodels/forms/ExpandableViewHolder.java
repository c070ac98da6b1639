/*
 * Lets a form row collapse and expand its content view when the expand container is tapped,
 * rotating an arrow image to match. The Builder passes its expanded flag to the constructor, which
 * sets the first visibility and arrow; later clicks toggle both.
 */
package ca.teldelor.MobileBanking.viewmodels.forms;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ca.teldelor.MobileBanking.R;

public class ExpandableViewHolder extends FormViewHolder {
    private boolean expanded;
    // The row's image view (R.id.image_view) is its expand arrow.
    private final ImageView arrow = imageView;

    ExpandableViewHolder(View view, boolean expanded) {
        super(view);
        this.expanded = expanded;
        contentView.setVisibility(this.expanded ? View.VISIBLE : View.GONE);
        updateArrow();

        RelativeLayout expandContainer = view.findViewById(R.id.expand_container);
        // A layout without an expand container shows its first state but cannot be toggled.
        if (expandContainer != null) {
            expandContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the flag and then updates from the new value, e.g. expanded
                    // true becomes false, arrow rotation 0 and content GONE.
                    setExpanded(ExpandableViewHolder.this, !isExpanded(ExpandableViewHolder.this));
                    updateArrow();
                    contentView.setVisibility(isExpanded(ExpandableViewHolder.this) ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    private void updateArrow() {
        if (arrow != null) {
            arrow.setRotation(expanded ? 180 : 0);
        }
    }

    static void setExpanded(ExpandableViewHolder holder, boolean expanded) {
        holder.expanded = expanded;
    }

    static boolean isExpanded(ExpandableViewHolder holder) {
        return holder.expanded;
    }

    public static class Builder extends FormViewHolder.Builder {
        public Builder(int layoutId) {
            super(layoutId);
        }

        @Override
        public ExpandableViewHolder create(ViewGroup parent) {
            // The flag is read here, so Builder.setExpanded must come before create;
            // buildViewHolder runs after the constructor has set the first state.
            ExpandableViewHolder viewHolder = new ExpandableViewHolder(createView(parent), this.expanded);
            buildViewHolder(viewHolder, parent.getContext());

            return viewHolder;
        }

        public Builder setExpanded(boolean expanded) {
            this.expanded = expanded;
            return this;
        }

        private boolean expanded = false;
    }
}
