/*
 * Builds a form row that shows an account's display name, an optional available-balance subtitle
 * and its formatted balance, or a placeholder when no account is given. Builder collects the
 * account and the display options. create() then inflates the layout and applies the shared form
 * settings through buildViewHolder. Only after that does it write the account data, so the account
 * values replace the shared ones.
 */
package ca.teldelor.MobileBanking.viewmodels.forms;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;

public class AccountViewHolder extends FormViewHolder {
    /**
     * Private, so holders come only from Builder.create().
     */
    private AccountViewHolder(View itemView) {
        super(itemView);
    }

    public String getBalanceText() {
        // The layout must contain R.id.balance. Otherwise findViewById returns null and this call
        // throws.
        return ((TextView) itemView.findViewById(R.id.balance)).getText().toString();
    }

    public static class Builder extends FormViewHolder.Builder {
        private Account account;
        private String display;
        private String defaultText;
        /**
         * Defaults to showing the dropdown arrow. It must not be set to null, because create()
         * unboxes it when an account is set.
         */
        private Boolean showDropdown = true;

        public Builder(Account account) {
            super(R.layout.row_account_with_balance);
            this.account = account;
        }

        public Builder(Account account, int layout) {
            super(layout);
            this.account = account;
        }

        @Override
        public Builder setDisplay(String display) {
            this.display = display;
            return this;
        }

        public Builder setDefaultText(String text) {
            this.defaultText = text;
            return this;
        }

        public Builder setShowDropdown(Boolean showDropdown) {
            this.showDropdown = showDropdown;
            return this;
        }

        @Override
        public FormViewHolder create(ViewGroup parent) {
            AccountViewHolder holder = new AccountViewHolder(createView(parent));
            buildViewHolder(holder, parent.getContext());

            // With no account, the default text is shown in the muted on-surface-variant colour
            // and the subtitle is hidden.
            if (account == null) {
                holder.setContent(defaultText);
                if (holder.contentView != null) {
                    holder.contentView.setTextColor(
                            parent.getContext().getColor(R.color.color_on_surface_variant));
                }
                if (holder.subtitleView != null) {
                    holder.subtitleView.setVisibility(View.GONE);
                }
            } else {
                holder.setContent(account.getDisplayName());

                if (EligibilityHelper.hasDifferentAvailableBalance(account)) {
                    holder.setSubtitle(parent.getContext().getString(
                            R.string.account_picker_availableBalance,
                            account.getFormattedAvailableBalance()));
                } else {
                    if (holder.subtitleView != null) {
                        holder.subtitleView.setVisibility(View.GONE);
                    }
                }

                TextView balanceView = holder.itemView.findViewById(R.id.balance);
                // The balance is shown only for accounts that have a balance and are not EXTERNAL.
                // Otherwise the view keeps whatever visibility its layout gives it.
                if (balanceView != null && account.getBalance() != null && !"EXTERNAL".equals(account.getAccountType())) {
                    balanceView.setText(account.getFormattedBalance());
                    balanceView.setVisibility(View.VISIBLE);
                }

                if (holder.contentView != null && !showDropdown) {
                    // Passing zero for all four sides removes every compound drawable, which takes
                    // away the dropdown arrow.
                    holder.contentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            // The display string is used as the hint, and without one the hint view is hidden.
            if (holder.hintView != null) {
                if (display != null) {
                    holder.setHint(display);
                } else {
                    holder.hintView.setVisibility(View.GONE);
                }
            }
            return holder;
        }
    }


}
