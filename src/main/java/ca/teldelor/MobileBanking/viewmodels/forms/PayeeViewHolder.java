package ca.teldelor.MobileBanking.viewmodels.forms;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.api.Payee;

public class PayeeViewHolder extends FormViewHolder {
    /**
     * Private, so holders of this type come only from the Builder.
     */
    private PayeeViewHolder(View v) {
        super(v);
    }


    /**
     * Builds a form row showing a payee.
     */
    public static class Builder extends FormViewHolder.Builder {

        private Payee payee;

        /**
         * Uses the default selectable row layout
         *
         * @param payee to be displayed
         */
        public Builder(Payee payee) {
            super(R.layout.row_large_selectable);
            this.payee = payee;
        }

        /**
         * Binds custom xml
         *
         * @param payee    to be displayed
         * @param layoutRes layout Res
         */
        public Builder(Payee payee, int layoutRes) {
            super(layoutRes);
            this.payee = payee;
        }

        @Override
        public FormViewHolder create(ViewGroup parent) {
            final PayeeViewHolder vh = new PayeeViewHolder(createView(parent));

            //Bind the common form fields
            buildViewHolder(vh, parent.getContext());
            // This runs after buildViewHolder, so the payee's name and account number replace any
            // content or title given to the builder. The payee must be non-null.
            vh.setContent(payee.getDisplayName());
            vh.setTitle(payee.getAccountNumber());
            //Null check before setting text
            if (vh.displayView != null) {
                vh.setDisplay(parent.getContext().getString(R.string.payee));
            }
            // Layouts with a checkbox get it hidden; layouts without one are left unchanged.
            ImageView imageView = vh.itemView.findViewById(R.id.checkbox);
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }

            return vh;
        }

    }
}
